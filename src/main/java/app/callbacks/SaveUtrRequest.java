/*
 * Volley string request sent as a POST, whose form fields getParams builds from kind, value and a
 * source object. For most kinds, value is a UTR number and source is the click listener, activity
 * or fragment that leads to the user id. Kind 1 sends a reward and kind 2 a token instead. The
 * second constructor fixes kind 3 and keeps a plain string as source.
 */
package app.callbacks;

import app.listeners.MainActivityCallbacks;
import app.listeners.ShareClickListener;

import app.referral.PaymentActionListener;
import app.referral.UpiActionClickListener;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.ralranor.FEvolve.Activity.MainActivity;
import com.ralranor.FEvolve.SpinsActivity;

import java.util.HashMap;
import java.util.Map;

public final class SaveUtrRequest extends StringRequest
{
    public final int kind;
    public final Object source;
    public final String value;

    public SaveUtrRequest(Object source, String url, Response.Listener listener, Response.ErrorListener errorListener, String value, int kind)
    {
        // Method code 1 is POST in Volley, so the map returned by getParams becomes the
        // form-encoded body.
        super(1, url, listener, errorListener);
        this.kind = kind;
        this.source = source;
        this.value = value;
    }

    /**
     * Keeps the last argument in source so that getParams kind 3 can send it as apk_sha256, with
     * value sent as cert_sha256.
     */
    public SaveUtrRequest(String url, MainActivityCallbacks listener, MainActivityCallbacks errorListener, String value, String source)
    {
        super(1, url, listener, errorListener);
        this.kind = 3;
        this.value = value;
        this.source = source;
    }

    @Override
    public final Map getParams()
    {
        // Each kind casts source to a different type. If a kind is paired with the wrong source, a
        // ClassCastException is thrown when Volley builds the body.
        switch (kind)
        {
            case 0:
            Map<String, String> parms = new HashMap<>();
            parms.put("userid", ((ScanClickListener)source).activity.merchantId);
            parms.put("utr_number", value);
            parms.put("Package-Name", "com.ralranor.FEvolve");

            return parms;

            case 1:
            Map<String, String> parms2 = new HashMap<>();
            parms2.put("userid", ((SpinsActivity)((AnimatorActionListener)source).target).userId);
            parms2.put("reward", value);
            parms2.put("Package-Name", "com.ralranor.FEvolve");

            return parms2;

            // Unlike kinds 0, 1, 5 and 6, kinds 2 and 4 send no Package-Name field.
            case 2:
            Map<String, String> parms3 = new HashMap<>();
            parms3.put("userid", ((MainActivity)source).userId);
            parms3.put("token", value);

            return parms3;

            case 3:
            Map<String, String> parms4 = new HashMap<>();
            parms4.put("cert_sha256", value);
            parms4.put("apk_sha256", (String) source);
            // The version code is a fixed 10 and is not read from the installed package.
            parms4.put("version_code", String.valueOf(10));

            return parms4;

            case 4:
            Map<String, String> parms5 = new HashMap<>();
            parms5.put("userid", ((ShareClickListener)source).activity.userId);
            parms5.put("utr_number", value);

            return parms5;

            case 5:
            Map<String, String> parms6 = new HashMap<>();
            parms6.put("userid", ((UpiActionClickListener)source).fragment.userId);
            parms6.put("utr_number", value);
            parms6.put("Package-Name", "com.ralranor.FEvolve");

            return parms6;

            default:
            Map<String, String> parms7 = new HashMap<>();
            parms7.put("userid", ((PaymentActionListener)source).fragment.userId);
            parms7.put("utr_number", value);
            parms7.put("Package-Name", "com.ralranor.FEvolve");

            return parms7;
        }
    }
}
