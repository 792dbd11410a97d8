/*
 * Shows a user's withdrawal history with an empty-state view and a reload button. onCreateView
 * looks up each required view, builds the binding, reads the user id and base URL from the stored
 * session, and starts the first load. WithdrawalHistoryListener then fills the list or shows the
 * empty state, writing straight into the binding, so the binding must exist before any reply
 * arrives.
 */
package app.referral;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.databinding.WithdrawalHistoryBinding;
import app.listeners.ClickRouter;
import app.auth.EmptyStateBinding;
import app.util.ViewLookup;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.ralranor.FEvolve.Model.PreferencesManager;

public class WithdrawalHistoryFragment extends Fragment {

    public PreferencesManager session;
    public WithdrawalHistoryBinding binding;
    public String baseUrl, userId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(2131558496, null, false);
        // missingId follows the view currently being looked up, so the exception below names the
        // first required view that was not found.
        int missingId = 2131361950;
        Button button = (Button) ViewLookup.findChildView(2131361950, view);
        if (button != null) {
            missingId = 2131362105;
            View emptyView = ViewLookup.findChildView(2131362105, view);
            if (emptyView != null) {
                EmptyStateBinding emptyState = EmptyStateBinding.bind(emptyView);
                ConstraintLayout layout = (ConstraintLayout) view;
                LinearLayout historyList = (LinearLayout) ViewLookup.findChildView(2131362232, view);
                if (historyList != null) {
                    binding = new WithdrawalHistoryBinding(layout, button, emptyState, historyList);
                    session = new PreferencesManager(requireActivity());
                    userId = session.getid();
                    baseUrl = session.getKeys();

                    // The reload button is routed through ClickRouter with code 4.
                    binding.reloadButton.setOnClickListener(new ClickRouter(this, 4));
                    loadHistory(userId);

                    return binding.root;
                }
                missingId = 2131362232;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public final void loadHistory(String userId) {

        // Separate WithdrawalHistoryListener instances handle the reply and the error, both bound
        // to this fragment, and each call creates a new queue.
        UserRequest request = new UserRequest(baseUrl + "get_withdrawal_history.php", new WithdrawalHistoryListener(this), new WithdrawalHistoryListener(this), userId, 3);
        RequestQueue queue = Volley.newRequestQueue(requireContext());
        queue.add(request);
    }
}
