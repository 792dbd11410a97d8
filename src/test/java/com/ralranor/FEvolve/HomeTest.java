/*
 * Tests MainActivity for a signed-in user. It covers the requests sent at start, the tabs, the
 * drawer and the order Back follows. It also covers the security alert raised by an unexpected
 * signature or by developer options turned on during a pause, and the closing of the app on a
 * failed request. Further tests check that the withdrawal banners stop with a destroyed activity,
 * and that the drawer's contact item shows the interstitial ad and then the reward card. settle
 * steps simulated time and the drawer's scroll together. alert finds a showing dialog by its
 * message text. Request counts come from finishedRequests in AppTestBase.
 */
package com.ralranor.FEvolve;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.Signature;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralranor.FEvolve.Activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import app.referral.EarnFragment;
import app.referral.EarnTabsFragment;
import app.referral.PaymentTabsFragment;
import app.referral.TopEarnersFragment;
import app.referral.VideosFragment;

/** Home of a signed-in user, behind the integrity check, and the reward card from the drawer. */
public class HomeTest extends AppTestBase {
    private MainActivity home() {
        return trackedHome().get();
    }

    /** Lets the drawer's slide run to its end (it moves as the window is drawn). */
    private static void settle(MainActivity main) {
        // Each 50 ms step is followed by computeScroll, which moves the drawer as a draw would; 20
        // steps give one simulated second.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            main.drawerLayout.computeScroll();
        }
    }

    /** The shown alert whose message holds {@code text}, else null. */
    static AlertDialog alert(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView message = d.findViewById(android.R.id.message);
            // Only dialogs still showing are matched, so an earlier dismissed alert with the same
            // text is skipped; a match is assumed to be an AlertDialog.
            if (d.isShowing() && message != null && message.getText().toString().contains(text)) return (AlertDialog) d;
        }
        return null;
    }

    @Test
    public void verifiedHomeSavesTokenAndSwitchesTabs() {
        signedIn("1", "asha");
        MainActivity main = home();
        waitFor(() -> finishedRequests.contains(baseUrl + "verify_app.php") && finishedRequests.contains(baseUrl + "save_token.php")
                && finishedRequests.contains(baseUrl + "check_referral.php"));
        // Two more simulated seconds give any late repeat request or finish time to happen, and
        // the checks below rule both out.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(main.isFinishing());
        for (String sent : new String[] {"appSetting.php", "get_u_info.php", "check_referral.php"})
            assertEquals(sent, 1, finishedRequests.stream().filter((baseUrl + sent)::equals).count());
        // asha has used no referral code: the referral sheet is the one dialog left on screen
        assertEquals(List.of(shownWith(R.id.referral_input)), ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).collect(Collectors.toList()));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof EarnFragment);
        BottomNavigationView nav = main.bottomNavigation;
        int[] tabs = {R.id.payments, R.id.videos, R.id.topearners, R.id.rewards, R.id.earn};
        Class<?>[] screens = {PaymentTabsFragment.class, VideosFragment.class, TopEarnersFragment.class, EarnTabsFragment.class, EarnFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            nav.setSelectedItemId(tabs[i]);
            ShadowLooper.idleMainLooper();
            assertEquals(screens[i], main.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getClass());
            // The menu button is hidden only while the videos tab is shown.
            assertEquals(tabs[i] == R.id.videos ? View.GONE : View.VISIBLE, main.findViewById(R.id.menuBtn).getVisibility());
        }
        // The loop ends on the earn tab, so that tab is current when the drawer opens.
        main.binding.menuButton.performClick();
        settle(main);
        assertTrue(main.drawerLayout.isDrawerOpen(GravityCompat.START));

        // Back closes the open drawer and stays on the tab; then it goes back one tab
        main.onBackPressed();
        settle(main);
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertEquals(EarnFragment.class, main.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getClass());
        // The second Back returns to the tab selected before earn, the rewards tab, which shows
        // EarnTabsFragment.
        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals(EarnTabsFragment.class, main.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getClass());
    }

    @Test
    public void unknownSignatureShowsTheSecurityAlertAndNetworkErrorClosesTheApp() {
        signedIn("1", "asha");
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature(new byte[] {9, 9})};
        MainActivity main = home();
        waitFor(() -> alert("tampered") != null);
        alert("tampered").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The alert's positive button opens the referral site and finishes the activity.
        assertEquals("https://referral.example/", shadowOf(main).getNextStartedActivity().getDataString());
        assertTrue(main.isFinishing());

        // Pointing "keys" at a path the backend does not serve makes the check's request fail, and
        // the home then finishes without any click.
        prefs().edit().putString("keys", baseUrl + "gone/").commit();
        MainActivity offline = home();
        waitFor(offline::isFinishing);
    }

    @Test
    public void withdrawalBannersRunOnlyOnTheLiveHome() throws Exception {
        EarnTest.newUser(this, "banners", 0, 0);
        ActivityController<MainActivity> gone = Robolectric.buildActivity(MainActivity.class).setup();
        // A started activity shows that the Earn tab got its reply, so the home was fully running
        // before it is torn down.
        waitFor(() -> shadowOf(gone.get()).peekNextStartedActivity() != null); // its Earn tab has its reply
        gone.pause().stop().destroy(); // as a theme change does, mostly before the first banner at 8 s
        // Destroying the activity must unregister its connectivity receiver.
        assertTrue(shadowOf(app).getRegisteredReceivers().stream().noneMatch(r -> r.broadcastReceiver == gone.get().connectivityReceiver));
        // counter holds the number of banners shown; if it stays the same over 30 simulated
        // seconds, the destroyed home's banner timer has stopped, while the live home shows at
        // least one banner.
        int shown = gone.get().counter;
        MainActivity live = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertEquals(shown, gone.get().counter);
        assertTrue(live.counter > 0);
    }

    @Test
    public void developerOptionsTurnedOnWhileAwayShowTheSecurityAlertOnReturn() {
        signedIn("1", "asha");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Settings.Secure.putInt(app.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
        // Turning developer options on between pause and resume is enough for the resume to raise
        // the alert; its negative button finishes the activity.
        MainActivity main = controller.pause().resume().get();
        alert("Developer Options is enabled. Please disable it to continue.").getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(main.isFinishing());
    }

    @Test
    public void drawerContactShowsTheInterstitialAndTheRewardCard() {
        signedIn("1", "asha");
        MainActivity main = home();
        ShadowLooper.idleMainLooper();
        // The ad is ready after the idle; the contact item shows it, leaving it not ready until
        // the next idle loads another.
        assertTrue(main.interstitialAd.isReady());
        main.navigationView.getMenu().performIdentifierAction(R.id.legal_contact, 0);
        assertFalse(main.interstitialAd.isReady());
        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(card.isShowing());
        // The reward card shows 0 earned for this user.
        assertEquals("0", ((TextView) card.findViewById(R.id.txtEarned)).getText().toString());
        ShadowLooper.idleMainLooper();
        assertTrue(main.interstitialAd.isReady());
        card.findViewById(R.id.btnDismisss).performClick();
        assertFalse(card.isShowing());
    }
}
