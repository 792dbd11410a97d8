/*
 * A Volley string request whose form parameters are always id "1" and a fixed Package-Name value.
 * The caller chooses the HTTP method, URL and listeners.
 */
package app.referral;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class AppSettingRequest extends StringRequest {
    public AppSettingRequest(int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }
    @Override
    public final Map getParams() {
        HashMap map = new HashMap<>();
        map.put("id", "1");
        map.put("Package-Name", "com.example.rewardsapp");
        return map;
    }
}
