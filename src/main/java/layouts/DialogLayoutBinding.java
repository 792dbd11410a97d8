package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.ViewLookup;

import com.ralranor.FEvolve.R;

/**
 * One binding class for two layouts: the instant history screen (constructor) and the UTR
 * countdown dialog (inflate). Fields of the other layout stay null.
 */
public final class DialogLayoutBinding {
    /**
     * Each constructor fills only its own layout's fields. A reader must know which layout built
     * the instance, or it will read nulls.
     */
    public View root;

    // fragment_instant_history
    public Button reloadButton;
    public LinearLayout emptyLayout, historyList;

    // dialog_utr_timer: utrText shows the UTR, timerText the remaining time and statusText the
    // status line.
    public TextView utrText, statusText, timerText;

    public DialogLayoutBinding(ConstraintLayout root, Button reloadButton, LinearLayout emptyLayout,
            LinearLayout historyList) {
        this.root = root;
        this.reloadButton = reloadButton;
        this.emptyLayout = emptyLayout;
        this.historyList = historyList;
    }

    /**
     * Private, so only inflate can build the timer form, and only after all three views are found.
     */
    private DialogLayoutBinding(ConstraintLayout root, TextView utrText, TextView statusText,
            TextView timerText) {
        this.root = root;
        this.utrText = utrText;
        this.statusText = statusText;
        this.timerText = timerText;
    }

    /** Inflates dialog_utr_timer; the first missing view is reported by its resource name. */
    public static DialogLayoutBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_utr_timer, null, false);
        // id always holds the last id looked up. The lookups stop at the first miss, so the
        // exception below names exactly the view that was missing.
        int id = R.id.utrText;
        TextView utrText = (TextView) ViewLookup.findChildView(id, root);
        if (utrText != null) {
            id = R.id.statusText;
            TextView statusText = (TextView) ViewLookup.findChildView(id, root);
            if (statusText != null) {
                id = R.id.timerText;
                TextView timerText = (TextView) ViewLookup.findChildView(id, root);
                if (timerText != null) {
                    // This cast needs dialog_utr_timer's root to be a ConstraintLayout.
                    return new DialogLayoutBinding((ConstraintLayout) root, utrText, statusText, timerText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
