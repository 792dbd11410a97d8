/*
 * Shows a spin withdrawal history screen. onCreateView inflates the layout, checks that its
 * required views exist and builds the binding. It then reads the base URL and user id from
 * PreferencesManager and queues a UserRequest for the history, with TransactionHistoryListener
 * handling both the reply and errors. If a required view is missing, creation fails with an
 * exception naming it.
 */
package app.referral;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.ralranor.FEvolve.Model.PreferencesManager;

import app.auth.EmptyStateBinding;
import app.bindings.SpinWithdrawalBinding;
import app.util.ViewLookup;
import queue.RequestQueueProvider;

public class SpinWithdrawalFragment extends Fragment {

    public SpinWithdrawalBinding binding;
    public PreferencesManager session;
    public String baseUrl;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = getLayoutInflater().inflate(2131558499, null, false);
        // i holds the id under check so the exception after the chain names the first missing
        // view.
        int i = 2131361953;
        if ((Button) ViewLookup.findChildView(2131361953, view) != null) {
            i = 2131362105;
            View authView = ViewLookup.findChildView(2131362105, view);
            if (authView != null) {
                // This view is bound as a nested binding, while the others are only checked for
                // presence or kept as the list layout.
                EmptyStateBinding authBinding = EmptyStateBinding.bind(authView);
                ConstraintLayout rootLayout = (ConstraintLayout) view;
                i = 2131362213;
                if ((LottieAnimationView) ViewLookup.findChildView(2131362213, view) != null) {
                    i = 2131362232;
                    LinearLayout listLayout = (LinearLayout) ViewLookup.findChildView(2131362232, view);
                    if (listLayout != null) {
                        binding = new SpinWithdrawalBinding(rootLayout, authBinding, listLayout, 8);

                        session = new PreferencesManager(requireActivity());
                        // The request URL is this stored base with the history script name
                        // appended directly, so the stored value must end in a path separator.
                        baseUrl = session.getKeys();
                        String userId = session.getid();

                        // Two separate TransactionHistoryListener instances serve as the success
                        // and error listeners.
                        UserRequest request = new UserRequest(baseUrl + "get_spin_withdrawal_history.php", new TransactionHistoryListener(this), new TransactionHistoryListener(this), userId, 5);
                        RequestQueueProvider.getQueue(requireContext()).add(request);

                        return (ConstraintLayout) binding.root;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
