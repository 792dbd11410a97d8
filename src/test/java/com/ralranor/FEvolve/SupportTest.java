/*
 * Drives the Earn screen's contact controls and the subscription payment screen under Robolectric,
 * and checks the intents they start, the dialogs they show and what reaches the server at baseUrl.
 * The first test clicks the WhatsApp, email and FAQ controls in turn. It reads each result from
 * the activity's started intents or from the latest dialog. The second test follows the
 * subscription path from the Earn screen into ShareActivity, where it copies the UPI id and
 * returns a picked screenshot as an activity result. It then lets the upload finish on the main
 * looper, submits a reference and asks the server for its status.
 */
package com.ralranor.FEvolve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;

import app.referral.EarnFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.ralranor.FEvolve.Activity.ShareActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;

/** Support by WhatsApp, email and the FAQ page, and the subscription payment of ShareActivity. */
public class SupportTest extends AppTestBase {

    @Test
    public void whatsAppEmailAndFaqOpenTheirPages() {
        // The user id given here is the one the email text must carry below as "User ID: 1".
        signedIn("1", "asha");
        EarnFragment earn = EarnTest.openEarn();
        Activity main = earn.requireActivity();
        earn.binding.whatsappFab.performClick();
        // getNextStartedActivity removes the oldest unread started intent, so the checks must
        // follow the click order; reading after the wrong click would see the previous intent.
        Intent whatsApp = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, whatsApp.getAction());
        assertTrue(whatsApp.getData().toString().startsWith("https://api.whatsapp.com/send?phone=+910000000000"));

        // Robolectric's package manager resolves no activities unless told to, so a mail app is
        // registered for the mailto: SENDTO intent before the email click.
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "com.example.mail";
        mailApp.activityInfo.name = "com.example.mail.Compose";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mailApp);
        earn.binding.supportEmailText.performClick();
        Intent mail = shadowOf(main).getNextStartedActivity();
        // EXTRA_EMAIL holds a String array; only its first recipient is checked.
        assertEquals("support@app.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("User ID: 1"));

        earn.binding.faqFab.performClick();
        // The FAQ opens as a dialog, not an activity, so it is read from ShadowDialog's latest
        // dialog; the WebView shadow only records the last URL it was asked to load.
        Dialog faq = ShadowDialog.getLatestDialog();
        assertEquals("FAQs", ((TextView) faq.findViewById(R.id.titleText)).getText().toString());
        assertEquals("https://faq.example", shadowOf((WebView) faq.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void subscriptionScreenshotIsUploadedAndTheUtrSent() throws Exception {
        // newUser returns the new account's id, which names the uploaded file and is used in the
        // status query below.
        String id = EarnTest.newUser(this, "subscriber", 199, 0);
        EarnFragment earn = EarnTest.openEarn();
        earn.binding.sixthLabel.performClick();
        Intent open = shadowOf(earn.requireActivity()).getNextStartedActivity();
        // The intent started by the Earn screen is replayed into a new ShareActivity, so the
        // activity receives the same extras the click put there.
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, open).setup().get();
        assertEquals("rewards@examplebank", ((TextView) share.findViewById(R.id.upiIdText)).getText().toString());
        assertEquals("99", ((TextView) share.findViewById(R.id.note)).getText().toString());
        share.findViewById(R.id.gpay).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The gpay click copies the UPI id to the clipboard, so the primary clip's first item must
        // match the id shown in upiIdText.
        assertEquals("rewards@examplebank", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        share.findViewById(R.id.screenshotPicker).performClick();
        // The request is kept so that receiveResult below can answer this same picker intent.
        Intent pick = shadowOf(share).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri screenshot = Uri.parse("content://com.example.gallery/screenshot.jpg");
        // The content resolver serves 300,000 zero bytes for the picked URI, and the stored file
        // must later have exactly that length.
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(screenshot, () -> new ByteArrayInputStream(new byte[300_000]));
        shadowOf(share).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(screenshot));
        // The progress dialog is taken before idling because the upload dismisses it; afterwards
        // only its last message can be checked.
        ProgressDialog upload = (ProgressDialog) ShadowDialog.getLatestDialog();
        // Running the main looper's queued tasks lets the upload progress and completion callbacks
        // update and close the dialog.
        ShadowLooper.idleMainLooper();
        assertEquals("Uploaded 100%", shadowOf(upload).getMessage().toString());
        assertFalse(upload.isShowing());
        // Uploads are written under the directory in the firebase_storage.dir property, or
        // firebase-storage under the temp dir, at uploads/<id>.jpg.
        File stored = new File(System.getProperty("firebase_storage.dir", System.getProperty("java.io.tmpdir") + "/firebase-storage"), "uploads/" + id + ".jpg");
        assertEquals(300_000, stored.length());

        ((TextInputLayout) share.findViewById(R.id.imageView2)).getEditText().setText(" SUB" + System.nanoTime() + " ");
        // The reference typed above has surrounding spaces and a nanoTime suffix, so it differs
        // from any saved earlier in the same JVM; copyB submits it.
        share.findViewById(R.id.copyB).performClick();
        // The reply arrives asynchronously, so waitFor polls until the Submitted toast is the
        // latest one.
        waitFor(() -> "Submitted".equals(ShadowToast.getTextOfLatestToast()));
        // The server reports the status of this user's most recent reference, which must be
        // pending.
        assertEquals("pending", EarnTest.post(baseUrl, "get_utr_status.php", "userid=" + id));
    }
}
