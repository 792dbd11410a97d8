/*
 * Turns the coin-history reply into rows. The JSON array string is parsed, old rows are cleared,
 * and one inflated row per entry shows the amount, status and date and sets a method icon, with
 * the status choosing the text color and background. An empty array or a parse error shows the
 * empty state and hides the list, and a network error shows a toast and the empty state.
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

/**
 * Each instance serves as a Volley success or error listener and holds the fragment whose binding
 * it updates.
 */
public final class TransactionListListener implements Response.Listener, ErrorListener {
    public final CoinsHistoryFragment fragment;

    public TransactionListListener(CoinsHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override // network.ResponseListener
    public void onResponse(Object obj) {
        // StringRequest delivers the body as a String, which is why the cast holds.
        String str = (String) obj;
        CoinsHistoryFragment coinsHistoryFragment = fragment;
        try {
            JSONArray jSONArray = new JSONArray(str);
            LinearLayout linearLayout = coinsHistoryFragment.binding.historyContainer;
            // Clearing first keeps a reload from stacking new rows on top of old ones.
            linearLayout.removeAllViews();

            // An empty array shows the empty state, hides the list and skips the loop.
            if (jSONArray.length() == 0) {
                ((LinearLayout) coinsHistoryFragment.binding.emptyState.root).setVisibility(View.VISIBLE);
                coinsHistoryFragment.binding.historyContainer.setVisibility(View.GONE);
                return;
            }

            ((LinearLayout) coinsHistoryFragment.binding.emptyState.root).setVisibility(View.GONE);
            coinsHistoryFragment.binding.historyContainer.setVisibility(View.VISIBLE);

            for (int i = 0; i < jSONArray.length(); i++) {
                // getJSONObject and getString throw JSONException when an entry or key is missing.
                // Rows already added stay in the container, but the catch below hides it.
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                String amount = jSONObject.getString("amount");
                String paymentMethod = jSONObject.getString("payment_method");
                String status = jSONObject.getString("status");
                String requestDate = jSONObject.getString("request_date");
                View row = coinsHistoryFragment.getLayoutInflater().inflate(2131558454, null);
                TextView amountText = (TextView) row.findViewById(2131361886);
                TextView statusText = (TextView) row.findViewById(2131362690);
                TextView dateText = (TextView) row.findViewById(2131362056);
                ImageView methodIcon = (ImageView) row.findViewById(2131362525);

                // The amount color is the same for every row; only the status styling varies.
                amountText.setTextColor(Color.parseColor("#FBC02D"));
                amountText.setText(amount);
                statusText.setText(status);
                dateText.setText(requestDate);

                // Matching is exact and case-sensitive: "Success" gets green, "Pending" gets
                // yellow, and anything else, including "success", falls to red.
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

                if ("UPI".equals(paymentMethod)) {
                    methodIcon.setImageResource(2131231091);
                } else if ("BANK".equals(paymentMethod)) {
                    methodIcon.setImageResource(2131231091);
                } else {
                    methodIcon.setImageResource(2131231091);
                }
                linearLayout.addView(row);
            }
        } catch (JSONException e) {
            // On a parse failure, a toast appears and the empty state replaces the list.
            Toast.makeText(coinsHistoryFragment.requireContext(), "Parsing error", Toast.LENGTH_SHORT).show();
            ((LinearLayout) coinsHistoryFragment.binding.emptyState.root).setVisibility(View.VISIBLE);
            coinsHistoryFragment.binding.historyContainer.setVisibility(View.GONE);
        }
    }

    @Override // network.ErrorListener
    public void onErrorResponse(VolleyError volleyError) {
        CoinsHistoryFragment coinsHistoryFragment = fragment;
        Toast.makeText(coinsHistoryFragment.requireContext(), "Network error", Toast.LENGTH_SHORT).show();
        ((LinearLayout) coinsHistoryFragment.binding.emptyState.root).setVisibility(View.VISIBLE);
    }
}
