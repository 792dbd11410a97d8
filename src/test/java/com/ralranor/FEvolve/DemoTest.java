/*
 * Drives the demo screen through Robolectric. The first test builds DemoActivity and checks its
 * dialog and two lists. It then clicks the share, copy and exit cards in turn, reading the intent,
 * clipboard or alert each click leaves behind. The second test installs a package into the shadow
 * package manager between two clicks, so the same card takes both its missing-app path and its
 * installed-app path.
 */
package com.ralranor.FEvolve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.ralranor.FEvolve.Activity.DemoActivity;
import com.ralranor.FEvolve.Activity.SignUpActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.databinding.ContentBinding;

/** The demo screen reached from sign-up. */
public class DemoTest extends AppTestBase {

    @Test
    public void demoShowsTestimonialsAndTickerSharesAndCopiesTheCodeAndLeadsBackToSignUp() {
        DemoActivity a = Robolectric.buildActivity(DemoActivity.class).setup().get();
        // Runs the work that setup posted, so both adapters hold their items before they are
        // counted.
        ShadowLooper.idleMainLooper();
        ContentBinding content = a.binding.content;
        assertFalse(a.dialog.isShowing());
        assertEquals(4, content.recyclerView.getAdapter().getItemCount());
        // The outer list is checked only for length, more than 100 items, not for an exact count.
        assertTrue(a.binding.recyclerView.getAdapter().getItemCount() > 100);

        // The code is read off the screen first, so the share text and the clipboard are compared
        // with whatever the activity produced.
        String code = content.referralCodeText.getText().toString();
        content.otherShareCard.performClick();
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text must hold the code followed by a blank line and " App Link"; any change
        // to that spacing fails here.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(code + "\n\n App Link"));

        content.referralCodeCard.performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Referral Code Copied!", SignInTest.alertMessage());

        content.thirdImage.performClick();
        // The third image opens a dialog whose OK button both starts sign-up and finishes the
        // demo.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_OK).performClick();
        assertEquals(SignUpActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void sharingToAnAppThatIsMissingSaysSoAndToAnInstalledOneOffersIt() {
        DemoActivity a = Robolectric.buildActivity(DemoActivity.class).setup().get();
        // The package is not installed yet, so this click only raises the alert.
        a.binding.content.whatsappCard.performClick();
        assertEquals("WhatsApp not Installed", SignInTest.alertMessage());
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(app.getPackageManager()).installPackage(whatsapp);
        a.binding.content.whatsappCard.performClick();
        // Once the package is installed, the click wraps a send intent aimed at that package in a
        // chooser; the inner intent is read back from EXTRA_INTENT.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("com.whatsapp", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getPackage());
    }
}
