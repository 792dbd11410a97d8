/*
 * Shows a payment amount and a pay button. onCreate checks that the activity_sub views exist,
 * keeps the amount text and the button in a SubBinding, and shows the amount from the launching
 * intent. It then passes the intent's QR image URL, amount and UPI ID to a PaymentClickListener on
 * the button. Pressing back starts FirstActivity before the default back handling runs.
 */
package com.ralranor.FEvolve.Activity;

import app.listeners.PaymentClickListener;

import app.util.ViewLookup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralranor.FEvolve.R;

import bindings.SubBinding;

public class SubActivity extends AppCompatActivity {
    public SubBinding binding;

    @Override
    public final void onBackPressed() {
        // FirstActivity is started first, and super.onBackPressed() then runs the default back
        // handling. With no other callback registered, that finishes this activity, so the user
        // ends up on a new FirstActivity.
        startActivity(new Intent(SubActivity.this, FirstActivity.class));
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every child view must exist, checked in a fixed order. The variable missingId holds the ID under
        // test, so the exception at the end names the first one missing. Most are checked for
        // presence only and are not kept in the binding.
        View root = getLayoutInflater().inflate(R.layout.activity_sub, null, false);
        // Only the first two lookups return views that are kept. The rest only have to be
        // non-null.
        int missingId = R.id.amountText;
        TextView amountText = (TextView) ViewLookup.findChildView(missingId, root);
        if (amountText != null) {
            missingId = R.id.button3;
            Button payButton = (Button) ViewLookup.findChildView(missingId, root);
            if (payButton != null) {
                missingId = R.id.cardView2;
                if (((CardView) ViewLookup.findChildView(missingId, root)) != null) {
                    // From here on, most IDs are raw integers rather than R.id constants. They are
                    // used as written, and if one is missing, getResourceName at the end resolves
                    // it to its resource name.
                    missingId = 2131362258;
                    if (((ImageView) ViewLookup.findChildView(missingId, root)) != null) {
                        missingId = 2131362259;
                        if (((ImageView) ViewLookup.findChildView(missingId, root)) != null) {
                            missingId = 2131362260;
                            if (((ImageView) ViewLookup.findChildView(missingId, root)) != null) {
                                missingId = 2131362261;
                                if (((ImageView) ViewLookup.findChildView(missingId, root)) != null) {
                                    missingId = 2131362335;
                                    if (((LinearLayout) ViewLookup.findChildView(missingId, root)) != null) {
                                        // The root of activity_sub must be a ConstraintLayout, or
                                        // this cast throws ClassCastException.
                                        ConstraintLayout layout = (ConstraintLayout) root;
                                        missingId = 2131362542;
                                        if (((TextView) ViewLookup.findChildView(missingId, root)) != null) {
                                            missingId = 2131362737;

                                            if (((TextView) ViewLookup.findChildView(missingId, root)) != null) {
                                                missingId = 2131362798;
                                                if (((TextView) ViewLookup.findChildView(missingId, root)) != null) {
                                                    missingId = 2131362899;
                                                    if (((TextView) ViewLookup.findChildView(missingId, root)) != null) {
                                                        missingId = 2131362900;
                                                        if (((TextView) ViewLookup.findChildView(missingId, root)) != null) {
                                                            missingId = 2131362901;
                                                            if (((TextView) ViewLookup.findChildView(missingId, root)) != null) {
                                                                missingId = 2131362902;
                                                                if (((TextView) ViewLookup.findChildView(missingId, root)) != null) {
                                                                    missingId = 2131362903;
                                                                    if (((TextView) ViewLookup.findChildView(missingId, root)) != null) {
                                                                        // Only reached once all fourteen lookups succeeded.
                                                                        // Only the root, amountText and payButton are kept.
                                                                        binding = new SubBinding(layout, amountText, payButton);
                                                                        // Sets the same inflated root as the content view,
                                                                        // so payButton here is the button on screen.
                                                                        setContentView(layout);

                                                                        Intent intent = getIntent();

                                                                        String qrImageUrl = intent.getStringExtra("imgQr");
                                                                        // amount falls back to 699 when the extra is absent.
                                                                        // qrImageUrl and upiId have no fallback and reach the
                                                                        // listener as is, possibly null.
                                                                        int amount = intent.getIntExtra("amount", 699);
                                                                        String upiId = intent.getStringExtra("upiId");

                                                                        // For example, an intent with amount 999 shows
                                                                        // "999", and one without the extra shows "699".
                                                                        amountText.setText(String.valueOf(amount));

                                                                        // The listener gets the values read once here, and
                                                                        // all three go to it on each click of the button.
                                                                        payButton.setOnClickListener(new PaymentClickListener(this, qrImageUrl, amount, upiId));

                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId names the first lookup that returned null.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
