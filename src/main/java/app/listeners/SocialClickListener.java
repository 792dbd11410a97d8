/*
 * Handles two profile dialog clicks for MainClickHandler, with the action code choosing between
 * them. Code 0 opens a social profile page and prefers the Instagram app. Any other code shows a
 * fixed notice through AlertUtil.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ralranor.FEvolve.Activity.MainActivity;
import com.ralranor.FEvolve.R;

import app.alerts.AlertUtil;
import androidx.core.content.ContextCompat;

public final class SocialClickListener implements View.OnClickListener {

    public final int action;
    public final MainClickHandler handler;

    public SocialClickListener(MainClickHandler mainClickHandler, int action) {
        this.action = action;
        this.handler = mainClickHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Context context = this.handler.activity;
                Uri uri = Uri.parse("https://instagram.com/example_account");
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                // setPackage limits resolution to that one app. If it is not installed,
                // startActivity throws ActivityNotFoundException, and the catch retries the same
                // URI with no package so any viewer can open it.
                intent.setPackage("com.instagram.android");
                try {
                    context.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://instagram.com/example_account")));
                    return;
                }
            default:
                MainActivity activity = this.handler.activity;
                AlertUtil.show(activity, "F-Evolve", "Contact customer support to change profile details !", 4, ContextCompat.getColor(activity, R.color.alert_color));
                return;
        }
    }
}
