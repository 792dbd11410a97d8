// Stand-in for OneSignal 4.x's OSDeviceState.
package com.onesignal;

public class OSDeviceState {
    private final String userId;

    OSDeviceState(String userId) {
        this.userId = userId;
    }

    /** The push user (player) id, null until an app id is set. */
    public String getUserId() {
        return userId;
    }
}
