/*
 * Volley POST string request for a payout. Its form fields are built in getParams by reading back
 * the click listener that created it. kind picks which listener type is expected and which fields
 * are sent: 0 expects this package's ActionClickListener and sends daily_spin_earning, 1 and 2
 * expect app.listeners.ActionClickListener and send available_balance, and any other value expects
 * ViewActionListener and sends current_ad_earning. Volley calls getParams when it builds the body,
 * so the payment method is the input text at that moment, not when the request was constructed.
 */
package app.referral;

import android.view.View;

import app.callbacks.ViewActionListener;
import app.databinding.WithdrawDialogBinding;
import holders.InputHolder;

import com.google.android.material.textfield.TextInputLayout;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class PayoutRequest extends StringRequest {
    /**
     * Must match the concrete type of the listener passed in, or the casts in getParams throw
     * ClassCastException.
     */
    public final int kind;
    public final View.OnClickListener listener;

    /**
     * Sent as a decimal string, so 250 becomes "250" in the amount field for the chosen kind.
     */
    public final int amount;

    /**
     * Only the two response listeners go to StringRequest; clickListener is kept so getParams can
     * read it later.
     */
    public PayoutRequest(View.OnClickListener clickListener, String url, Response.Listener listener, Response.ErrorListener errorListener, int amount, int kind) {
        super(Request.Method.POST, url, listener, errorListener);
        this.kind = kind;
        this.listener = clickListener;
        this.amount = amount;
    }

    // Form fields of the withdrawal POST, read from the listener that built the request
    @Override
    public final Map getParams() {
        // Every branch sends userid, one amount field, payment_method and the same fixed
        // Package-Name value.
        switch(kind) {
            case 0:
                Map map = new HashMap();
                ActionClickListener fragmentClickListener = (ActionClickListener) this.listener;
                // The user id comes from the owner of the ReferralClickListener held in the click
                // listener's target.
                map.put("userid", String.valueOf(((ReferralClickListener) fragmentClickListener.target).owner.userId));
                map.put("daily_spin_earning", String.valueOf(amount));
                // The payment method is sent as raw, untrimmed input text.
                map.put("payment_method", ((TextInputLayout) ((InputHolder) fragmentClickListener.data).input).getEditText().getText().toString());
                map.put("Package-Name", "com.example.rewards");
                return map;
            case 1:
                Map map2 = new HashMap();
                // Cases 1 and 2 build the same map; here the listener's owner field, not a target,
                // is cast to ReferralClickListener.
                app.listeners.ActionClickListener fragmentClickListener2 = (app.listeners.ActionClickListener) this.listener;
                map2.put("userid", String.valueOf(((ReferralClickListener) fragmentClickListener2.owner).owner.userId));
                map2.put("available_balance", String.valueOf(amount));
                // The UPI text comes from the withdraw dialog binding held as the listener's data.
                map2.put("payment_method", ((WithdrawDialogBinding) fragmentClickListener2.data).upiLayout.getEditText().getText().toString());
                map2.put("Package-Name", "com.example.rewards");
                return map2;
            case 2:
                Map map3 = new HashMap();
                app.listeners.ActionClickListener fragmentClickListener3 = (app.listeners.ActionClickListener) this.listener;
                map3.put("userid", String.valueOf(((ReferralClickListener) fragmentClickListener3.owner).owner.userId));
                map3.put("available_balance", String.valueOf(amount));
                map3.put("payment_method", ((WithdrawDialogBinding) fragmentClickListener3.data).upiLayout.getEditText().getText().toString());
                map3.put("Package-Name", "com.example.rewards");
                return map3;
            case 3:
                Map map4 = new HashMap();
                // Cases 3, 4 and default build the same map, so any kind outside 0 to 2, negative
                // values included, sends current_ad_earning.
                ViewActionListener fragmentClickListener4 = (ViewActionListener) this.listener;
                // The user id is reached through the OptionClickListener target's parent and then
                // its owner.
                map4.put("userid", String.valueOf(((OptionClickListener) fragmentClickListener4.target).parent.owner.userId));
                map4.put("current_ad_earning", String.valueOf(amount));
                map4.put("payment_method", ((OptionClickListener) fragmentClickListener4.target).views.upiInputLayout.getEditText().getText().toString());
                map4.put("Package-Name", "com.example.rewards");
                return map4;
            case 4:
                Map map5 = new HashMap();
                ViewActionListener fragmentClickListener5 = (ViewActionListener) this.listener;
                map5.put("userid", String.valueOf(((OptionClickListener) fragmentClickListener5.target).parent.owner.userId));
                map5.put("current_ad_earning", String.valueOf(amount));
                map5.put("payment_method", ((OptionClickListener) fragmentClickListener5.target).views.upiInputLayout.getEditText().getText().toString());
                map5.put("Package-Name", "com.example.rewards");
                return map5;
            default:
                Map map6 = new HashMap();
                ViewActionListener fragmentClickListener6 = (ViewActionListener) this.listener;
                map6.put("userid", String.valueOf(((OptionClickListener) fragmentClickListener6.target).parent.owner.userId));
                map6.put("current_ad_earning", String.valueOf(amount));
                map6.put("payment_method", ((OptionClickListener) fragmentClickListener6.target).views.upiInputLayout.getEditText().getText().toString());
                map6.put("Package-Name", "com.example.rewards");
                return map6;
        }
    }
}
