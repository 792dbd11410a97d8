/*
 * Dispatches ShareActivity button clicks by action number. The actions are: show a video dialog,
 * launch an installed payment app by package name, compose a plain-text email request, pick a
 * screenshot, email the chosen screenshot, or submit a UTR value. The default action posts the
 * trimmed UTR text to save_utr.php under the activity's base URL through the shared request queue.
 * SubmitCallback reports the outcome as a toast.
 */
package app.listeners;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import util.StringBuilderHelper;

import app.callbacks.SaveUtrRequest;

import com.ralranor.FEvolve.Activity.ShareActivity;

import queue.RequestQueueProvider;

import java.util.Iterator;

public final class ShareClickListener implements View.OnClickListener {
    public final int action;
    public final ShareActivity activity;

    public ShareClickListener(ShareActivity shareActivity, int action) {
        this.action = action;
        this.activity = shareActivity;
    }

    @Override
    public final void onClick(View view) {
        ShareActivity shareActivity=this.activity;
        switch (action){
            case 0:
                shareActivity.showVideoDialog();
                break;
            case 1:
                // If the app is missing, or starting it fails for any other reason, the catch
                // shows an install message.
                try {
                    shareActivity.getApplicationContext().startActivity(shareActivity.getApplicationContext().getPackageManager().getLaunchIntentForPackage("com.phonepe.app"));
                    break;
                } catch (Exception e) {

                    Toast.makeText(shareActivity, "No PhonePe app found, please install one to continue", Toast.LENGTH_LONG).show();
                    break;
                }
            case 2:
                try {
                    shareActivity.getApplicationContext().startActivity(shareActivity.getApplicationContext().getPackageManager().getLaunchIntentForPackage("net.one97.paytm"));
                    break;
                } catch (Exception e2) {
                    Toast.makeText(shareActivity, "No Paytm app found, please install one to continue", Toast.LENGTH_LONG).show();
                    break;
                }
            case 3:
                try {
                    shareActivity.getApplicationContext().startActivity(shareActivity.getApplicationContext().getPackageManager().getLaunchIntentForPackage("com.google.android.apps.nbu.paisa.user"));
                    break;
                } catch (Exception e3) {

                    Toast.makeText(shareActivity, "No gPay app found, please install one to continue", Toast.LENGTH_LONG).show();
                    break;
                }
            case 4:
                // Builds a plain-text send intent with a fixed subject, recipient and message.
                Intent putExtra = new Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.SUBJECT", "Paypal").putExtra("android.intent.extra.EMAIL", new String[]{"contact@mail.example"}).putExtra("android.intent.extra.TEXT", "I want to pay through Paypal please send Paypal email address");
                ResolveInfo resolveInfo = null;
                // Scans every activity that can handle the send intent and keeps the last one that
                // passes either name test.
                Iterator<ResolveInfo> it = shareActivity.getPackageManager().queryIntentActivities(putExtra, 0).iterator();
                while (it.hasNext()) {
                    ResolveInfo next = it.next();
                    if (next.activityInfo.packageName.endsWith(".gm") || next.activityInfo.name.toLowerCase().contains("gmail")) {
                        resolveInfo = next;
                    }
                }
                // With no match the intent stays implicit, so the system chooses the handler.
                if (resolveInfo != null) {
                    putExtra.setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
                }
                shareActivity.startActivity(putExtra);
                break;
            case 5:
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction("android.intent.action.GET_CONTENT");
                // Request code 1 identifies this pick when the result returns to the activity.
                shareActivity.startActivityForResult(intent, 1);
                break;
            case 6:
                // Without a picked screenshot URI, only a toast is shown.
                if (shareActivity.imageUri != null) {
                    Intent intent2 = new Intent("android.intent.action.SEND");
                    intent2.setType("image/*");
                    intent2.putExtra("android.intent.extra.EMAIL", new String[]{"contact@mail.example"});
                    intent2.putExtra("android.intent.extra.SUBJECT", "Subscription");
                    intent2.putExtra("android.intent.extra.TEXT", "uId:-" + shareActivity.fileName);
                    // The URI is converted to its string form and parsed back before being
                    // attached as the stream.
                    intent2.putExtra("android.intent.extra.STREAM", Uri.parse(String.valueOf(shareActivity.imageUri)));
                    shareActivity.startActivity(Intent.createChooser(intent2, "Send mail..."));
                    return;
                }
                Toast.makeText(shareActivity, "Please select screenshot first", Toast.LENGTH_SHORT).show();
               break;
            default:
                String trim = shareActivity.binding.utrLayout.getEditText().getText().toString().trim();
                // A single SubmitCallback type serves as both the success listener and the error
                // listener.
                RequestQueueProvider.getQueue(shareActivity).add(new SaveUtrRequest(this, StringBuilderHelper.concat(new StringBuilder(), shareActivity.baseUrl, "save_utr.php"),new SubmitCallback(this),new SubmitCallback(this), trim, 4));

        }
    }
}
