/*
 * Volley POST string request (method 1) whose form body getParams builds from target according to
 * kind. Kinds 0, 3 and the default send the user id and Package-Name of a ScanActivity,
 * UpiPaymentFragment or QrPaymentFragment. Kind 1 sends sign-in credentials, kind 2 sign-up
 * details, kind 4 a referral username with the user id, and kind 5 only a user id.
 */
package app.callbacks;

import app.viewbinding.DialogCardBinding;

import app.referral.ActionClickListener;
import app.referral.EarnFragment;
import app.referral.ReferralClickListener;
import app.referral.QrPaymentFragment;
import app.referral.UpiPaymentFragment;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.ralranor.FEvolve.Activity.SignInActivity;
import com.ralranor.FEvolve.Activity.SignUpActivity;
import com.ralranor.FEvolve.ScanActivity;

import java.util.HashMap;
import java.util.Map;

public final class UtrStatusRequest extends StringRequest
{
    public final int kind;
    public final Object target;

    public UtrStatusRequest(Object target, String url, Response.Listener listener, Response.ErrorListener errorListener, int kind)
    {
        super(1, url, listener, errorListener);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Map getParams()
    {
        // Fields are read from the live views when Volley asks for the body, not when the request
        // is built, so any later edits to the inputs are what gets sent.
        switch (kind)
        {
            case 0:
            Map<String, String> p = new HashMap<>();
            p.put("userid", ((ScanActivity)target).merchantId);
            p.put("Package-Name", "com.ralranor.FEvolve");

            return p;

            case 1:
            Map<String, String> l = new HashMap<>();
            SignInActivity a = (SignInActivity) target;

            // Username and password are trimmed, so spaces typed before or after them are dropped
            // before sending.
            l.put("username", a.binding.emailLayout.getEditText().getText().toString().trim());
            l.put("password", a.binding.passwordLayout.getEditText().getText().toString().trim());

            return l;

            case 2:
            Map<String, String> s = new HashMap<>();
            SignUpActivity a2 = (SignUpActivity) target;

            s.put("full_name", a2.binding.fullNameLayout.getEditText().getText().toString().trim());
            s.put("username", a2.binding.usernameLayout.getEditText().getText().toString().trim());
            s.put("number", a2.binding.numberLayout.getEditText().getText().toString().trim());
            s.put("email", a2.binding.emailLayout.getEditText().getText().toString().trim());
            // String.valueOf turns a null photoUri into the text null instead of failing.
            s.put("profile", String.valueOf(a2.photoUri));
            s.put("password", a2.binding.passwordLayout.getEditText().getText().toString().trim());
            s.put("deviceID", a2.androidId);

            return s;

            case 3:
            Map<String, String> params = new HashMap<>();
            params.put("userid", ((UpiPaymentFragment)target).userId);
            params.put("Package-Name", "com.ralranor.FEvolve");

            return params;

            case 4:
            Map<String, String> param = new HashMap<>();
            // Here target is the click listener. Its target field is cast to EarnFragment, and its
            // data field to the dialog binding that holds the referral input.
            ActionClickListener a3 = (ActionClickListener)target;

            param.put("userid", ((EarnFragment) a3.target).userId);
            // This value is sent as typed, without the trim applied to the sign-in and sign-up
            // fields.
            param.put("username", ((DialogCardBinding) a3.data).referralInput.getEditText().getText().toString());

            return param;

            case 5:
            ReferralClickListener c = ((ReferralClickListener)target);
            Map<String, String> param2 = new HashMap<>();
            param2.put("userid", c.owner.userId);

            return param2;

            default:
            Map<String, String> params2 = new HashMap<>();
            params2.put("userid", ((QrPaymentFragment)target).userId);
            params2.put("Package-Name", "com.ralranor.FEvolve");

            return params2;
        }
    }
}
