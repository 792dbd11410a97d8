/*
 * Reports the result of the UTR request sent by ShareClickListener as a short toast: "Submitted"
 * on any response and "Error" on failure. The response body is ignored.
 */
package app.listeners;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class SubmitCallback implements Response.Listener, Response.ErrorListener {
    public final ShareClickListener owner;

    public SubmitCallback(ShareClickListener owner) {
        this.owner=owner;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {

        Toast.makeText(owner.activity, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResponse(Object response) {

        Toast.makeText(this.owner.activity, "Submitted", Toast.LENGTH_SHORT).show();
    }
}
