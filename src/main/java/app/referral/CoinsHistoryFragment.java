/*
 * Lists the user's coin transactions. onCreateView checks the required views, builds the binding,
 * reads baseUrl and userId from PreferencesManager, wires the reload button and at once posts the
 * user id to get_coins_history.php. TransactionListListener handles both the reply and a failure,
 * filling the history container or showing the empty state.
 */
package app.referral;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.util.ViewLookup;
import queue.RequestQueueProvider;
import com.ralranor.FEvolve.Model.PreferencesManager;
import databinding.CoinsHistoryBinding;
import app.auth.EmptyStateBinding;
import app.listeners.ClickRouter;

public class CoinsHistoryFragment extends Fragment {

    public CoinsHistoryBinding binding;
    public String userId;
    public PreferencesManager session;
    public String baseUrl;

    /**
     * Sends a POST through UserRequest mode 0, which puts userid in the form body. A separate
     * TransactionListListener instance is passed as the success handler and as the error handler.
     */
    public final void loadCoinsHistory(String userId) {

        UserRequest request = new UserRequest(baseUrl + "get_coins_history.php",
                new TransactionListListener(this),
                new TransactionListListener(this),
                userId,
                0);

        // Add the request to the RequestQueue.
        RequestQueueProvider.getQueue(requireContext()).add(request);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = getLayoutInflater().inflate(2131558488, null, false);
        // i tracks the ID being checked, so the exception at the end names the first missing view.
        int i = 2131361952;
        Button button = (Button) ViewLookup.findChildView(2131361952, inflate);
        if (button != null) {
            i = 2131362105;
            View emptyView = ViewLookup.findChildView(2131362105, inflate);
            if (emptyView != null) {
                // The empty-state view gets its own binding, whose root the listener shows or
                // hides.
                EmptyStateBinding emptyState = EmptyStateBinding.bind(emptyView);
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                i = 2131362232;
                LinearLayout historyContainer = (LinearLayout) ViewLookup.findChildView(2131362232, inflate);
                if (historyContainer != null) {
                    i = 2131362621;
                    // The scroll view is only checked for presence; it is not kept in the binding.
                    if (((ScrollView) ViewLookup.findChildView(2131362621, inflate)) != null) {
                        binding = new CoinsHistoryBinding(constraintLayout, button, emptyState, historyContainer);
                        session = new PreferencesManager(requireActivity());
                        baseUrl = session.getKeys();
                        userId = session.getid();

                        // Reload clicks go through ClickRouter mode 2 with the fragment.
                        binding.reloadButton.setOnClickListener(new ClickRouter(this, 2));
                        // Loading starts as soon as the view is built, before the fragment's view
                        // is attached.
                        loadCoinsHistory(userId);

                        return binding.rootView;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
