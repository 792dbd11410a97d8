/*
 * Turns the withdrawal history reply, a JSON array of records, into rows in the fragment's list,
 * and switches between the list and the empty-state view. Each record must have amount,
 * payment_method, status and request_date. A missing field, or a reply that is not an array, shows
 * a parsing error and the empty state, and network failures also show the empty state.
 */
package app.referral;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.ralranor.FEvolve.R;

/**
 * Fills the withdrawal history list from the server response.
 */
public final class WithdrawalHistoryListener implements Response.Listener, Response.ErrorListener {
    public final WithdrawalHistoryFragment fragment;

    public WithdrawalHistoryListener(WithdrawalHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object o) {
        // The cast expects a String body from the string request.
        String str = (String) o;
        WithdrawalHistoryFragment owner = fragment;
        try {
            JSONArray response = new JSONArray(str);
            ViewGroup linearLayout = owner.binding.historyList;
            // Old rows are removed first, so a reload replaces the list instead of adding to it.
            linearLayout.removeAllViews();
            // An empty array shows only the empty state; otherwise the list is shown and the empty
            // state hidden.
            if (response.length() == 0) {
                ((LinearLayout) owner.binding.emptyState.root).setVisibility(View.VISIBLE);
                owner.binding.historyList.setVisibility(View.GONE);
            } else {
                ((LinearLayout) owner.binding.emptyState.root).setVisibility(View.GONE);
                owner.binding.historyList.setVisibility(View.VISIBLE);
            }
            // Rows added before a record that fails to parse stay in the list.
            for (int i = 0; i < response.length(); i++) {
                JSONObject jSONObject = response.getJSONObject(i);
                String amount = jSONObject.getString("amount");
                String paymentMethod = jSONObject.getString("payment_method");
                String status = jSONObject.getString("status");
                String requestDate = jSONObject.getString("request_date");
                // Each record gets a freshly inflated item_withdrawal row with no parent.
                View row = owner.getLayoutInflater().inflate(R.layout.item_withdrawal, null);
                TextView amountText = (TextView) row.findViewById(R.id.txtAmount);
                TextView statusText = (TextView) row.findViewById(R.id.txtStatus);
                TextView dateText = (TextView) row.findViewById(R.id.txtDate);
                ImageView methodIcon = (ImageView) row.findViewById(R.id.imgMethod);
                // Prefixes the amount with the rupee sign, so "250" is shown as ₹250.
                amountText.setText("\u20b9" + amount);
                statusText.setText(status);
                dateText.setText(requestDate);
                // Matching is exact and case-sensitive. Success is green, Pending is yellow, and
                // any other text, including "success" in lower case, gets the red rejected style.
                if ("Success".equals(status)) {
                    statusText.setTextColor(Color.parseColor("#388E3C"));
                    statusText.setBackgroundResource(R.drawable.bg_status_approved);
                } else if ("Pending".equals(status)) {
                    statusText.setTextColor(Color.parseColor("#FBC02D"));
                    statusText.setBackgroundResource(R.drawable.bg_status_pending);
                } else {
                    statusText.setTextColor(Color.parseColor("#D32F2F"));
                    statusText.setBackgroundResource(R.drawable.bg_status_rejected);
                }
                if ("UPI".equals(paymentMethod)) {
                    methodIcon.setImageResource(R.drawable.baseline_account_balance_24);
                } else if ("BANK".equals(paymentMethod)) {
                    methodIcon.setImageResource(R.drawable.baseline_account_balance_24);
                } else {
                    methodIcon.setImageResource(R.drawable.baseline_account_balance_24);
                }
                linearLayout.addView(row);
            }
        } catch (JSONException unused) {
            // List visibility is not changed here, so any rows already added stay in place while
            // the empty state is shown.
            Toast.makeText(owner.requireContext(), "Parsing error", Toast.LENGTH_SHORT).show();
            ((LinearLayout) owner.binding.emptyState.root).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // Only the empty state is changed; the list keeps whatever rows it already had.
        Toast.makeText(fragment.requireContext(), "Network error", Toast.LENGTH_SHORT).show();
        ((LinearLayout) fragment.binding.emptyState.root).setVisibility(View.VISIBLE);
    }
}
