/*
 * Fills the withdrawal history list of SpinWithdrawalFragment from a JSON array reply. The
 * container is cleared first. With no entries the empty-state view is shown; otherwise one
 * inflated row per entry is added with its amount, status, date and method icon. A parse error or
 * a network error falls back to the empty-state view with a toast.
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
import app.auth.EmptyStateBinding;

public final class TransactionHistoryListener implements Response.Listener, ErrorListener {
    public final SpinWithdrawalFragment fragment;

    public TransactionHistoryListener(SpinWithdrawalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object obj) {
        String str = (String) obj;
        SpinWithdrawalFragment fragment = this.fragment;
        try {
            JSONArray array = new JSONArray(str);
            ((LinearLayout) fragment.binding.historyContainer).removeAllViews();
            if (array.length() == 0) {
                ((LinearLayout) ((EmptyStateBinding) fragment.binding.emptyState).root).setVisibility(View.VISIBLE);
                ((LinearLayout) fragment.binding.historyContainer).setVisibility(View.GONE);
            } else {
                ((LinearLayout) ((EmptyStateBinding) fragment.binding.emptyState).root).setVisibility(View.GONE);
                ((LinearLayout) fragment.binding.historyContainer).setVisibility(View.VISIBLE);
                // Each entry must have all four string keys. A missing key throws JSONException,
                // which hides the container, including any rows already added from this reply.
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    String amount = object.getString("amount");
                    String paymentMethod = object.getString("payment_method");
                    String status = object.getString("status");
                    String requestDate = object.getString("request_date");
                    // Inflated with no parent, so the row's root layout attributes are not applied
                    // when it is added.
                    View row = fragment.getLayoutInflater().inflate(2131558512, null);
                    TextView amountText = (TextView) row.findViewById(2131361886);
                    TextView statusText = (TextView) row.findViewById(2131362690);
                    TextView dateText = (TextView) row.findViewById(2131362056);
                    ImageView methodIcon = (ImageView) row.findViewById(2131362525);
                    // The amount text is shown as received after the rupee sign, so 250 becomes
                    // ₹250.
                    amountText.setText("₹" + amount);
                    statusText.setText(status);
                    dateText.setText(requestDate);
                    // Status matching is exact and case-sensitive: Success is green, Pending is
                    // yellow, and anything else, such as Failed or success, is red.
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
                    ((LinearLayout) fragment.binding.historyContainer).addView(row);
                }
            }
        } catch (JSONException e2) {
            // On a parse failure the empty-state layout is shown, and the list is hidden.
            Toast.makeText(fragment.requireContext(), "Parsing error", Toast.LENGTH_SHORT).show();
            ((LinearLayout) ((EmptyStateBinding) fragment.binding.emptyState).root).setVisibility(View.VISIBLE);
            ((LinearLayout) fragment.binding.historyContainer).setVisibility(View.GONE);
        }
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        SpinWithdrawalFragment fragment = this.fragment;
        // Only the empty state is made visible; the container keeps its current visibility and any
        // rows it already holds.
        Toast.makeText(fragment.requireContext(), "Network error", Toast.LENGTH_SHORT).show();
        ((LinearLayout) ((EmptyStateBinding) fragment.binding.emptyState).root).setVisibility(View.VISIBLE);
    }
}
