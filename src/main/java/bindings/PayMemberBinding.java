/*
 * Binds the included pay-member layout by finding its single required TextView below the given
 * root, and fails at once when the layout lacks it.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import app.util.ViewLookup;

import com.ralranor.FEvolve.R;

/**
 * Binding of the included pay-member button (layout_pay_member) of the reward card.
 */
public final class PayMemberBinding {
    public final TextView nameText;

    private PayMemberBinding(TextView nameText) {
        this.nameText = nameText;
    }

    public static PayMemberBinding bind(View rootView) {
        // The lookup searches only the root's descendants, so a root that is itself the nameText
        // view is not found and bind throws.
        TextView nameText = (TextView) ViewLookup.findChildView(R.id.nameText, rootView);
        if (nameText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.nameText)));
        }
        return new PayMemberBinding(nameText);
    }
}
