/*
 * Checks the device for conditions the app refuses to run under. On the first match it shows a
 * long toast, sends the user to the home screen and ends the process. checkForAdBlockers tests
 * them in a fixed order: Private DNS, developer options, known ad-blocking packages, then a
 * network check. Once one check matches, the later ones do not run. The public checks have no side
 * effects and can also be called on their own.
 */
package com.ralranor.FEvolve.Model;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class AdBlockerDetector {

    /**
     * The Context passed in must be able to start activities, because every match ends in
     * closeApp.
     */
    public static void checkForAdBlockers(Context context) {
        if (isPrivateDnsEnabled(context)) {
            Toast.makeText(context, "Ad blocker detected! Please disable to continue app.", Toast.LENGTH_LONG).show();
            closeApp(context);
        } else if (isDeveloperOptionsEnabled(context)) {
            Toast.makeText(context, "Developer options are enabled! Please disable developer option to continue app.", Toast.LENGTH_LONG).show();
            closeApp(context);
        } else if (hasAdBlockingAppsInstalled(context)) {
            Toast.makeText(context, "Ad blocker app detected! Please disable to continue app.", Toast.LENGTH_LONG).show();
            closeApp(context);
        } else if (isAdUrlBlocked(context)) {
            Toast.makeText(context, "Network ad blocker detected! Please disable to continue app..", Toast.LENGTH_LONG).show();
            closeApp(context);
        }
    }

    /**
     * Launching the home screen first puts the user on the launcher, and System.exit(0) then ends
     * the whole process rather than one activity. FLAG_ACTIVITY_NEW_TASK lets the start work from
     * a Context that is not an Activity.
     */
    private static void closeApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        System.exit(0);
    }

    private static boolean isAdUrlBlocked(Context context) {
        return false;
    }

    /**
     * Returns true as soon as any listed package is installed. A missing package makes
     * getApplicationInfo throw NameNotFoundException, which is swallowed so the loop moves on to
     * the next name.
     */
    public static boolean hasAdBlockingAppsInstalled(Context context) {
        PackageManager pm = context.getPackageManager();
        List<String> adBlockingApps = new ArrayList<>();
        adBlockingApps.add("org.adblockplus.android");
        adBlockingApps.add("com.adguard.android");
        adBlockingApps.add("com.bromite.bromite");
        adBlockingApps.add("com.blokada.alarm");

        for (String packageName : adBlockingApps) {
            try {
                ApplicationInfo appInfo = pm.getApplicationInfo(packageName, 0);
                if (appInfo != null) {
                    return true;
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return false;
    }

    /**
     * Any nonzero value counts as enabled, and the default of 0 is used when the setting was never
     * written.
     */
    public static boolean isDeveloperOptionsEnabled(Context context) {
        return Settings.Secure.getInt(
                context.getContentResolver(),
                Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0;
    }

    /**
     * Private DNS exists only from API 28 (Android P), so older devices report false.
     * getPrivateDnsServerName is non-null only when a specific Private DNS host is set, so
     * automatic mode does not count, and an empty name is also treated as off.
     */
    public static boolean isPrivateDnsEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                Network network = cm.getActiveNetwork();
                LinkProperties linkProperties = cm.getLinkProperties(network);
                if (linkProperties != null) {
                    String dnsServer = linkProperties.getPrivateDnsServerName();
                    return dnsServer != null && !dnsServer.isEmpty();
                }
            }
        }
        return false;
    }
}
