package app.referral;

import java.util.HashMap;
import java.util.Map;

public final class UserParamsRequest extends z1.g_2 {
    public final int requestType;
    public final EarnFragment owner;

    public UserParamsRequest(EarnFragment owner, String str, y1.k responseListener, y1.j_2 errorListener, int i) {
        super(1, str, responseListener, errorListener);
        this.requestType = i;
        this.owner = owner;
    }

    @Override
    public final Map l() {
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
