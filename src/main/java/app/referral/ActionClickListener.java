/*
 * Handles two click actions on the referral screen, chosen by kind. Kind 0 checks a typed referral
 * code and, if it passes, shows the fragment's progress dialog and posts the code with
 * UtrStatusRequest. Kind 1 reads a UPI Id and the spin earnings shown on screen, then posts a
 * PayoutRequest. The four fields are stored as Object and cast per kind, so the constructor
 * arguments must match the kind given. PayoutRequest later reads this listener's target and data
 * back when it builds its form fields.
 */
package app.referral;

import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.alerts.AlertUtil;
import app.callbacks.UtrStatusRequest;
import app.viewbinding.DialogCardBinding;
import callbacks.DelegateListener;
import callbacks.ErrorListener;
import holders.InputHolder;

import com.android.volley.toolbox.Volley;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.ralranor.FEvolve.R;

public final class ActionClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * For kind 0, target is an EarnFragment, data a DialogCardBinding and extra a
     * BottomSheetDialog; for kind 1, target is a ReferralClickListener, data an InputHolder and
     * extra a BottomSheetDialog.
     */
    public final Object target;
    public final Object data;
    public final Object extra;

    public ActionClickListener(Object target, Object data, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        // 0: submit refer code, 1: spin withdrawal
        switch(kind) {
            case 0:
                EarnFragment earnFragment = (EarnFragment) target;

                TextInputLayout referEditText = (TextInputLayout) ((DialogCardBinding) data).referralInput;
                // The empty test uses the untrimmed text, so a code made only of spaces passes it
                // and goes on to the own-code comparison, which trims both sides.
                if (referEditText.getEditText().getText().toString().isEmpty()) {
                    Toast.makeText(earnFragment.requireActivity(), "Enter refer code", Toast.LENGTH_SHORT).show();
                } else if (referEditText.getEditText().getText().toString().trim().equals(earnFragment.binding.referralCodeText.getText().toString().trim())) {
                    Toast.makeText(earnFragment.requireActivity(), "You can not input your own code", Toast.LENGTH_SHORT).show();
                } else {
                    // The progress dialog is shown before the request is queued and is not
                    // dismissed in this method.
                    earnFragment.customDialog.show();

                    UtrStatusRequest rq = new UtrStatusRequest(this,earnFragment.baseUrl + "refer.php",
                            new DelegateListener(0, this, (BottomSheetDialog) extra), new ErrorListener(this, 3), 4);
                    // Each click builds a new Volley request queue.
                    Volley.newRequestQueue(earnFragment.requireActivity()).add(rq);
                }

                break;
            case 1:
                ReferralClickListener referralClickListener1 = (ReferralClickListener)target;

                String upiId = ((TextInputLayout) ((InputHolder) data).input).getEditText().getText().toString();
                if (upiId.isEmpty()) {
                    AlertUtil.show(referralClickListener1.owner.requireActivity(), "Error", "Please enter UPI Id", 2,
                            ContextCompat.getColor(referralClickListener1.owner.requireActivity(), R.color.alert_color));
                } else {
                    // The label must hold a plain integer such as "250"; any other text makes
                    // parseInt throw NumberFormatException.
                    int point = Integer.parseInt(referralClickListener1.owner.binding.dailySpinEarningText.getText().toString().trim());

                    // Kind 0 makes PayoutRequest read the user id from target's owner and the UPI
                    // Id from data, which is why they must be a ReferralClickListener and an
                    // InputHolder here.
                    PayoutRequest rqq = new PayoutRequest(this,referralClickListener1.owner.baseUrl + "spin_withdrawal.php",
                            new DelegateListener(1, this, (BottomSheetDialog) extra), new ErrorListener(this, 4), point, 0);
                    // Caching is turned off, so Volley does not store this withdrawal response in
                    // its cache or serve it from there.
                    rqq.setShouldCache(false);
                    Volley.newRequestQueue(referralClickListener1.owner.requireActivity()).add(rqq);

                }
                break;
        }
    }
}
