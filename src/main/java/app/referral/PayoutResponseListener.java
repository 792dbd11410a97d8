/*
 * Handles the server reply to a payout POST from the referral screen. On a response it parses the
 * JSON and toasts its message; on success it also reloads user info and shows a success bottom
 * sheet. A network error shows a "Request Failed" alert instead. Both paths reach the fragment
 * through the wrapped listener's owner, which must be a ReferralClickListener.
 */
package app.referral;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.alerts.AlertUtil;
import app.callbacks.DialogBackgroundListener;
import app.listeners.ActionClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralranor.FEvolve.R;
import ui.SuccessDialogBinding;

import org.json.JSONException;
import org.json.JSONObject;

public final class PayoutResponseListener implements Response.Listener, Response.ErrorListener {

    public final ActionClickListener listener;

    public PayoutResponseListener(ActionClickListener clickListener) {
        this.listener = clickListener;
    }

    @Override
    public void onResponse(Object response) {
        String response2 = (String) response;
        // This cast runs before the try block, so a wrong owner type throws ClassCastException
        // instead of being caught.
        ReferralClickListener referralClickListener = (ReferralClickListener) listener.owner;
        try {
            JSONObject jsonObject = new JSONObject(response2);
            EarnFragment earnFragment = referralClickListener.owner;
            // The message is toasted whether success is true or false.
            Toast.makeText(earnFragment.requireActivity(), jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
            // A missing message or success key throws JSONException, which is only logged, so no
            // alert is shown.
            if (jsonObject.getBoolean("success")) {
                earnFragment.loadUserInfo();
                BottomSheetDialog initialDialog = new BottomSheetDialog(earnFragment.requireActivity(), R.style.AppBottomSheetTheme);
                initialDialog.setContentView((ConstraintLayout) SuccessDialogBinding.inflate(earnFragment.getLayoutInflater()).root);
                initialDialog.setOnShowListener(new DialogBackgroundListener(6));
                initialDialog.show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        ReferralClickListener referralClickListener = (ReferralClickListener) listener.owner;
        Fragment parent = referralClickListener.owner;
        AlertUtil.show(parent.requireActivity(), "Error", "Request Failed", 2,
                ContextCompat.getColor(parent.requireActivity(), R.color.alert_color));
    }
}
