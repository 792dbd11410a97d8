/*
 * Receives the server's reply to a UTR submission, both the success body and the network error,
 * for the screen that owns the given PaymentActionListener. The body is trimmed and matched
 * against fixed status words, and each gets a short toast. Only a saved UTR or a replaced failed
 * UTR opens the countdown sheet through showTimerDialog. A body that matches no case is shown
 * untrimmed in the toast.
 */
package app.referral;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

public final class QrUtrResponseListener implements Response.Listener, ErrorListener {
    public final PaymentActionListener clickListener;

    public QrUtrResponseListener(PaymentActionListener paymentActionListener) {
        this.clickListener = paymentActionListener;
    }

    @Override
    public void onResponse(Object obj) {
        String str = (String) obj;
        PaymentActionListener paymentActionListener = this.clickListener;
        // Trimming lets a reply that ends in a newline or spaces still match its case.
        String strTrim = str.trim();
        QrPaymentFragment fragment = paymentActionListener.fragment;
        switch (strTrim) {
            case "utr_already_pending":
                Toast.makeText(fragment.requireActivity(), "You already have a pending UTR request", Toast.LENGTH_SHORT).show();
                break;
            case "utr_already_exists":
                Toast.makeText(fragment.requireActivity(), "This UTR Number is already used", Toast.LENGTH_SHORT).show();
                break;
            case "utr_updated_from_failed":
                Toast.makeText(fragment.requireActivity(), "Previous failed UTR replaced. Request sent again.", Toast.LENGTH_SHORT).show();
                fragment.showTimerDialog();
                break;
            case "utr_saved":
                Toast.makeText(fragment.requireActivity(), "UTR Saved Successfully", Toast.LENGTH_SHORT).show();
                fragment.showTimerDialog();
                break;
            case "utr_save_failed":
                Toast.makeText(fragment.requireActivity(), "Failed to save UTR", Toast.LENGTH_SHORT).show();
                break;
            default:
                Toast.makeText(fragment.requireActivity(), "Unknown response: " + str, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // getMessage can be null, and string concatenation then shows the text null.
        Toast.makeText(this.clickListener.fragment.requireActivity(), "Volley Error: " + volleyError.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
