/*
 * Receives the reply to a UTR save request sent by ScanClickListener and shows a toast for each
 * known status string. The saved outcome and the replaced-after-failure outcome also open the
 * activity's timer dialog. Network and server errors arrive in onErrorResponse instead.
 */
package app.callbacks;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ralranor.FEvolve.ScanActivity;

public final class UtrResponseListener implements Response.Listener<String>, Response.ErrorListener
{
    public final ScanClickListener owner;

    public UtrResponseListener(ScanClickListener owner)
    {
        this.owner = owner;
    }

    @Override
    public void onResponse(String response)
    {
        // Trimming lets a reply with surrounding whitespace or a trailing newline still match the
        // exact cases. For unknown replies, the raw untrimmed text is shown.
        String status = response.trim();
        ScanActivity a = owner.activity;

        switch (status)
        {
            case "utr_saved":
            Toast.makeText(a, "UTR Saved Successfully", Toast.LENGTH_SHORT).show();
            a.showUtrTimerDialog();
            break;

            case "utr_already_exists":
            Toast.makeText(a, "This UTR Number is already used", Toast.LENGTH_SHORT).show();
            break;

            case "utr_already_pending":
            Toast.makeText(a, "You already have a pending UTR request", Toast.LENGTH_SHORT).show();
            break;

            case "utr_updated_from_failed":
            Toast.makeText(a, "Previous failed UTR replaced. Request sent again.", Toast.LENGTH_SHORT).show();
            a.showUtrTimerDialog();
            break;

            case "utr_save_failed":
            Toast.makeText(a, "Failed to save UTR", Toast.LENGTH_SHORT).show();
            break;

            default:
            Toast.makeText(a, "Unknown response: " + response, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        // If the error has no message, string concatenation prints null.
        Toast.makeText(owner.activity, "Volley Error: " + error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
