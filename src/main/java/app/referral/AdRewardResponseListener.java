/*
 * Handles the text replies of the ad reward screen's network requests, and kind picks which reply
 * is expected. Kind 0 treats the reply as the result of crediting a watched ad: on success with an
 * "updated" object it shows an alert, reloads the user's figures and restarts the cooldown timer.
 * Any other kind reads the user's ad figures from the "read" array, stores them on the fragment,
 * writes them into the screen's text views and ends the loading state. Both kinds cast the reply
 * to String, so the request must deliver a string body.
 */
package app.referral;

import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.alerts.AlertUtil;
import com.ralranor.FEvolve.R;

public final class AdRewardResponseListener implements Response.Listener {
    public final int kind;
    public final AdRewardFragment fragment;

    public AdRewardResponseListener(AdRewardFragment adRewardFragment, int kind) {
        this.kind = kind;
        this.fragment = adRewardFragment;
    }

    @Override
    public final void onResponse(Object obj) {
        switch (kind) {
            case 0: {
                AdRewardFragment fragment = this.fragment;
                try {
                    JSONObject jSONObject = new JSONObject((String) obj);
                    // getBoolean throws JSONException when "success" is missing or is not a
                    // boolean, and that case ends in the parsing-error toast below.
                    if (jSONObject.getBoolean("success")) {
                        // A success reply without an "updated" object returns quietly, with no
                        // alert, reload or timer restart.
                        if (jSONObject.optJSONObject("updated") != null) {
                            AlertUtil.show(fragment.getActivity(), "Success", "5R Points Added In Your Wallet :)", 1, ContextCompat.getColor(fragment.getActivity(), R.color.alert_color));
                            fragment.loadUserInfo();
                            fragment.startTimer();
                            return;
                        }
                        return;
                    }
                    // optString falls back to the given text when "message" is absent, so a reply
                    // without it still shows a readable error.
                    String string = jSONObject.optString("message", "Unknown error occurred");
                    Toast.makeText(fragment.getContext(), "Error: " + string, Toast.LENGTH_LONG).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(fragment.getContext(), "Parsing error occurred.", Toast.LENGTH_LONG).show();
                }
                return;
            }
            default: {
                AdRewardFragment fragment = this.fragment;
                try {
                    JSONObject jSONObject = new JSONObject((String) obj);
                    String success = jSONObject.getString("success");
                    // getJSONArray runs before the success check, so a reply with no "read" array
                    // goes to the catch branch even when success is not "1".
                    JSONArray readArray = jSONObject.getJSONArray("read");
                    if (success.equals("1")) {
                        // Each row overwrites the same fragment fields, so with several rows the
                        // last one wins; coinBalance is set to match currentAdEarning.
                        for (int i = 0; i < readArray.length(); i++) {
                            JSONObject item = readArray.getJSONObject(i);
                            fragment.totalReferral = item.getInt("total_referal");
                            fragment.currentAdEarning = item.getInt("current_ad_earning");
                            fragment.coinBalance = fragment.currentAdEarning;
                            fragment.adPending = item.getInt("ad_pending");
                            fragment.totalAd = item.getInt("total_ad");
                            fragment.binding.currentEarningText.setText(String.valueOf(fragment.currentAdEarning));
                            fragment.binding.adPendingText.setText(String.valueOf(fragment.adPending));
                            fragment.binding.totalAdText.setText(String.valueOf(fragment.totalAd));
                            fragment.loadingDialog.dismiss();
                            fragment.binding.loadingView.setVisibility(View.INVISIBLE);
                            fragment.binding.watchAdButton.setVisibility(View.VISIBLE);
                        }
                    }
                    // A reply that is not a success, or has no rows, ends the loading too.
                    fragment.loadingDialog.dismiss();
                    fragment.binding.loadingView.setVisibility(View.INVISIBLE);
                    fragment.binding.watchAdButton.setVisibility(View.VISIBLE);
                } catch (JSONException e) {
                    e.printStackTrace();
                    fragment.loadingDialog.dismiss();
                    fragment.binding.loadingView.setVisibility(View.INVISIBLE);
                    fragment.binding.watchAdButton.setVisibility(View.VISIBLE);
                    e.printStackTrace();
                    AlertUtil.show(fragment.getActivity(), "Oops", "Something went wrong, Please check your internet connections!", 2, ContextCompat.getColor(fragment.getActivity(), R.color.alert_color));
                }
                return;
            }
        }
    }
}
