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
        String str = (String) o;
        WithdrawalHistoryFragment owner = fragment;
        try {
            JSONArray response = new JSONArray(str);
            ViewGroup linearLayout = owner.binding.historyList;
            linearLayout.removeAllViews();
            if (response.length() == 0) {
                ((LinearLayout) owner.binding.emptyState.root).setVisibility(View.VISIBLE);
                owner.binding.historyList.setVisibility(View.GONE);
            } else {
                ((LinearLayout) owner.binding.emptyState.root).setVisibility(View.GONE);
                owner.binding.historyList.setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < response.length(); i++) {
                JSONObject jSONObject = response.getJSONObject(i);
                String string = jSONObject.getString("amount");
                String string2 = jSONObject.getString("payment_method");
                String string3 = jSONObject.getString("status");
                String string4 = jSONObject.getString("request_date");
                View inflate = owner.getLayoutInflater().inflate(R.layout.item_withdrawal, (ViewGroup) null);
                TextView textView = (TextView) inflate.findViewById(R.id.txtAmount);
                TextView textView2 = (TextView) inflate.findViewById(R.id.txtStatus);
                TextView textView3 = (TextView) inflate.findViewById(R.id.txtDate);
                ImageView imageView = (ImageView) inflate.findViewById(R.id.imgMethod);
                textView.setText("\u20b9" + string);
                textView2.setText(string3);
                textView3.setText(string4);
                if ("Success".equals(string3)) {
                    textView2.setTextColor(Color.parseColor("#388E3C"));
                    textView2.setBackgroundResource(R.drawable.bg_status_approved);
                } else if ("Pending".equals(string3)) {
                    textView2.setTextColor(Color.parseColor("#FBC02D"));
                    textView2.setBackgroundResource(R.drawable.bg_status_pending);
                } else {
                    textView2.setTextColor(Color.parseColor("#D32F2F"));
                    textView2.setBackgroundResource(R.drawable.bg_status_rejected);
                }
                if ("UPI".equals(string2)) {
                    imageView.setImageResource(R.drawable.baseline_account_balance_24);
                } else if ("BANK".equals(string2)) {
                    imageView.setImageResource(R.drawable.baseline_account_balance_24);
                } else {
                    imageView.setImageResource(R.drawable.baseline_account_balance_24);
                }
                linearLayout.addView(inflate);
            }
        } catch (JSONException unused) {
            Toast.makeText(owner.requireContext(), "Parsing error", 0).show();
            ((LinearLayout) owner.binding.emptyState.root).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Toast.makeText(fragment.requireContext(), "Network error", 0).show();
        ((LinearLayout) fragment.binding.emptyState.root).setVisibility(View.VISIBLE);
    }
}
