/*
 * Tests the earn tab that MainActivity shows first: its version gate, its balances against the
 * server's row, and the gate that sends a user without a deposit to SubActivity. Its static
 * helpers are shared with other tests. openEarn builds the home and waits for the loading dialog
 * to close. post sends a form straight to the backend. newUser registers a fresh user with chosen
 * amounts and signs that user in. alert reads the latest alert card, and info reads the server's
 * row for a user. newUser must run before openEarn so the tab loads that user.
 */
package com.ralranor.FEvolve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.referral.ApiResponseListener;
import app.referral.EarnFragment;
import com.ralranor.FEvolve.Activity.MainActivity;
import com.ralranor.FEvolve.Activity.SubActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

/** The earn tab's version gate, balances and deposit gate. */
public class EarnTest extends AppTestBase {

    /** The earn tab in MainActivity, once the signed-in user's balances have arrived and counted up. */
    static EarnFragment openEarn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EarnFragment earn = (EarnFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The loading dialog closes once the replies are in. The further 1.5 s of simulated time
        // lets the balances finish counting up, so the final figures are on screen.
        waitFor(() -> !earn.customDialog.isShowing());
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        return earn;
    }

    /** A request as another screen (or the server's admin) would make it; returns the reply. */
    static String post(String base, String file, String form) throws Exception {
        // The body is written exactly as given, so callers must URL-encode any value that needs
        // it, as newUser does for its JSON; setDoOutput makes the request a POST.
        HttpURLConnection c = (HttpURLConnection) new URL(base + file).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) { out.write(form.getBytes(StandardCharsets.UTF_8)); }
        // getInputStream throws on an HTTP error status, so a failing request fails the calling
        // test instead of returning a body.
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Registers a user through users.php with this deposit and balance, signs it in and returns its id. */
    static String newUser(AppTestBase t, String name, int deposit, int balance) throws Exception {
        // The nanoTime suffix gives every run a new username, so registration never meets a name
        // from an earlier run.
        name += System.nanoTime();
        post(t.baseUrl, "users.php", "full_name=" + name + "&username=" + name + "&password=pw&number=1&email=&profile=&deviceID=d");
        // The new id is taken from login.php's reply, at user.userid.
        String id = new JSONObject(post(t.baseUrl, "login.php", "username=" + name + "&password=pw")).getJSONObject("user").getString("userid");
        // The JSON gives each field a type "plus" and a value; it is URL-encoded because it holds
        // quotes, braces and colons.
        post(t.baseUrl, "update_user_field.php", "userid=" + id + "&data=" + URLEncoder.encode("{\"deposit\":{\"type\":\"plus\",\"value\":"
                + deposit + "},\"available_balance\":{\"type\":\"plus\",\"value\":" + balance + "}}", "UTF-8"));
        // Signing in after the update means the next screen built reads the amounts just set.
        t.signedIn(id, name);
        return id;
    }

    /** The message line of the latest alert card (AlertUtil). */
    static String alert() {
        // Reaches into CustomToast's card: the message is the second child of its first child, so
        // changing that layout breaks every test that reads alerts this way.
        return ((TextView) ((ViewGroup) ((CustomToast) ShadowDialog.getLatestDialog()).card.getChildAt(0)).getChildAt(1)).getText().toString();
    }

    /** The signed-in user's row of get_u_info.php. */
    static JSONObject info(AppTestBase t, String id) throws Exception {
        // The row is the first entry of the reply's "read" array.
        return new JSONObject(post(t.baseUrl, "get_u_info.php", "userid=" + id)).getJSONArray("read").getJSONObject(0);
    }

    @Test
    public void upToDateAppShowsTheBalancesOfTheSignedInUser() throws Exception {
        signedIn("1", "asha");
        EarnFragment earn = openEarn();
        JSONObject server = info(this, "1");
        assertEquals(server.getString("available_balance"), earn.binding.headerBalanceText.getText().toString());
        assertEquals(server.getString("available_balance"), earn.binding.availableBalanceText.getText().toString());
        assertEquals(server.getString("total_refer_earning"), earn.binding.referEarningText.getText().toString());
        assertEquals(server.getString("total_referal"), earn.binding.totalReferralText.getText().toString());
        // Loading the tab also stores the user's deposit in preferences as a string, here "199".
        assertEquals("199", prefs().getString("deposit", null));
    }

    @Test
    public void olderAppShowsTheUpdateDialogInstead() {
        signedIn("1", "asha");
        // Setting versionName to 0.9 before the activity starts makes the version gate show the
        // update dialog instead of the balances.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for an AlertDialog whose positive button exists, so the click below has something
        // to press.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE) != null);
        AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("New Version available", ((TextView) update.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertTrue(update.isShowing());
        update.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button starts an activity whose data is the update link.
        assertEquals("https://example.com", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void userWithoutDepositIsSentToTheDepositScreen() throws Exception {
        newUser(this, "newbie", 0, 0);
        EarnFragment earn = openEarn();
        Intent next = shadowOf(earn.requireActivity()).getNextStartedActivity();
        assertEquals(SubActivity.class.getName(), next.getComponent().getClassName());
        // The intent carries the amount, the UPI id and the QR image link that the deposit screens
        // show.
        assertEquals(99, next.getIntExtra("amount", 0));
        assertEquals("rewards@examplebank", next.getStringExtra("upiId"));
        assertEquals("https://example.com/qr.png", next.getStringExtra("imgQr"));
    }

    @Test
    public void aUserTheServerHasNoRowForGetsNoDataFoundAndAFailedSettingsReplySaysWhy() {
        // Id 99 has no server row, so loading the tab ends in a "No data found" alert.
        signedIn("99", "ghost");
        EarnFragment earn = openEarn();
        assertEquals("No data found", alert());
        // A listener built with code 0 and given a reply whose success is "0" toasts the reply's
        // message.
        new ApiResponseListener(earn, 0).onResponse("{\"success\":\"0\",\"message\":\"Down for maintenance\"}");
        assertEquals("Down for maintenance", ShadowToast.getTextOfLatestToast());
    }
}
