package com.ralranor.FEvolve.Model;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.view.View;

/**
 * Registered for connectivity changes by the screens that need the network. When the device is
 * offline it shows a dialog that stays until the connection is back: Retry checks again, Settings
 * opens the network settings.
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Coming back online does not close an open dialog here; only Retry does.
        if (isConnected(context)) {
            return;
        }
        // context must be an Activity context, because showing a dialog from an application
        // context fails. Each offline broadcast builds a new dialog.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("No Internet Connection")
                .setMessage("Please check your internet connection and try again.")
                .setCancelable(false)
                .setPositiveButton("Retry", null)
                .setNegativeButton("Settings", null)
                .create();
        dialog.show();
        // Set after show, so a tap runs the handler without closing the dialog first.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ButtonClickListener(this, dialog, context, intent, 0));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new ButtonClickListener(this, dialog, context, intent, 1));
    }

    public static void onPrimaryButtonClick(ConnectivityReceiver receiver, AlertDialog dialog, Context context, Intent intent, View view) {
        // While still offline, the dialog stays and nothing else happens.
        if (isConnected(context)) {
            dialog.dismiss();
        }
    }

    public static void onSecondaryButtonClick(ConnectivityReceiver receiver, AlertDialog dialog, Context context, Intent intent, View view) {
        // The dialog stays open underneath, so Retry is still there on return.
        context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }

    private static boolean isConnected(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // No active network counts as offline.
        return info != null && info.isConnected();
    }
}
