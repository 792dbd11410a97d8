/*
 * Dialog button listener that starts an activity, from the given activity, for the intent action
 * string it was built with; the action code does not change what happens.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

public final class IntentDialogClickListener implements DialogInterface.OnClickListener {
    public final AppCompatActivity activity;
    public final int action;
    public final String intentAction;

    public IntentDialogClickListener(AppCompatActivity appCompatActivity, String intentAction, int action) {
        this.action = action;
        this.activity = appCompatActivity;
        this.intentAction = intentAction;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        // The intent carries only an action, so the system picks the handler. If none exists,
        // startActivity throws ActivityNotFoundException, which is not caught here.
        String intentAction = this.intentAction;
        AppCompatActivity appCompatActivity = this.activity;
        switch (this.action) {
            case 0:
                appCompatActivity.startActivity(new Intent(intentAction));
                return;
            default:
                appCompatActivity.startActivity(new Intent(intentAction));
                return;
        }
    }
}
