/*
 * Builds a two-tab screen. It inflates a layout holding a TabLayout and a ViewPager2, gives the
 * pager an OnboardingPagerAdapter, and links the tabs to the pager with a TabLayoutMediator that
 * fills each tab with a custom view showing an icon and a title. If either required view is
 * missing, creation fails with an exception naming it. The binding lives only between onCreateView
 * and onDestroyView.
 */
package app.referral;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ralranor.FEvolve.R;

import app.databinding.TabsBinding;
import app.ui.OnboardingPagerAdapter;
import app.util.ViewLookup;

public class EarnTabsFragment extends Fragment {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside that span.
     */
    public TabsBinding binding;
    /**
     * tabIcons and tabTitles are read by tab position, so both need an entry for every page the
     * pager's adapter reports.
     */
    public final int[] tabIcons = {2131231218, 2131231077};
    public final String[] tabTitles = {"Watch Ads", "Read & Earn"};

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(2131558500, null, false);
        // i tracks the id being looked up so the final exception can name the view that was
        // missing.
        int i = 2131362702;
        TabLayout tabLayout = (TabLayout) ViewLookup.findChildView(2131362702, view);
        if (tabLayout != null) {
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            ViewPager2 pager = (ViewPager2) ViewLookup.findChildView(2131363007, view);
            if (pager != null) {
                binding = new TabsBinding(rootLayout, pager, tabLayout);

                // Set up ViewPager2
                pager.setAdapter(new OnboardingPagerAdapter(this, this));

                // Attach TabLayout to ViewPager2 and customize tabs
                new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                        (tab, position) -> {
                            // Set the tab text and icon
                            tab.setText(tabTitles[position]);
                            // The plain text and icon are set first; once setCustomView runs
                            // below, the tab displays the custom view, which carries the same icon
                            // and title.
                            tab.setIcon(tabIcons[position]);

                            // Create a custom view for the tab
                            View tabView = getLayoutInflater().inflate(R.layout.custom_tab, null);
                            // The custom tab layout must contain views with these ids, or the
                            // setters below throw.
                            ImageView tabIcon = tabView.findViewById(R.id.tab_icon);
                            TextView tabText = tabView.findViewById(R.id.tab_text);

                            // Set the custom tab icon and text
                            tabIcon.setImageResource(tabIcons[position]);
                            tabText.setText(tabTitles[position]);

                            // Assign the custom view to the tab
                            tab.setCustomView(tabView);
                        }
                ).attach();

                // Return the root view of the inflated layout
                return binding.root;
            }
            // Reached only when the pager is missing, so the message names the pager id.
            i = 2131363007;
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null; // Clean up binding to prevent memory leaks
    }
}
