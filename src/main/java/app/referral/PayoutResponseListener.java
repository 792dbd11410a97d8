package app.referral;

import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import alerts.AlertHelper;
import app.callbacks.DialogBackgroundListener;
import app.listeners.ActionClickListener;
import colors.ColorHelper;
import dialogs.SheetDialog;
import ui.SuccessDialogBinding;

import org.json.JSONException;
import org.json.JSONObject;

public final class PayoutResponseListener implements y1.k, y1.j_2 {

    public final ActionClickListener listener;

    public PayoutResponseListener(ActionClickListener dialogInitializeListener) {
        this.listener = dialogInitializeListener;
    }

    @Override
    public void n(Object response) {
        String response2 = (String) response;
        ReferralClickListener referralClickListener = (ReferralClickListener) listener.referralListener;
        try {
            JSONObject jsonObject = new JSONObject(response2);
            EarnFragment earnFragment = referralClickListener.owner;
            Toast.makeText(earnFragment.requireActivity(), jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
            if (jsonObject.getBoolean("success")) {
                earnFragment.loadUserInfo();
                SheetDialog initialDialog = new SheetDialog(earnFragment.requireActivity(), 2132017288);
                initialDialog.setContentView((ConstraintLayout) SuccessDialogBinding.inflate(earnFragment.getLayoutInflater()).root);
                initialDialog.setOnShowListener(new DialogBackgroundListener(6));
                initialDialog.show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void u(y1.l_2 volleyError) {
        ReferralClickListener referralClickListener = (ReferralClickListener) listener.referralListener;
        Fragment parent = referralClickListener.owner;
        AlertHelper.showAlert(parent.requireActivity(), "Error", "Request Failed", 2,
                ColorHelper.getColor(parent.requireActivity(), 2131296261));
    }
}
