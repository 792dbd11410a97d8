/*
 * Exercises SignUpActivity: the terms sheet it opens on launch, the form checks in their order,
 * account creation and the duplicate-username refusal against the test server, the legal and help
 * links, one-tap prefill, and cancelling the terms. The signUp helper prepares preferences and a
 * device id, builds the screen and accepts the terms, so most tests start on the bare form. The
 * last test builds the screen itself to keep the terms sheet open.
 */
package com.ralranor.FEvolve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralranor.FEvolve.Activity.DemoActivity;
import com.ralranor.FEvolve.Activity.SignInActivity;
import com.ralranor.FEvolve.Activity.SignUpActivity;
import com.ralranor.FEvolve.Activity.WebLinksActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The sign-up form, its terms dialog, pages and one-tap prefill. */
public class SignUpTest extends AppTestBase {

    private SignUpActivity signUp() {
        // This is the same setup as in SignInTest: the test server's base URL in keys and first
        // launch marked done, both written synchronously before the build.
        prefs().edit().putString("keys", baseUrl).putBoolean("IsFirstTime", false).commit();
        // A fixed ANDROID_ID gives every sign-up in a test the same device id.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f2a9c01d3e4b678");
        SignUpActivity a = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        // The terms sheet is the latest dialog as soon as the screen opens and must be a showing
        // BottomSheetDialog. Accepting it closes it.
        Dialog terms = ShadowDialog.getLatestDialog();
        assertTrue(terms instanceof BottomSheetDialog && terms.isShowing());
        terms.findViewById(R.id.MainAcceptCardView).performClick();
        assertFalse(terms.isShowing());
        return a;
    }

    private static void fill(SignUpActivity a, String username, String number, String email, String password) {
        // The full name is always Kiran Rao, and only the other four fields vary between calls.
        a.binding.fullNameLayout.getEditText().setText("Kiran Rao");
        a.binding.usernameLayout.getEditText().setText(username);
        a.binding.numberLayout.getEditText().setText(number);
        a.binding.emailLayout.getEditText().setText(email);
        a.binding.passwordLayout.getEditText().setText(password);
    }

    /** The submit tap lands on the terms box, so it also ticks or unticks it. */
    private static void submit(SignUpActivity a) {
        a.binding.termsCheckBox.performClick();
    }

    @Test
    public void signUpCreatesTheAccountAndLeadsToSignIn() {
        SignUpActivity a = signUp();
        fill(a, "kiran", "9123456780", "kiran@example.com", "kiran123");
        submit(a);
        waitFor(a::isFinishing);
        // Success is reported in an alert card, read through SignInTest.alertMessage, and the
        // screen moves on to sign-in.
        assertEquals("Account created successfully", SignInTest.alertMessage());
        assertEquals(SignInActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        SignUpActivity again = signUp();
        fill(again, "kiran", "9123456780", "kiran@example.com", "other");
        submit(again);
        // The new screen's terms sheet was the latest dialog, so the wait also requires a
        // CustomToast before the message is read.
        waitFor(() -> !again.progressDialog.isShowing() && ShadowDialog.getLatestDialog() instanceof CustomToast);
        assertEquals("Username already taken", SignInTest.alertMessage());
        assertFalse(again.isFinishing());
    }

    @Test
    public void formChecksStopAtTheFirstBadFieldAndTheTermsMustBeAccepted() {
        SignUpActivity a = signUp();
        // Each call corrects the previous bad field and breaks the next one, so each submit shows
        // the first failing check in order: username, number, number length, email, password.
        fill(a, "", "9123456780", "x@example.com", "p");
        submit(a);
        assertEquals("Enter Username", a.binding.usernameLayout.getError().toString());
        fill(a, "neha", "", "x@example.com", "p");
        submit(a);
        assertEquals("Enter Number", a.binding.numberLayout.getError().toString());
        // Nine digits give Enter Valid Number, while the ten digits of 9123456780 pass.
        fill(a, "neha", "912345678", "x@example.com", "p");
        submit(a);
        assertEquals("Enter Valid Number", a.binding.numberLayout.getError().toString());
        fill(a, "neha", "9123456780", "", "p");
        submit(a);
        assertEquals("Enter Email Address", a.binding.emailLayout.getError().toString());
        // A password of one space is refused like an empty one.
        fill(a, "neha", "9123456780", "x@example.com", " ");
        submit(a);
        assertEquals("Enter Password", a.binding.passwordLayout.getError().toString());
        // This is the sixth tap on the terms box, which starts unticked. The taps tick it, untick
        // it, tick, untick, tick and untick it again, so the valid form meets an unticked box and
        // the terms alert.
        fill(a, "neha", "9123456780", "x@example.com", "p");
        submit(a);
        assertFalse(((CheckBox) a.binding.termsCheckBox).isChecked());
        assertEquals("Accept the Terms of Service and Privacy Policy to continue using the app", SignInTest.alertMessage());
        // The terms refusal leaves the progress dialog closed.
        assertFalse(a.progressDialog.isShowing());
    }

    @Test
    public void legalPagesHelpDialogDemoAndSignInLinks() {
        SignUpActivity a = signUp();
        String[][] pages = {{"Privacy Policy", "privacy-policy"}, {"Terms and Conditions", "terms-conditions"}, {"Refund Policy", "refunds-policy"}};
        // Each link in turn must open WebLinksActivity with the title from the same row of pages
        // and a url ending in that row's slug.
        android.view.View[] links = {a.binding.birthdayText, a.binding.passwordHintText, a.binding.termsText};
        for (int i = 0; i < links.length; i++) {
            links[i].performClick();
            Intent page = shadowOf(a).getNextStartedActivity();
            assertEquals(WebLinksActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(pages[i][0], page.getStringExtra("title"));
            assertTrue(page.getStringExtra("url").endsWith(pages[i][1]));
        }
        // The scrollView click opens the Help dialog, and genderLayout and loginText then start
        // DemoActivity and SignInActivity.
        a.binding.scrollView.performClick();
        Dialog help = ShadowDialog.getLatestDialog();
        assertTrue(help.isShowing());
        assertEquals("Help", ((TextView) help.findViewById(R.id.titleText)).getText().toString());
        a.binding.genderLayout.performClick();
        assertEquals(DemoActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.binding.loginText.performClick();
        assertEquals(SignInActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void oneTapPrefillsEmailAndName() {
        SignUpActivity a = signUp();
        // On this screen one tap starts from the phoneText field's edit text and fills the email,
        // the full name and photoUri from the chosen account.
        a.binding.phoneText.getEditText().performClick();
        SignInTest.pickAccount(a);
        assertEquals("user@example.com", a.binding.emailLayout.getEditText().getText().toString());
        assertEquals("Local User", a.binding.fullNameLayout.getEditText().getText().toString());
        assertEquals("https://example.com/photo.png", String.valueOf(a.photoUri));
        assertFalse(a.progressDialog.isShowing());

        // an account without a profile photo fills the fields all the same
        System.setProperty("sign_in.photo_url", "");
        try {
            // A fresh screen is built while the property is set, and the property is cleared in
            // finally for later tests.
            SignUpActivity b = signUp();
            b.binding.phoneText.getEditText().performClick();
            SignInTest.pickAccount(b);
            assertEquals("Local User", b.binding.fullNameLayout.getEditText().getText().toString());
            assertEquals(null, b.photoUri);
            assertFalse(b.progressDialog.isShowing());
        } finally {
            System.clearProperty("sign_in.photo_url");
        }
    }

    @Test
    public void cancellingTheTermsOpensTheChannelOrSaysNoAppCan() {
        // Built without signUp, so the terms sheet stays open and the preferences are not written.
        SignUpActivity b = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.MainCancelCardView).performClick();
        // With no app registered for the channel link, cancelling shows the Error message toast.
        assertEquals("Error message", ShadowToast.getTextOfLatestToast());
        Intent channel = new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_channel"));
        ResolveInfo telegram = new ResolveInfo();
        telegram.activityInfo = new ActivityInfo();
        telegram.activityInfo.packageName = "org.telegram.messenger";
        telegram.activityInfo.name = "Main";
        // Once a Telegram activity resolves the channel intent, cancelling again starts an
        // activity with the channel URI.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(channel, telegram);
        ShadowDialog.getLatestDialog().findViewById(R.id.MainCancelCardView).performClick();
        assertEquals(channel.getData(), shadowOf(b).getNextStartedActivity().getData());
    }
}
