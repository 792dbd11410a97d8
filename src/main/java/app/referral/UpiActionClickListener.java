/*
 * Handles every tap on the UpiPaymentFragment screen, choosing its work by the action number fixed
 * at construction. Most numbers open an installed payment app by package name and show a long
 * toast if that fails. Numbers 2 and 3 copy the UPI id or the amount to the clipboard and confirm
 * with an alert. Number 4 checks the typed UTR and posts it to the save script, whose reply goes
 * to UpiUtrResponseListener. Each case reads the fragment's fields, so the fragment's view and
 * fields must be set up before a tap arrives.
 */
package app.referral;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.callbacks.SaveUtrRequest;
import com.google.android.material.textfield.TextInputLayout;
import queue.RequestQueueProvider;
import com.unity3d.services.core.properties.ClientProperties;

import app.alerts.AlertUtil;
import util.StringBuilderHelper;
import com.ralranor.FEvolve.R;

public final class UpiActionClickListener implements View.OnClickListener {
    /**
     * The fragment creates one listener per control, each with its own number. Any number not
     * listed in the switch, such as 10, takes the default branch.
     */
    public final int action;
    public final UpiPaymentFragment fragment;

    public UpiActionClickListener(UpiPaymentFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launcher entry, and startActivity then fails. The catch turns that, or any
                // other start failure, into the toast. The same pattern repeats in each app-launch
                // case below.
                try {
                    Intent launchIntent = ClientProperties.getApplicationContext().getPackageManager().getLaunchIntentForPackage("com.freecharge.android");
                    ClientProperties.getApplicationContext().startActivity(launchIntent);
                } catch (Exception e) {
                    Toast.makeText(this.fragment.requireActivity(), "No Freecharge UPI app found, please install one to continue", Toast.LENGTH_LONG).show();
                }
                return;
            case 1:
                try {
                    Intent launchIntent = ClientProperties.getApplicationContext().getPackageManager().getLaunchIntentForPackage("com.mobikwik_new");
                    ClientProperties.getApplicationContext().startActivity(launchIntent);
                } catch (Exception e) {
                    Toast.makeText(this.fragment.requireActivity(), "No MobiKwik UPI app found, please install one to continue", Toast.LENGTH_LONG).show();
                }
                return;
            case 2:
                UpiPaymentFragment fragment = this.fragment;
                ((ClipboardManager) fragment.getContext().getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE)).setText(fragment.upiId);
                // The copy has already happened here, so the alert only confirms it, using the
                // alert colour resolved from resources.
                AlertUtil.show(fragment.requireActivity(), "Success", "Upi Id Copied!", 1, ContextCompat.getColor(fragment.requireActivity(), R.color.alert_color));
                return;
            case 3:
                UpiPaymentFragment fragment2 = this.fragment;
                ((ClipboardManager) fragment2.getContext().getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE)).setText(String.valueOf(fragment2.amount));
                AlertUtil.show(fragment2.requireActivity(), "Success", "Amount Copied!", 1, ContextCompat.getColor(fragment2.requireActivity(), R.color.alert_color));
                return;
            case 4:
                UpiPaymentFragment fragment3 = this.fragment;
                // Two checks run. The raw text must be non-empty, then the trimmed text must be
                // too. Input of only spaces, such as "   ", passes the first check but fails the
                // second and shows the same toast.
                if (((TextInputLayout) fragment3.binding.utrLayout).getEditText().getText().toString().isEmpty()) {
                    Toast.makeText(fragment3.requireActivity(), "Enter UTR Number", Toast.LENGTH_SHORT).show();
                    return;
                }
                String str = ((TextInputLayout) fragment3.binding.utrLayout).getEditText().getText().toString().trim();
                if (str.isEmpty()) {
                    Toast.makeText(fragment3.requireActivity(), "Enter UTR Number", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The trimmed UTR is sent with 5 to the save script under the fragment's baseUrl.
                // Separate UpiUtrResponseListener instances handle the server's status text and
                // network errors.
                SaveUtrRequest jsonRequest = new SaveUtrRequest(this, StringBuilderHelper.concat(new StringBuilder(), fragment3.baseUrl, "save_utr.php"), new UpiUtrResponseListener(this), new UpiUtrResponseListener(this), str, 5);
                RequestQueueProvider.getQueue(fragment3.requireActivity()).add(jsonRequest);
                return;
            case 5:
                try {
                    Intent launchIntent = ClientProperties.getApplicationContext().getPackageManager().getLaunchIntentForPackage("com.phonepe.app");
                    ClientProperties.getApplicationContext().startActivity(launchIntent);
                } catch (Exception e) {
                    Toast.makeText(this.fragment.requireActivity(), "No PhonePe app found, please install one to continue", Toast.LENGTH_LONG).show();
                }
                return;
            case 6:
                try {
                    Intent launchIntent = ClientProperties.getApplicationContext().getPackageManager().getLaunchIntentForPackage("com.google.android.apps.nbu.paisa.user");
                    ClientProperties.getApplicationContext().startActivity(launchIntent);
                } catch (Exception e) {
                    Toast.makeText(this.fragment.requireActivity(), "No gPay app found, please install one to continue", Toast.LENGTH_LONG).show();
                }
                return;
            case 7:
                try {
                    Intent launchIntent = ClientProperties.getApplicationContext().getPackageManager().getLaunchIntentForPackage("net.one97.paytm");
                    ClientProperties.getApplicationContext().startActivity(launchIntent);
                } catch (Exception e) {
                    Toast.makeText(this.fragment.requireActivity(), "No Paytm app found, please install one to continue", Toast.LENGTH_LONG).show();
                }
                return;
            case 8:
                try {
                    Intent launchIntent = ClientProperties.getApplicationContext().getPackageManager().getLaunchIntentForPackage("com.naviapp");
                    ClientProperties.getApplicationContext().startActivity(launchIntent);
                } catch (Exception e) {
                    Toast.makeText(this.fragment.requireActivity(), "No Navi app found, please install one to continue", Toast.LENGTH_LONG).show();
                }
                return;
            case 9:
                try {
                    Intent launchIntent = ClientProperties.getApplicationContext().getPackageManager().getLaunchIntentForPackage("in.amazon.mShop.android.shopping");
                    ClientProperties.getApplicationContext().startActivity(launchIntent);
                } catch (Exception e) {
                    Toast.makeText(this.fragment.requireActivity(), "No amazon app found, please install one to continue", Toast.LENGTH_LONG).show();
                }
                return;
            default:
                try {
                    Intent launchIntent = ClientProperties.getApplicationContext().getPackageManager().getLaunchIntentForPackage("in.org.npci.upiapp");
                    ClientProperties.getApplicationContext().startActivity(launchIntent);
                } catch (Exception e) {
                    Toast.makeText(this.fragment.requireActivity(), "No Bhim UPI app found, please install one to continue", Toast.LENGTH_LONG).show();
                }
                return;
        }
    }
}
