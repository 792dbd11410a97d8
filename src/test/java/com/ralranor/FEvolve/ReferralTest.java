/*
 * Covers three referral paths of the Earn tab: a friend's code entered in the sheet that appears
 * for a new user, sharing one's own code to four named apps, any app or the clipboard, and the
 * referral history dialog with its count and error state. Users are created and linked through the
 * test server's PHP endpoints. Each check then waits on the toasts, dialogs or list size that the
 * server replies produce.
 */
package com.ralranor.FEvolve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.referral.EarnFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** A friend's referral code, sharing one's own code, and the referral history with its count. */
public class ReferralTest extends AppTestBase {

    /** The referral code sheet on screen, if any. */
    private static BottomSheetDialog referralSheet() {
        // Returns the dialog holding referral_input, or null when there is none, which the check
        // after a successful code relies on.
        return (BottomSheetDialog) shownWith(R.id.referral_input);
    }

    private static void submitCode(BottomSheetDialog sheet, String code) {
        ((TextInputLayout) sheet.findViewById(R.id.referral_input)).getEditText().setText(code);
        sheet.findViewById(R.id.submit).performClick();
    }

    @Test
    public void friendsCodeIsAskedForOnceAndCreditsTheFriend() throws Exception {
        // The friend's username is read right after its creation, before creating the joiner
        // replaces the stored username.
        String friendId = EarnTest.newUser(this, "friend", 199, 0);
        String friend = prefs().getString("username", null);
        String id = EarnTest.newUser(this, "joiner", 199, 0);
        // Opening Earn as the newly created joiner makes the referral sheet appear on its own, so
        // the test waits for it instead of opening it.
        EarnFragment earn = EarnTest.openEarn();
        waitFor(() -> referralSheet() != null);
        BottomSheetDialog sheet = referralSheet();

        // The empty code and the own-code checks report at once. The unknown code and the friend's
        // code need a server reply, hence the waits.
        submitCode(sheet, "");
        assertEquals("Enter refer code", ShadowToast.getTextOfLatestToast());
        submitCode(sheet, earn.binding.referralCodeText.getText().toString());
        assertEquals("You can not input your own code", ShadowToast.getTextOfLatestToast());
        submitCode(sheet, "nobody");
        waitFor(() -> "Invalid referral code".equals(ShadowToast.getTextOfLatestToast()));
        submitCode(sheet, friend);
        waitFor(() -> "Referral code applied".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(sheet.isShowing());
        assertNull(referralSheet());
        // The friend's balance is credited to 50, and the joiner is marked as having used a
        // referral, so the sheet is asked for only once.
        assertEquals(50, EarnTest.info(this, friendId).getInt("available_balance"));
        assertEquals("{\"has_used_referral\":1}", EarnTest.post(baseUrl, "check_referral.php", "userid=" + id));
    }

    @Test
    public void codeIsSharedToEachInstalledAppOrTheAppIsReportedMissing() {
        signedIn("1", "asha");
        EarnFragment earn = EarnTest.openEarn();
        View[] cards = {earn.binding.instagramCard, earn.binding.whatsappCard, earn.binding.facebookCard, earn.binding.telegramCard};
        String[] packages = {"com.instagram.android", "com.whatsapp", "com.facebook.katana", "org.telegram.messenger"};
        String[] missing = {"Instagram app not installing", "WhatsApp not Installed", "facebook app not installing", "Telegram is not installed"};
        // Each card is clicked twice: first with the app not installed, which shows that app's
        // alert, then after installPackage, which starts a share.
        for (int i = 0; i < cards.length; i++) {
            cards[i].performClick();
            assertEquals(missing[i], EarnTest.alert());
            PackageInfo info = new PackageInfo();
            info.packageName = packages[i];
            shadowOf(app.getPackageManager()).installPackage(info);
            cards[i].performClick();
            // The started intent wraps the real share intent in EXTRA_INTENT. That inner intent
            // targets the app's package and carries asha's code.
            Intent share = shadowOf(earn.requireActivity()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(packages[i], share.getPackage());
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("My Referral Code \uD83D\uDC49\uD83C\uDFFB asha"));
        }
        earn.binding.otherShareCard.performClick();
        Intent any = shadowOf(earn.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, any.getAction());
        assertTrue(any.getStringExtra(Intent.EXTRA_TEXT).contains("asha"));
        earn.binding.referralCodeCard.performClick();
        assertEquals("Referral Code Copied!", EarnTest.alert());
        assertEquals("asha", ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
    }

    @Test
    public void historyShowsTheReferralCountAndListsTheServersRowsOrShowsTheEmptyStateOnError() throws Exception {
        String id = EarnTest.newUser(this, "invitee", 199, 0);
        // refer.php links the new invitee to meena before meena signs in, adding one row to her
        // history.
        EarnTest.post(baseUrl, "refer.php", "userid=" + id + "&username=meena");
        signedIn("3", "meena");
        EarnFragment earn = EarnTest.openEarn();
        earn.binding.fifthImage.performClick();
        Dialog history = ShadowDialog.getLatestDialog();
        RecyclerView list = history.findViewById(R.id.referralHistoryList);
        // The list fills asynchronously, so the test waits for the single row before checking the
        // empty state.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, history.findViewById(R.id.emptyState).getVisibility());
        // meena's seed count of 18 and the friend just referred
        assertEquals("19", ((TextView) history.findViewById(R.id.referralCount)).getText().toString());

        // Pointing the fragment's baseUrl at an offline/ path under the test server makes the
        // history request fail, as the awaited error toast shows, and the empty state must then be
        // visible.
        earn.baseUrl = baseUrl + "offline/";
        earn.binding.fifthImage.performClick();
        Dialog failed = ShadowDialog.getLatestDialog();
        waitFor(() -> "Error fetching referral history".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, failed.findViewById(R.id.emptyState).getVisibility());
    }
}
