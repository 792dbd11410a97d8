package app.referral;

import java.util.HashMap;
import java.util.Map;

public final class AppHeadersRequest extends z1.g_2 {
    public AppHeadersRequest(int method, String url, y1.k listener, y1.j_2 errorListener) {
        super(method, url, listener, errorListener);
    }
    @Override
    public final Map l() {
        HashMap map = new HashMap<>();
        map.put("id", "1");
        map.put("Package-Name", "com.example.rewardsapp");
        return map;
    }
}
