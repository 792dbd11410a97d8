/*
 * Shows a user's instant history. On view creation it checks that the layout's required child
 * views exist, wraps them in a binding, reads the base URL and user id from saved preferences, and
 * posts one history request. Both the success and error callbacks of that request go to
 * InstantHistoryResponseListener, which fills the list held in the binding. The reload button is
 * wired to ClickRouter with action 3. The binding and baseUrl are set in onCreateView before
 * loadHistory runs, because the request and its listener read them.
 */
package app.referral;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import queue.RequestQueueProvider;
import com.ralranor.FEvolve.Model.PreferencesManager;

import app.listeners.ClickRouter;
import layouts.DialogLayoutBinding;
import app.util.ViewLookup;
import util.StringBuilderHelper;

public class InstantHistoryFragment extends Fragment {
    public DialogLayoutBinding binding;
    public String baseUrl;
    public PreferencesManager session;
    public String userId;

    /**
     * Queues one request to the history script under baseUrl, passing the given id and 1. A
     * separate InstantHistoryResponseListener instance serves as the success listener and as the
     * error listener. requireContext throws if the fragment is not attached, so call this only
     * while it is.
     */
    public final void loadHistory(String str) {
        UserRequest jsonRequest = new UserRequest(StringBuilderHelper.concat(new StringBuilder(), this.baseUrl, "get_instant_history.php"), new InstantHistoryResponseListener(this), new InstantHistoryResponseListener(this), str, 1);
        RequestQueueProvider.getQueue(requireContext()).add(jsonRequest);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View viewInflate = getLayoutInflater().inflate(2131558491, null, false);
        // i holds the id of the view being looked up, so when a lookup returns null the exception
        // at the end names that exact view.
        int i = 2131361951;
        Button button = (Button) ViewLookup.findChildView(2131361951, viewInflate);
        if (button != null) {
            i = 2131362105;
            if (((LottieAnimationView) ViewLookup.findChildView(2131362105, viewInflate)) != null) {
                i = 2131362106;
                LinearLayout linearLayout = (LinearLayout) ViewLookup.findChildView(2131362106, viewInflate);
                if (linearLayout != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                    i = 2131362232;
                    LinearLayout linearLayout2 = (LinearLayout) ViewLookup.findChildView(2131362232, viewInflate);
                    if (linearLayout2 != null) {
                        i = 2131362864;
                        if (((TextView) ViewLookup.findChildView(2131362864, viewInflate)) != null) {
                            this.binding = new DialogLayoutBinding(constraintLayout, button, linearLayout, linearLayout2);
                            // Session values are read only after the binding exists. baseUrl must
                            // be set before loadHistory, which builds the request URL from it.
                            this.session = new PreferencesManager(requireActivity());
                            this.baseUrl = this.session.getKeys();
                            this.userId = this.session.getid();
                            ((Button) this.binding.reloadButton).setOnClickListener(new ClickRouter(this, 3));
                            loadHistory(this.userId);
                            return (ConstraintLayout) this.binding.root;
                        }
                    }
                }
            }
        }
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
