/*
 * A Volley string request that sends the user id either as a userid form field or as a bearer
 * Authorization header. The constructor chosen sets mode: the five-argument form is a POST with a
 * mode given by the caller, and the four-argument form is a GET fixed to mode 2. getHeaders and
 * getParams switch on that mode to build their maps.
 */
package app.referral;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.StringRequest;

public final class UserRequest extends StringRequest {
    /**
     * Modes 0, 1, 3, 4 and 5 send userid in the form body; mode 2 sends the value as an
     * Authorization header instead.
     */
    public final int mode;
    public final String userId;

    /**
     * A GET with mode fixed at 2; token is stored as userId and is sent as "Bearer " followed by
     * the token.
     */
    public UserRequest(String url, VideosListener listener, VideosListener errorListener, String token) {
        super(Request.Method.GET, url, listener, errorListener);
        mode = 2;
        userId = token;
    }

    @Override
    public Map getHeaders() throws AuthFailureError {
        switch (mode) {
            case 2:
                HashMap hashMap = new HashMap();
                hashMap.put("Authorization", "Bearer " + userId);
                return hashMap;
            default:
                return super.getHeaders();
        }
    }

    @Override
    public Map getParams() throws AuthFailureError {
        switch (mode) {
            case 0:
                HashMap hashMap = new HashMap();
                hashMap.put("userid", userId);
                return hashMap;
            case 1:
                HashMap hashMap2 = new HashMap();
                hashMap2.put("userid", userId);
                return hashMap2;
            case 2:
            default:
                return super.getParams();
            case 3:
                HashMap hashMap3 = new HashMap();
                hashMap3.put("userid", userId);
                return hashMap3;
            case 4:
                HashMap hashMap4 = new HashMap();
                hashMap4.put("userid", userId);
                return hashMap4;
            case 5:
                HashMap hashMap5 = new HashMap();
                hashMap5.put("userid", userId);
                return hashMap5;
        }
    }

    /**
     * The POST constructor, used by CoinsHistoryFragment with mode 0. Any mode outside 0 to 5
     * falls through to the default headers and params.
     */
    public UserRequest(String url, Listener responseListener, ErrorListener errorListener, String userId, int mode) {
        super(Request.Method.POST, url, responseListener, errorListener);
        this.mode = mode;
        this.userId = userId;
    }
}
