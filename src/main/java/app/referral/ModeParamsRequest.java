/*
 * A POST StringRequest for the articles screen whose form body depends on mode. Mode 0 sends the
 * user id and package name. Any other mode also sends the signing-certificate and APK hashes, a
 * version code, and a "data" JSON describing two changes: article_pending minus 1 and
 * current_ad_earning plus the session's reward value. Volley calls getParams when it builds the
 * body, so the fragment's values are read then, not at construction.
 */
package app.referral;

import android.content.Context;

import com.unity3d.services.core.properties.ClientProperties;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Request;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.StringRequest;
import com.ralranor.FEvolve.Model.AppSignatureHasher;

public final class ModeParamsRequest extends StringRequest {
    public final int mode;
    public final ArticlesFragment fragment;

    public ModeParamsRequest(
            ArticlesFragment fragment,
            String url,
            Listener listener,
            ErrorListener errorListener,
            int mode
    ) {
        super(Request.Method.POST, url, listener, errorListener);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Map<String, String> getParams() {

        // Only 0 is handled separately; every other mode takes the default branch.
        switch (mode) {
            case 0: {
                Map<String, String> mode0Params = new HashMap<>();

               mode0Params.put("userid", fragment.userId);
                mode0Params.put("Package-Name", "com.example.FEvolve");

                return mode0Params;
            }

            default: {
                Map<String, String> mode1Params = new HashMap<>();

             mode1Params.put("userid",
                        fragment.userId);

                mode1Params.put("Package-Name",
                        "com.example.FEvolve");

                try {


                    // Any failure while hashing is rethrown as an unchecked exception out of
                    // getParams, rather than the request being sent without hashes.
                    Context context = ClientProperties.getApplicationContext();
                    String certHash = AppSignatureHasher.getCertificateSHA256(context);
                    String apkHash = AppSignatureHasher.getApkFileSHA256(context);
                   mode1Params.put("cert_sha256", certHash);
                   mode1Params.put("apk_sha256", apkHash);
                    mode1Params.put("version_code", String.valueOf(10));


                } catch (Exception e) {
                    throw new RuntimeException(e);
                }

                JSONObject obj = new JSONObject();

                // The reward is put as a string; if it returns "10", data carries
                // {"article_pending":{"type":"minus","value":1},"current_ad_earning":{"type":"plus","value":"10"}},
                // though key order may vary.
                String articlePending = fragment.session.getKeyArticleReward();

                try {

                    JSONObject arrPending = new JSONObject();
                    arrPending.put("type", "minus");
                    arrPending.put("value", 1);
                    JSONObject arradEarning = new JSONObject();
                    arradEarning.put("type", "plus");
                    arradEarning.put("value", articlePending);

                    obj.put("article_pending", arrPending);
                    obj.put("current_ad_earning", arradEarning);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                String data = obj.toString();
               mode1Params.put("data", data);

                return mode1Params;
            }
        }
    }
}
