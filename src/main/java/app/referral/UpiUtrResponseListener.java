/*
 * Reports the server's answer to a UTR save request as a short toast, and on success opens the
 * waiting dialog. It reaches the fragment through the click listener that sent the request, so
 * that fragment must still be attached when the reply arrives, or requireActivity throws.
 */
package app.referral;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

public final class UpiUtrResponseListener implements Response.Listener, ErrorListener {
    public final UpiActionClickListener clickListener;

    public UpiUtrResponseListener(UpiActionClickListener upiActionClickListener) {
        this.clickListener = upiActionClickListener;
    }

    @Override
    public void onResponse(Object obj) {
        String str = (String) obj;
        UpiActionClickListener upiActionClickListener = this.clickListener;
        // The reply is trimmed before matching, so surrounding whitespace or newlines from the
        // server still match. Matching is exact and case-sensitive. Only "utr_saved" and
        // "utr_updated_from_failed" start the countdown through showUtrDialog.
        switch (str.trim()) {
            case "utr_already_exists":
                Toast.makeText(upiActionClickListener.fragment.requireActivity(), "This UTR Number is already used", Toast.LENGTH_SHORT).show();
                return;
            case "utr_saved":
                Toast.makeText(upiActionClickListener.fragment.requireActivity(), "UTR Saved Successfully", Toast.LENGTH_SHORT).show();
                upiActionClickListener.fragment.showUtrDialog();
                return;
            case "utr_updated_from_failed":
                Toast.makeText(upiActionClickListener.fragment.requireActivity(), "Previous failed UTR replaced. Request sent again.", Toast.LENGTH_SHORT).show();
                upiActionClickListener.fragment.showUtrDialog();
                return;
            case "utr_already_pending":
                Toast.makeText(upiActionClickListener.fragment.requireActivity(), "You already have a pending UTR request", Toast.LENGTH_SHORT).show();
                return;
            case "utr_save_failed":
                Toast.makeText(upiActionClickListener.fragment.requireActivity(), "Failed to save UTR", Toast.LENGTH_SHORT).show();
                return;
            default:
                // Any other reply is shown as received, untrimmed.
                Toast.makeText(upiActionClickListener.fragment.requireActivity(), "Unknown response: ".concat(str), Toast.LENGTH_SHORT).show();
                return;
        }
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // A null error message appears as the text "null" through string concatenation.
        Toast.makeText(this.clickListener.fragment.requireActivity(), "Volley Error: " + volleyError.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
