// Stand-in for the OneSignal Android SDK 4.x (com.onesignal.OneSignal): no push service here; the device's push user id is derived from the app id and the system property onesignal.device.
package com.onesignal;

import android.content.Context;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class OneSignal {
    public enum LOG_LEVEL { NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE }

    private static LOG_LEVEL logCatLevel = LOG_LEVEL.WARN;
    private static Context appContext;
    private static String appId;

    /** The visual level would show log lines on screen; this stand-in logs to logcat only. */
    public static void setLogLevel(LOG_LEVEL logCatLevel, LOG_LEVEL visualLogLevel) {
        OneSignal.logCatLevel = logCatLevel;
    }

    public static void setLogLevel(int logCatLevel, int visualLogLevel) {
        setLogLevel(LOG_LEVEL.values()[logCatLevel], LOG_LEVEL.values()[visualLogLevel]);
    }

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
        log(LOG_LEVEL.DEBUG, "initWithContext");
    }

    public static void setAppId(String newAppId) {
        appId = newAppId;
        log(LOG_LEVEL.DEBUG, "setAppId " + newAppId);
    }

    /** There is no notification permission screen here. */
    public static void promptForPushNotifications() {
        log(LOG_LEVEL.INFO, "promptForPushNotifications: no push service on this machine");
    }

    /** Null before initWithContext. */
    public static OSDeviceState getDeviceState() {
        if (appContext == null) return null;
        String device = System.getProperty("onesignal.device", appContext.getPackageName());
        return new OSDeviceState(appId == null ? null
                : UUID.nameUUIDFromBytes((appId + "/" + device).getBytes(StandardCharsets.UTF_8)).toString());
    }

    private static void log(LOG_LEVEL level, String message) {
        if (level.compareTo(logCatLevel) <= 0) Log.println(level == LOG_LEVEL.DEBUG ? Log.DEBUG : Log.INFO, "OneSignal", message);
    }
}
