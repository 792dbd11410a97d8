/*
 * Exercises SignInActivity and AuthActivity under Robolectric: the username and password form
 * against the test server, its field errors and the server's error alert, and one-tap Google
 * sign-in, whose account chooser pickAccount plays out. Each run stores the test server's base URL
 * and marks first launch done before the activity is built. Results are read from preferences,
 * toasts, alert cards and started intents.
 */
package com.ralranor.FEvolve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.ralranor.FEvolve.Activity.AuthActivity;
import com.ralranor.FEvolve.Activity.MainActivity;
import com.ralranor.FEvolve.Activity.SignInActivity;
import com.ralranor.FEvolve.Activity.SignUpActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Consumer;

/** Sign-in by username and password, and by one tap (here and on AuthActivity). */
public class SignInTest extends AppTestBase {

    private SignInActivity signIn() {
        // commit rather than apply writes synchronously, so the activity built on the next line
        // already sees both values.
        prefs().edit().putString("keys", baseUrl).putBoolean("IsFirstTime", false).commit();
        return Robolectric.buildActivity(SignInActivity.class).setup().get();
    }

    private static void login(SignInActivity a, String username, String password) {
        a.binding.emailLayout.getEditText().setText(username);
        a.binding.passwordLayout.getEditText().setText(password);
        a.binding.signInButton.performClick();
    }

    /** The message line of the latest alert card (AlertUtil). */
    static String alertMessage() {
        CustomToast alert = (CustomToast) ShadowDialog.getLatestDialog();
        // The cast fails if the latest dialog is not a CustomToast. The message is the second
        // child of the card's first ViewGroup.
        return ((TextView) ((ViewGroup) alert.card.getChildAt(0)).getChildAt(1)).getText().toString();
    }

    /** Plays the account chooser that one tap opened: the chosen account comes back to the screen. */
    static void pickAccount(Activity activity) {
        pickAccount(activity, account -> {});
    }

    /** The same, with {@code change} made to the chosen account on its way back. */
    static void pickAccount(Activity activity, Consumer<Intent> change) {
        // Idling first lets the one-tap request started by the click reach the activity as an
        // IntentSender request.
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentSenderRequest chooser = shadowOf(activity).getLastIntentSenderRequest();
        // The chooser must have been started with request code 2, and the same code carries the
        // result back.
        assertEquals(2, chooser.requestCode);
        chooser.send();
        // send() starts the chooser's intent on the application, and that started intent is
        // returned as the chosen account.
        Intent account = shadowOf(activity.getApplication()).getNextStartedActivity();
        // change runs before delivery, so a test can alter the account's extras, as the
        // expired-token test does with id_token.
        change.accept(account);
        shadowOf(activity).callOnActivityResult(chooser.requestCode, Activity.RESULT_OK, account);
        // A second idle lets the sign-in work that follows the result finish before the caller
        // checks the screen.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void usernameAndPasswordSignInSavesTheUserAndOpensHome() {
        SignInActivity a = signIn();
        login(a, "ravi", "ravi123");
        // A successful sign-in finishes the screen, so waiting for isFinishing covers the server
        // round trip.
        waitFor(a::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("2", prefs().getString("id", null));
        assertEquals("ravi", prefs().getString("username", null));
        assertEquals("Login successful", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyFieldsAreFlaggedAndAWrongPasswordShowsTheServersMessage() {
        SignInActivity a = signIn();
        login(a, "", "x");
        assertEquals("Enter email address", a.binding.emailLayout.getError().toString());
        login(a, "asha", "");
        assertEquals("Enter password", a.binding.passwordLayout.getError().toString());
        // Once the email passes, its error is cleared, so only the failing field stays flagged.
        assertEquals(null, a.binding.emailLayout.getError());
        login(a, "asha", "wrong");
        // The alert is read only after the progress dialog closes, when the server reply has been
        // handled.
        waitFor(() -> !a.progressDialog.isShowing());
        assertEquals("Invalid username or password", alertMessage());
        assertEquals(null, prefs().getString("id", null));
        a.binding.forgotPasswordText.performClick();
        assertEquals("Contact customer support!", alertMessage());
    }

    @Test
    public void oneTapFillsTheEmail() {
        SignInActivity a = signIn();
        a.binding.emailLayout.getEditText().performClick();
        pickAccount(a);
        assertEquals("user@example.com", a.binding.emailLayout.getEditText().getText().toString());
        assertTrue(!a.progressDialog.isShowing());
        a.binding.signUpText.performClick();
        assertEquals(SignUpActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aGoogleAccountTheSignInServiceRefusesEndsTheSpinnerWithAnAlert() {
        SignInActivity a = signIn();
        a.binding.emailLayout.getEditText().performClick();
        // Replacing id_token makes the sign-in service refuse the account. That must hide the
        // spinner and show the failure alert.
        pickAccount(a, account -> account.putExtra("id_token", "expired-token"));
        assertFalse(a.progressDialog.isShowing());
        assertEquals("Authentication Failed.", alertMessage());
    }

    @Test
    public void helpOpensAuthWhoseGoogleCardSignsInAndWelcomes() {
        SignInActivity a = signIn();
        a.binding.helpText.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(AuthActivity.class.getName(), next.getComponent().getClassName());
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class, next).setup().get();
        auth.binding.cardGoogle.performClick();
        pickAccount(auth);
        assertEquals("Welcome: Local User", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void oneTapWithoutAnAccountSaysSo() {
        // The property is set before the screen is built and cleared in finally, so other tests in
        // the same JVM do not see it.
        System.setProperty("sign_in.id_token", "");
        try {
            SignInActivity a = signIn();
            a.binding.emailLayout.getEditText().performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed: "));
        } finally {
            System.clearProperty("sign_in.id_token");
        }
    }
}
