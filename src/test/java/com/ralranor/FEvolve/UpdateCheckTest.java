/*
 * Checks the home screen's two update checks: the Play in-app check and a remote new_version_code,
 * which is set through a system property before the activity starts. A newer code shows an alert
 * whose positive button opens the app's store page. An equal or lower code shows no alert, and the
 * failing Play check leaves the activity running. The property is cleared after each test so it
 * cannot reach the next one.
 */
package com.ralranor.FEvolve;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.ralranor.FEvolve.Activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** The update checks of the home screen (Play in-app update, remote new_version_code). */
public class UpdateCheckTest extends AppTestBase {

    private MainActivity homeWithRemoteVersion(String code) {
        // The property is set before the activity is built so that it is in place when the home
        // screen starts.
        System.setProperty("remote_config.new_version_code", code);
        signedIn("1", "asha");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return main;
    }

    @After
    public void clearRemoteVersion() {
        // Without this, a value set by one test would stay in the JVM for later tests.
        System.clearProperty("remote_config.new_version_code");
    }

    @Test
    public void newerRemoteVersionShowsTheUpdateDialogThatOpensTheStore() {
        MainActivity main = homeWithRemoteVersion("11");
        AlertDialog update = HomeTest.alert("Please visit Google Play and update F-Evolve.: 11");
        update.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The store intent is read from the activity's started intents after the positive click.
        assertEquals("market://details?id=com.ralranor.FEvolve", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void sameOrOlderRemoteVersionShowsNoDialogAndAFailedPlayCheckIsQuiet() {
        for (String code : new String[] {"10", "9"}) {
            MainActivity main = homeWithRemoteVersion(code);
            assertNull(HomeTest.alert("Please visit Google Play"));
            // A new getAppUpdateInfo request is awaited only to confirm that the Play check fails
            // here; idling afterwards lets any failure callback run before the finishing check.
            Task<AppUpdateInfo> playCheck = AppUpdateManagerFactory.create(main).getAppUpdateInfo();
            waitFor(playCheck::isComplete);
            assertFalse(playCheck.isSuccessful());
            ShadowLooper.idleMainLooper();
            assertFalse(main.isFinishing());
        }
    }
}
