/*
 * Tests FirstActivity, the launch screen. After its delay it routes to onboarding, home or sign-in
 * according to what preferences hold. When the backend address is missing under "keys", it fetches
 * and saves that address first. It blocks with a dialog while developer options, private DNS or an
 * ad blocker app is found. launch builds the screen and advances 1.6 simulated seconds so routing
 * has run; next reads the activity it started. blocks walks one blocking dialog from start to
 * exit.
 */
package com.ralranor.FEvolve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ralranor.FEvolve.Activity.FirstActivity;
import com.ralranor.FEvolve.Activity.MainActivity;
import com.ralranor.FEvolve.Activity.OnboardingActivity;
import com.ralranor.FEvolve.Activity.SignInActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** The launch screen's checks and routing. */
public class LaunchTest extends AppTestBase {

    private ActivityController<FirstActivity> launch(Intent intent) {
        ActivityController<FirstActivity> first = Robolectric.buildActivity(FirstActivity.class, intent).setup();
        // Routing happens after the screen's delay; 1600 ms of simulated time covers it, and a
        // shorter idle could find nothing started.
        ShadowLooper.idleMainLooper(1600, TimeUnit.MILLISECONDS);
        return first;
    }

    private String next(ActivityController<FirstActivity> first) {
        return shadowOf(first.get()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstLaunchSavesTheBackendAddressAndOpensOnboarding() {
        ActivityController<FirstActivity> first = launch(null);
        // Saving the address needs a network reply, so this waits for the key to appear before
        // comparing it.
        waitFor(() -> prefs().getString("keys", null) != null);
        assertEquals(baseUrl, prefs().getString("keys", null));
        assertEquals(OnboardingActivity.class.getName(), next(first));
    }

    @Test
    public void savedIdOpensHomeSavedKeysOpenSignInAndWithoutKeysTheyAreFetchedFirst() {
        signedIn("1", "asha");
        // With an id saved, the launch opens MainActivity.
        assertEquals(MainActivity.class.getName(), next(launch(null)));
        // a resume before the routing (back from another app, say) still opens home once
        ActivityController<FirstActivity> resumed = Robolectric.buildActivity(FirstActivity.class).setup();
        resumed.pause().resume();
        ShadowLooper.idleMainLooper(1600, TimeUnit.MILLISECONDS);
        assertEquals(MainActivity.class.getName(), next(resumed));
        // A second read returns null, so the resume did not route a second time.
        assertEquals(null, shadowOf(resumed.get()).getNextStartedActivity());
        // Without an id but with keys, the launch goes to sign-in.
        prefs().edit().remove("id").commit();
        assertEquals(SignInActivity.class.getName(), next(launch(null)));
        // Removing keys as well makes the launch fetch the address before routing, still to
        // sign-in.
        prefs().edit().remove("keys").commit();
        ActivityController<FirstActivity> first = launch(null);
        waitFor(() -> prefs().getString("keys", null) != null);
        assertEquals(baseUrl, prefs().getString("keys", null));
        assertEquals(SignInActivity.class.getName(), next(first));
    }

    @Test
    public void logoutExtraShowsItsToast() {
        // A logout extra makes the launch show its toast.
        launch(new Intent(app, FirstActivity.class).putExtra("logout", true));
        assertEquals("Logged out successfully", ShadowToast.getTextOfLatestToast());
    }

    /** The check's dialog blocks the way on; Go to Settings opens the settings, and after it Exit App closes the app. */
    private void blocks(String message, String settingsAction) {
        ActivityController<FirstActivity> first = launch(null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The positive button, Go to Settings, must start exactly one activity with the given
        // settings action; the second read below returns null.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(settingsAction, shadowOf(first.get()).getNextStartedActivity().getAction());
        assertEquals(null, shadowOf(first.get()).getNextStartedActivity());
        // Pausing and resuming, as on return from settings, shows the dialog again while the
        // condition still holds; its negative button, Exit App, finishes.
        first.pause().resume();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(first.get().isFinishing());
    }

    @Test
    public void developerOptionsPrivateDnsAndAdBlockersEachBlockWithTheirDialog() {
        // A device keeps this setting in Global and Settings.Secure reads it from there; Robolectric keeps the two apart.
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
        Settings.Secure.putInt(app.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
        blocks("Please disable Developer Options to continue.", Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
        // Developer options are turned off before the next check, so each round blocks for one
        // reason only.
        Settings.Secure.putInt(app.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0);

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        LinkProperties dns = new LinkProperties();
        dns.setPrivateDnsServerName("dns.example");
        // A private DNS server name on the active network's link properties is what the check
        // detects.
        shadowOf(cm).setLinkProperties(cm.getActiveNetwork(), dns);
        blocks("Please disable Private DNS to continue.", Settings.ACTION_WIFI_SETTINGS);
        shadowOf(cm).setLinkProperties(cm.getActiveNetwork(), new LinkProperties());

        // Each listed package on its own is enough to block; removing it afterwards leaves exactly
        // one such package installed in the next round.
        for (String pkg : new String[] {"org.adblockplus.android", "com.adguard.android", "com.bromite.bromite", "com.blokada.alarm"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            shadowOf(app.getPackageManager()).installPackage(info);
            blocks("Please uninstall ad blocker app to continue.", Settings.ACTION_APPLICATION_SETTINGS);
            shadowOf(app.getPackageManager()).removePackage(pkg);
        }
    }
}
