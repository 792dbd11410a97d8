/*
 * Sets up process-wide services once, when the app starts: OneSignal push notifications, a shared
 * Volley request queue, and the night mode saved through PreferencesManager.
 */
package com.ralranor.FEvolve.Model;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.onesignal.OneSignal;

public class MyApplication extends Application {

    private static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";

    // Single global Volley queue
    private static RequestQueue requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();

        // One Signal
        // log levels
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        OneSignal.initWithContext(this);
        OneSignal.setAppId(ONESIGNAL_APP_ID);
        OneSignal.promptForPushNotifications();

        // The queue is built from the application context, so it lasts as long as the process.
        // getRequestQueue returns null if called before onCreate.
        requestQueue=Volley.newRequestQueue(getApplicationContext());

        String theme = PreferencesManager.getTheme(this);
        // Only the exact strings "dark" and "light" force a mode. "system", which getTheme returns
        // by default, and any other string follow the device setting.
        switch (theme) {
            case "dark":
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
            case "light":
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
            default:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                break;
        }
    }

    public static RequestQueue getRequestQueue() {
        return requestQueue;
    }
}
