/*
 * Opens the profile dialog from MainActivity's home for a signed-in user and checks the saved
 * name, email and earnings it shows, the intents its links start, and a close control. Logout goes
 * through a confirm alert, clears the user and the Firebase session, and passes through
 * FirstActivity to SignInActivity. The profile helper waits for the earnings stored in preferences
 * before tapping the card, because the dialog's earning fields are compared with those stored
 * values.
 */
package com.ralranor.FEvolve;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.ralranor.FEvolve.Activity.FirstActivity;
import com.ralranor.FEvolve.Activity.MainActivity;
import com.ralranor.FEvolve.Activity.SignInActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** The profile and earnings dialog, its links, and logout. */
public class ProfileTest extends AppTestBase {

    /** Home of asha once the Earn tab has saved her earnings; then the profile card tapped. */
    private Dialog profile(MainActivity main) {
        // Without this wait the dialog could open before the earnings are stored, and the lifetime
        // and thirty checks would compare against null.
        waitFor(() -> prefs().getString("lifetime", null) != null);
        main.binding.removeAdsCard.performClick();
        // Two seconds of main-looper time let the dialog open and pending replies settle before it
        // is looked up.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return shownWith(R.id.userName); // the earn tab's late replies may show their own sheets over it
    }

    /**
     * Reads a TextView in the dialog by id. A view of another type at that id throws
     * ClassCastException.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void showsSavedNameAndEarningsAndItsLinksFire() {
        signedIn("1", "asha");
        // Each intent gets a resolver entry, so the package manager reports a handler for the
        // Telegram link and the mailto send, and the profile links below start activities.
        for (Intent handled : new Intent[] {new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_channel")),
                new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))}) { // a browser and a mail app
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = info.activityInfo.name = "handler";
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(handled, info);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = profile(main);
        assertEquals("asha", text(dialog, R.id.userName));
        assertEquals("asha@example.com", text(dialog, R.id.userEmail));
        // Both values are read from preferences, so the dialog must show exactly what was saved.
        assertEquals(prefs().getString("lifetime", null), text(dialog, R.id.lifeTimeText));
        assertEquals(prefs().getString("thirty", null), text(dialog, R.id.userToday));

        dialog.findViewById(R.id.instgramHandle).performClick();
        // The Instagram intent names its package explicitly. The test checks that package and the
        // profile URL, not a chooser.
        Intent instagram = shadowOf(main).getNextStartedActivity();
        assertEquals("com.instagram.android", instagram.getPackage());
        assertEquals("https://instagram.com/example_account", instagram.getDataString());
        dialog.findViewById(R.id.telegramHandle).performClick();
        assertEquals("https://t.me/example_channel", shadowOf(main).getNextStartedActivity().getDataString());
        dialog.findViewById(R.id.userSupport).performClick();
        Intent mail = shadowOf(main).getNextStartedActivity();
        // The support mail carries the recipient in EXTRA_EMAIL and the user's id in the body,
        // here id 1 from signedIn.
        assertEquals("support@helpdesk.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("User ID: 1"));

        dialog.findViewById(R.id.Coffee).performClick();
        // Coffee shows a CustomToast notice. Its message is the second child of the first
        // LinearLayout in the card.
        CustomToast notice = (CustomToast) ShadowDialog.getLatestDialog();
        assertEquals("Contact customer support to change profile details !",
                ((TextView) ((LinearLayout) notice.card.getChildAt(0)).getChildAt(1)).getText().toString());
        // This image closes the profile dialog.
        dialog.findViewById(R.id.instgramHandleImage2).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void logoutSignsOutForgetsTheUserAndReturnsToTheLaunchScreen() {
        signedIn("1", "asha");
        // Signing in to FirebaseAuth with a Google credential gives logout a current user to
        // clear. The assertion below confirms that the sign-in took effect at once.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("local-google-id-token", null));
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Apple is the logout entry, and it asks for confirmation first.
        profile(main).findViewById(R.id.Apple).performClick();
        AlertDialog confirm = HomeTest.alert("Are you sure you want to logout?");
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // 1.6 seconds of looper time cover the delay between the confirm tap and the sign-out and
        // navigation checked below.
        ShadowLooper.idleMainLooper(1600, TimeUnit.MILLISECONDS);

        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        // Logout also removes the stored user id from preferences.
        assertNull(prefs().getString("id", null));
        assertTrue(main.isFinishing());
        Intent launch = shadowOf(main).getNextStartedActivity();
        assertEquals(FirstActivity.class.getName(), launch.getComponent().getClassName());
        // FirstActivity is built from the launch intent, so it shows the logout toast and then
        // forwards to sign-in after another 1.6 seconds.
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class, launch).setup().get();
        assertEquals("Logged out successfully", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper(1600, TimeUnit.MILLISECONDS);
        assertEquals(SignInActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
    }
}
