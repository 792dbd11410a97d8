/*
 * A Volley POST request whose form fields come from getParams and depend on kind. Kind 0 reports a
 * watched ad. Besides the user id and a fixed package-name field, it adds the app's certificate
 * and APK SHA-256 hashes, a version code, and a JSON "data" field. That field tells the server to
 * lower ad_pending by 1 and to raise total_ad by 1 and current_ad_earning by 5. Any other kind
 * sends only the user id and the package-name field.
 */
package app.referral;

import com.unity3d.services.core.properties.ClientProperties;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.ralranor.FEvolve.Model.AppSignatureHasher;

import com.android.volley.Request;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.StringRequest;

public final class RewardRequest extends StringRequest {
    public final int kind;
    public final AdRewardFragment owner;

    public RewardRequest(AdRewardFragment adRewardFragment, String url, Listener responseListener, ErrorListener errorListener, int kind) {
        super(Request.Method.POST, url, responseListener, errorListener);
        this.kind = kind;
        this.owner = adRewardFragment;
    }

    @Override
    public final Map getParams() {
        final HashMap hashMap;
        switch (kind) {
            case 0: {
                hashMap = new HashMap<>();
                // owner.userId is read when Volley asks for the params, so the fragment must have
                // it set before the request is sent.
                hashMap.put("userid", owner.userId);
                hashMap.put("Package-Name", "com.example.app");

                // Attach certificate and APK SHA-256 hashes
                try {
                    // Both hashes come from the application context, and any failure there becomes
                    // an unchecked exception, so the request body cannot be built.
                    hashMap.put("cert_sha256", AppSignatureHasher.getCertificateSHA256(ClientProperties.getApplicationContext()));
                    hashMap.put("apk_sha256", AppSignatureHasher.getApkFileSHA256(ClientProperties.getApplicationContext()));
                    hashMap.put("version_code", String.valueOf(10));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }

                // Creating the 'data' field for the request
                JSONObject dataObject = new JSONObject();
                try {
                    // Create each type object separately and then put it into the dataObject
                    JSONObject adPending = new JSONObject();
                    adPending.put("type", "minus");
                    adPending.put("value", 1);

                    JSONObject totalAd = new JSONObject();
                    totalAd.put("type", "plus");
                    totalAd.put("value", 1);

                    JSONObject currentAdEarning = new JSONObject();
                    currentAdEarning.put("type", "plus");
                    currentAdEarning.put("value", 5);

                    dataObject.put("ad_pending", adPending);
                    dataObject.put("total_ad", totalAd);
                    dataObject.put("current_ad_earning", currentAdEarning);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                hashMap.put("data", dataObject.toString());
                break;
            }

            default: {
                hashMap = new HashMap<>();
                hashMap.put("userid", owner.userId);
                hashMap.put("Package-Name", "com.example.app");
                break;
            }
        }
        return hashMap;
    }
}
