/*
 * Opens PaymentOptionActivity from a SubActivity. It passes the QR image URL, the amount and the
 * UPI id captured at construction as the extras imgQr, amount and upiId.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.ralranor.FEvolve.Activity.SubActivity;
import com.ralranor.FEvolve.PaymentOptionActivity;

public final class PaymentClickListener implements View.OnClickListener {
    public final SubActivity activity;
    public final String imageUrl;
    public final int amount;
    public final String upiId;

    public PaymentClickListener(SubActivity subActivity, String imageUrl, int amount, String upiId) {
        this.activity = subActivity;
        this.imageUrl = imageUrl;
        this.amount = amount;
        this.upiId = upiId;
    }

    @Override
    public final void onClick(View view) {
        SubActivity subActivity = this.activity;
        Intent intent = new Intent(subActivity, PaymentOptionActivity.class);
        intent.putExtra("imgQr", this.imageUrl);
        // The amount is stored as an int extra, so the receiving screen has to read it with an int
        // getter to get the value.
        intent.putExtra("amount", this.amount);
        intent.putExtra("upiId", this.upiId);
        subActivity.startActivity(intent);
    }
}
