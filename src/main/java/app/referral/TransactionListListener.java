package app.referral;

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

import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

public final class TransactionListListener implements Response.Listener, ErrorListener {
    public final CoinsHistoryFragment fragment;

    public TransactionListListener(CoinsHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override // network.ResponseListener
    public void onResponse(Object obj) {
        String str = (String) obj;
        CoinsHistoryFragment coinsHistoryFragment = fragment;
        coinsHistoryFragment.getClass();
        try {
            JSONArray jSONArray = new JSONArray(str);
            LinearLayout linearLayout = coinsHistoryFragment.binding.historyContainer;
            linearLayout.removeAllViews();

            if (jSONArray.length() == 0) {
                ((LinearLayout) coinsHistoryFragment.binding.emptyState.root).setVisibility(View.VISIBLE);
                coinsHistoryFragment.binding.historyContainer.setVisibility(View.GONE);
                return;
            }

            ((LinearLayout) coinsHistoryFragment.binding.emptyState.root).setVisibility(View.GONE);
            coinsHistoryFragment.binding.historyContainer.setVisibility(View.VISIBLE);

            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                String string = jSONObject.getString("amount");
                String string2 = jSONObject.getString("payment_method");
                String string3 = jSONObject.getString("status");
                String string4 = jSONObject.getString("request_date");
                View inflate = coinsHistoryFragment.getLayoutInflater().inflate(2131558454, (ViewGroup) null);
                TextView textView = (TextView) inflate.findViewById(2131361886);
                TextView textView2 = (TextView) inflate.findViewById(2131362690);
                TextView textView3 = (TextView) inflate.findViewById(2131362056);
                ImageView imageView = (ImageView) inflate.findViewById(2131362525);

                textView.setTextColor(Color.parseColor("#FBC02D"));
                textView.setText(string);
                textView2.setText(string3);
                textView3.setText(string4);

                if ("Success".equals(string3)) {
                    textView2.setTextColor(Color.parseColor("#388E3C"));
                    textView2.setBackgroundResource(2131231206);
                } else if ("Pending".equals(string3)) {
                    textView2.setTextColor(Color.parseColor("#FBC02D"));
                    textView2.setBackgroundResource(2131231182);
                } else {
                    textView2.setTextColor(Color.parseColor("#D32F2F"));
                    textView2.setBackgroundResource(2131231021);
                }

                if ("UPI".equals(string2)) {
                    imageView.setImageResource(2131231091);
                } else if ("BANK".equals(string2)) {
                    imageView.setImageResource(2131231091);
                } else {
                    imageView.setImageResource(2131231091);
                }
                linearLayout.addView(inflate);
            }
        } catch (JSONException e) {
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
