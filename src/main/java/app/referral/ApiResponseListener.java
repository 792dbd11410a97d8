/*
 * Handles Volley string replies and errors for the earn screen, with requestType choosing how each
 * reply is read. Type 0 reads the app settings into the owning EarnFragment, then either continues
 * or shows a forced update dialog. Type 1 reads, shows and stores the balance figures, then either
 * opens the deposit screen or sends a check-in request whose replies come back as types 5 and 6.
 * Type 3 opens the referral dialog when no referral has been used, and every other type is read as
 * a check-in status. Type 1 compares the deposit with the requiredAmount and payment details that
 * type 0 stores, so it relies on the settings reply having been handled first.
 */
package app.referral;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

import android.content.Intent;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import app.alerts.AlertUtil;
import com.ralranor.FEvolve.Activity.SubActivity;
import com.ralranor.FEvolve.SpinsActivity;
import com.ralranor.FEvolve.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance serves as both the listener and the error listener of one request, so the same
 * requestType picks the branch in onResponse and in onErrorResponse.
 */
public final class ApiResponseListener implements Response.Listener, Response.ErrorListener {
        /**
         * Replies use 0 for settings, 1 for balance, 3 for referral status and any other value for
         * check-in; onErrorResponse treats 2 and 4 separately.
         */
        public final int requestType;
        public final EarnFragment owner;
        public ApiResponseListener(EarnFragment owner, int requestType ) {
            this.requestType = requestType;
            this.owner= owner;
        }

        @Override
        public void onResponse(Object o) {
            // The cast expects a String body, as a StringRequest delivers; any other object would
            // throw ClassCastException.
            String response = (String) o;

            switch (requestType) {
                case 0:
                    try {
                        JSONObject object = new JSONObject(response);
                        // optString gives an empty string when success is absent, so a missing
                        // flag leads to the message toast instead of an exception.
                        if (object.optString("success").equals("1")) {
                            // Only the first element of the read array is used; an empty array
                            // throws JSONException and ends in the parsing-error toast.
                            JSONObject config = object.getJSONArray("read").getJSONObject(0);
                            owner.upiId = config.getString("upi").trim();
                            owner.latestVersion = config.getString("version").trim();
                            owner.website = config.getString("website").trim();
                            owner.qrImage = config.getString("imgQr").trim();
                            // requiredAmount is the deposit threshold that the type 1 branch
                            // checks later.
                            owner.requiredAmount = config.getInt("amount");
                            int articleReward = config.getInt("article_reward");
                            // The reward is saved as text, so 5 is stored as "5".
                            owner.storage.clearAndSaveArticleReward(String.valueOf(articleReward));
                            // Any mismatch counts as outdated, not only a newer server version, so
                            // a server version lower than the installed one also shows the update
                            // dialog.
                            if (owner.latestVersion.equals(owner.versionName)) {
                                owner.onVersionUpToDate();
                            } else {
                                AlertDialog.Builder builder = new AlertDialog.Builder(owner.requireActivity()).setTitle("New Version available");
                                // dialog message
                                builder.setMessage("There are new features available, please update your app :- " + owner.latestVersion);
                                // The listener is attached after show() because getButton only
                                // returns the button once the dialog is shown. Setting it on the
                                // button directly also means a press does not close the dialog on
                                // its own.
                                builder.setPositiveButton("UPDATE", null);
                                AlertDialog dialog = builder.show();
                                // Not cancelable, so the back key and taps outside cannot dismiss
                                // the update prompt.
                                dialog.setCancelable(false);
                                // positive button
                                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ReferralClickListener(owner, 3));
                            }
                        } else {
                            // Falls back to a generic text when the server sends no message.
                            Toast.makeText(owner.getContext(), object.optString("message", "Something went wrong"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(owner.getContext(), "Parsing error occurred.", Toast.LENGTH_LONG).show();
                    }
                    break;
                case 1:
                    try {
                        JSONObject object = new JSONObject(response);
                        if (object.optString("success").equals("1")) {
                            JSONObject data = object.getJSONArray("read").getJSONObject(0);
                            owner.deposit = data.getInt("deposit");
                            owner.availableBalance = data.getInt("available_balance");
                            // The withdrawable balance is set equal to the available balance.
                            owner.withdrawableBalance = owner.availableBalance;
                            owner.dailySpinEarning = data.getInt("daily_spin_earning");
                            owner.todayEarning = data.getInt("today_earning");
                            owner.last7DaysEarning = data.getInt("last_7_days_earning");
                            owner.last30DaysEarning = data.getInt("last_30_days_earning");
                            owner.totalReferEarning = data.getInt("total_refer_earning");
                            owner.totalReferral = data.getInt("total_referal");
                            owner.referralCount = owner.totalReferral;
                            owner.todayInvite = data.getInt("today_invite");
                            data.getString("deviceID");
                            // setAmountText takes an int, and the referral count goes through the
                            // same helper as the money figures.
                            EarnFragment.setAmountText(owner.binding.headerBalanceText, owner.availableBalance);
                            EarnFragment.setAmountText(owner.binding.todayEarningText, owner.todayEarning);
                            EarnFragment.setAmountText(owner.binding.availableBalanceText, owner.availableBalance);
                            EarnFragment.setAmountText(owner.binding.referEarningText, owner.totalReferEarning);
                            EarnFragment.setAmountText(owner.binding.totalReferralText, owner.totalReferral);
                            EarnFragment.setAmountText(owner.binding.dailySpinEarningText, owner.dailySpinEarning);
                            // Each figure is saved to storage as a string, replacing the
                            // previously stored value.
                            owner.storage.clearAndSaveDeposit(String.valueOf(owner.deposit));
                            owner.storage.clearAndSaveToday(String.valueOf(owner.todayEarning));
                            owner.storage.clearAndSaveSeven(String.valueOf(owner.last7DaysEarning));
                            owner.storage.clearAndSaveThirty(String.valueOf(owner.last30DaysEarning));
                            owner.storage.clearAndSaveLifeTime(String.valueOf(owner.totalReferEarning));
                            // The loading dialog is dismissed on every outcome of this branch,
                            // including the two failure paths below.
                            owner.customDialog.dismiss();
                            // Equal counts as not enough. With requiredAmount 100, a deposit of
                            // 100 still opens the deposit screen with the UPI id, amount and QR
                            // image, and only 101 or more goes on to check-in.
                            if (owner.deposit <= owner.requiredAmount) {
                                Intent intent = new Intent(owner.requireActivity(), SubActivity.class);
                                intent.putExtra("upiId", owner.upiId);
                                intent.putExtra("amount", owner.requiredAmount);
                                intent.putExtra("imgQr", owner.qrImage);
                                owner.startActivity(intent);
                            } else {
                                owner.onDepositVerified();
                                // The check-in request uses type 5 for its reply and type 6 for
                                // its error, and both land in the default branches of onResponse
                                // and onErrorResponse.
                                String userIdText = String.valueOf(owner.userId);
                                UserRequest request = new UserRequest(owner.baseUrl + "chekin.php",
                                        new ApiResponseListener(owner, 5), new ApiResponseListener(owner, 6), userIdText, 4);
                                // A new request queue is created for each call.
                                Volley.newRequestQueue(owner.requireContext()).add(request);
                            }
                        } else {
                            owner.customDialog.dismiss();
                            AlertUtil.show(owner.requireActivity(), "Error", "No data found", 2,
                                    ContextCompat.getColor(owner.requireActivity(), R.color.alert_color));
                        }
                    } catch (JSONException e) {
                        owner.customDialog.dismiss();
                        Toast.makeText(owner.getContext(), "Parsing error occurred.", Toast.LENGTH_LONG).show();
                    }
                    break;
                case 3:
                    try {
                        JSONObject jSONObject = new JSONObject(response);
                        // Any value other than 1 opens the dialog. A missing or non-numeric key
                        // throws, which is caught below without showing anything.
                        if (jSONObject.getInt("has_used_referral") != 1) {
                            owner.showReferralDialog();
                        }
                    } catch (
                            JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    try{
                        final JSONObject jSONObject = new JSONObject(response);
                        // A missing status throws and shows "Parsing error", while an unrecognised
                        // status shows "Unexpected response".
                        final String status = jSONObject.getString("status");
                        switch (status) {
                          case "checkin_success":
                                // Only a successful check-in opens the spins screen;
                                // already_checked_in leaves the screen as it is.
                                owner.startActivity(new Intent(owner.requireActivity(), SpinsActivity.class));
                                if (jSONObject.has("message")) {
                                    String string = jSONObject.getString("message"); }
                                break;
                            case "already_checked_in":
                                break;
                            case "error":
                                String string2 = jSONObject.has("message") ? jSONObject.getString("message") : "Check-in error.";
                                Toast.makeText(owner.requireContext(), string2, Toast.LENGTH_SHORT).show();
                                break;
                            default:
                                Toast.makeText(owner.requireContext(), "Unexpected response", Toast.LENGTH_SHORT).show();
                                break;
                        }
                    } catch (JSONException unused) {
                        unused.printStackTrace();
                        Toast.makeText(owner.requireContext(), "Parsing error", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            // Types 2 and 4 get their own texts. Every other type, including the check-in error
            // type 6, prints the trace and shows a generic network message.
            if (requestType == 2) {

                Toast.makeText(owner.getContext(), "VOLLEY_ERROR", Toast.LENGTH_LONG).show();
            } else if (requestType == 4) {
                Toast.makeText(owner.requireActivity(), "Error checking referral status", Toast.LENGTH_SHORT).show();
            } else {
                error.printStackTrace();
                Toast.makeText(owner.requireContext(), "Network error", Toast.LENGTH_SHORT).show();
            }
        }

}
