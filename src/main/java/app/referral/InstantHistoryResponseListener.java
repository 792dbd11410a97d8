/*
 * Turns the history script's reply into list rows, or shows a short message on a parse or network
 * failure. onResponse treats the reply as a JSON array of objects, clears the fragment's list,
 * switches between the empty layout and the list, and inflates one row per object. It reads and
 * writes the binding of the fragment passed to the constructor, so that fragment's view must exist
 * when the reply arrives.
 */
package app.referral;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

public final class InstantHistoryResponseListener implements Response.Listener, ErrorListener {
    public final InstantHistoryFragment fragment;

    public InstantHistoryResponseListener(InstantHistoryFragment instantHistoryFragment) {
        this.fragment = instantHistoryFragment;
    }

    @Override
    public void onResponse(Object obj) {
        // The reply is cast to String, so the request must deliver its body as a string. A body
        // that is not a JSON array, such as a single object, makes the JSONArray constructor throw
        // and lands in the catch.
        String str = (String) obj;
        InstantHistoryFragment instantHistoryFragment = this.fragment;
        try {
            JSONArray jSONArray = new JSONArray(str);
            LinearLayout linearLayout = (LinearLayout) instantHistoryFragment.binding.historyList;
            // Old rows are removed first, so a reload replaces the list instead of appending to
            // it.
            linearLayout.removeAllViews();
            // An empty array shows only the empty layout;
            // otherwise only the list is shown.
            if (jSONArray.length() == 0) {
                ((LinearLayout) instantHistoryFragment.binding.emptyLayout).setVisibility(View.VISIBLE);
                ((LinearLayout) instantHistoryFragment.binding.historyList).setVisibility(View.GONE);
            } else {
                ((LinearLayout) instantHistoryFragment.binding.emptyLayout).setVisibility(View.GONE);
                ((LinearLayout) instantHistoryFragment.binding.historyList).setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                // Each of the four keys is required. getString throws JSONException on a missing
                // key, which stops the loop, keeps the rows added so far and shows the parse
                // toast.
                String amount = jSONObject.getString("amount");
                String payment_method = jSONObject.getString("payment_method");
                String status = jSONObject.getString("status");
                String request_date = jSONObject.getString("request_date");
                View row = instantHistoryFragment.getLayoutInflater().inflate(2131558512, null);
                TextView amountText = (TextView) row.findViewById(2131361886);
                TextView statusText = (TextView) row.findViewById(2131362690);
                TextView dateText = (TextView) row.findViewById(2131362056);
                ImageView methodIcon = (ImageView) row.findViewById(2131362525);
                amountText.setText("₹" + amount);
                // Status is displayed in upper case but matched below by exact, case-sensitive
                // text. For example, "success" displays as SUCCESS yet takes the last branch.
                statusText.setText(status.toUpperCase());
                dateText.setText(request_date);
                if ("Success".equals(status)) {
                    statusText.setTextColor(Color.parseColor("#388E3C"));
                    statusText.setBackgroundResource(2131231206);
                } else if ("Pending".equals(status)) {
                    statusText.setTextColor(Color.parseColor("#FBC02D"));
                    statusText.setBackgroundResource(2131231182);
                } else {
                    statusText.setTextColor(Color.parseColor("#D32F2F"));
                    statusText.setBackgroundResource(2131231021);
                }
                if ("UPI".equals(payment_method)) {
                    methodIcon.setImageResource(2131231091);
                } else if ("BANK".equals(payment_method)) {
                    methodIcon.setImageResource(2131231091);
                } else {
                    methodIcon.setImageResource(2131231091);
                }
                linearLayout.addView(row);
            }
        } catch (JSONException unused) {
            Toast.makeText(instantHistoryFragment.requireContext(), "Parsing error", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // requireContext throws IllegalStateException if the fragment has been detached before the
        // error arrives.
        Toast.makeText(this.fragment.requireContext(), "Network error", Toast.LENGTH_SHORT).show();
    }
}
