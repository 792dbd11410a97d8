/*
 * Click handler that carries the receiver, dialog, context and intent it needs and forwards each
 * click to one of two static handlers on ConnectivityReceiver.
 */
package com.ralranor.FEvolve.Model;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final Context context;
    public final Intent intent;
    public final ConnectivityReceiver host;
    public final int clickAction;

    public ButtonClickListener(ConnectivityReceiver host, AlertDialog dialog, Context context, Intent intent, int clickAction) {
        this.clickAction = clickAction;
        this.host = host;
        this.dialog = dialog;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void onClick(View view) {
        // A clickAction of 0 goes to the primary handler; any other value, not only 1, goes to the
        // secondary one.
        switch (this.clickAction) {
            case 0:
                ConnectivityReceiver.onPrimaryButtonClick(this.host, this.dialog, this.context, this.intent, view);
                return;
            default:
                ConnectivityReceiver.onSecondaryButtonClick(this.host, this.dialog, this.context, this.intent, view);
        }
    }
}
