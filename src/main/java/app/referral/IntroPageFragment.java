/*
 * Shows one onboarding page. onCreateView inflates the layout, checks that its three required
 * children exist and keeps them in a binding; onViewCreated then fills them from an
 * OnboardingSlide stored in the arguments under "intro_page", loading the image with Glide. The
 * binding exists only between onCreateView and onDestroyView.
 */
package app.referral;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.layouts.IntroPageBinding;
import app.util.ViewLookup;
import com.bumptech.glide.Glide;
import com.ralranor.FEvolve.Model.OnboardingSlide;

public class IntroPageFragment extends Fragment {
    public IntroPageBinding binding;

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(2131558492, container, false);
        // missingId is updated before each lookup, so the exception names the first child that was
        // not found.
        int missingId = 2131362065;
        TextView descriptionText = (TextView) ViewLookup.findChildView(2131362065, view);
        if (descriptionText != null) {
            missingId = 2131362253;
            ImageView imageView = (ImageView) ViewLookup.findChildView(2131362253, view);
            if (imageView != null) {
                missingId = 2131362896;
                TextView titleText = (TextView) ViewLookup.findChildView(2131362896, view);
                if (titleText != null) {
                    // The cast assumes the inflated root is a LinearLayout; any other root throws
                    // ClassCastException.
                    LinearLayout root = (LinearLayout) view;
                    binding = new IntroPageBinding(root, descriptionText, imageView, titleText, 7);
                    return root;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments or a slide, the views keep their inflated contents.
        if (getArguments() != null) {
            OnboardingSlide page =
                    getArguments().getParcelable("intro_page");

            if (page == null) return;

            // Glide lifecycle-safe
            Glide.with(this)
                    .load(page.getImageUrl())
                    .into((ImageView) binding.imageView);

            ((TextView) binding.titleText).setText(page.getTitle());
            ((TextView) binding.descriptionText).setText(page.getDescription());
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view hierarchy is not kept; nothing may use binding
        // after this point.
        binding = null;
    }
}
