/*
 * Handles three profile dialog clicks for MainClickHandler, with the action code choosing among
 * them. Code 0 asks the activity to show its logout dialog. Code 1 opens a chat channel page if
 * some app can handle it and otherwise shows a toast. Any other code opens an email draft to
 * support with the user's id and email filled in.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.ralranor.FEvolve.Activity.MainActivity;

public final class SupportClickListener implements View.OnClickListener {

    public final int action;
    public final MainClickHandler handler;

    public SupportClickListener(MainClickHandler mainClickHandler, int action) {
        this.action = action;
        this.handler = mainClickHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                MainActivity activity = this.handler.activity;
                activity.showLogoutDialog();
                return;
            case 1:
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://t.me/example_channel"));
                    MainActivity activity2 = this.handler.activity;
                    try {
                        // resolveActivity checks for a handler before starting, so the missing-app
                        // case shows a toast instead of throwing. The toast uses the activity's
                        // activityContext field.
                        if (intent.resolveActivity(activity2.getPackageManager()) != null) {
                            activity2.startActivity(intent);
                        } else {
                            Toast.makeText(activity2.activityContext, "Error message", Toast.LENGTH_LONG).show();
                        }
                        return;
                    } catch (Exception e) {
                        return;
                    }
                } catch (Exception e2) {
                    return;
                }
            default:
                try {
                    // The body carries userId and profileEmail. When this listener comes from
                    // MainClickHandler's dialog, those fields were filled from the session's id
                    // and email just before. A null field appears as the text "null".
                    StringBuilder sb = new StringBuilder();
                    sb.append("Account Info :-\n \n User ID: ");
                    sb.append(this.handler.activity.userId);
                    sb.append("\n ");
                    sb.append("\n Email Address: ");
                    sb.append(this.handler.activity.profileEmail);
                    sb.append("\n ");
                    sb.append("\n Type your query 👇");
                    sb.append("\n");
                    String string = sb.toString();
                    // ACTION_SENDTO with a bare mailto: URI limits the choice to email apps. The
                    // recipient, subject and body are passed as extras.
                    Intent intent2 = new Intent("android.intent.action.SENDTO");
                    intent2.setData(Uri.parse("mailto:"));
                    intent2.putExtra("android.intent.extra.EMAIL", new String[]{"support@helpdesk.example"});
                    intent2.putExtra("android.intent.extra.SUBJECT", "F- Evolve support");
                    intent2.putExtra("android.intent.extra.TEXT", string);
                    // With no email app installed, the method returns silently. Unlike code 1, no
                    // toast is shown.
                    if (intent2.resolveActivity(this.handler.activity.getPackageManager()) != null) {
                        this.handler.activity.startActivity(intent2);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    // Unlike the channel branch, failures here are wrapped in a RuntimeException
                    // and rethrown out of onClick.
                    throw new RuntimeException(e);
                }
        }
    }
}
