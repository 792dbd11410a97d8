/*
 * A POST string request for the earn screen whose form parameters depend on requestType. Type 0
 * sends the owner's userId with a fixed Package-Name, and any other type sends only the userId.
 * The userId is read when Volley asks for the parameters, not when the request is built.
 */
package app.referral;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class UserParamsRequest extends StringRequest {
    public final int requestType;
    public final EarnFragment owner;

    public UserParamsRequest(EarnFragment owner, String url, Response.Listener responseListener, Response.ErrorListener errorListener, int requestType) {
        super(Request.Method.POST, url, responseListener, errorListener);
        this.requestType = requestType;
        this.owner = owner;
    }

    @Override
    public final Map getParams() {
        switch (this.requestType) {
            case 0: {
                HashMap map = new HashMap<>();
                map.put("userid", String.valueOf(owner.userId));
                map.put("Package-Name", "com.example.rewardsapp");
                return map;
            }
            default: {
                HashMap map = new HashMap<>();
                map.put("userid", owner.userId);
                return map;
            }
        }
    }
}
