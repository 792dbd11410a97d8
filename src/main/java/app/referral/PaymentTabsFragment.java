/*
 * Builds a payment screen of a tab strip linked to a swipeable pager. onCreateView checks that the
 * required child views exist and wraps the root, pager and tab strip in a binding. It then creates
 * the pager adapter and the mediator that keeps the selected tab and the page position in step.
 * The adapter must be set on the pager before the mediator is attached, and the mediator is
 * attached at most once.
 */
package app.referral;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.databinding.TabsBinding;
import app.ui.WithdrawPagerAdapter;
import app.util.ViewLookup;
import tabconfig.TabConfigListener;

public class PaymentTabsFragment extends Fragment {
    public TabsBinding binding;
    public TabLayoutMediator tabMediator;
    public WithdrawPagerAdapter pagerAdapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View viewInflate = getLayoutInflater().inflate(2131558490, null, false);
        // i tracks the id being looked up, so the exception at the end names whichever required
        // view is missing. The card and the two text views are only checked, not kept in the
        // binding.
        int i = 2131361999;
        if (((CardView) ViewLookup.findChildView(2131361999, viewInflate)) != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
            i = 2131362702;
            TabLayout tabLayout = (TabLayout) ViewLookup.findChildView(2131362702, viewInflate);
            if (tabLayout != null) {
                i = 2131362820;
                if (((TextView) ViewLookup.findChildView(2131362820, viewInflate)) != null) {
                    i = 2131362865;
                    if (((TextView) ViewLookup.findChildView(2131362865, viewInflate)) != null) {
                        i = 2131363007;
                        ViewPager2 viewPager2 = (ViewPager2) ViewLookup.findChildView(2131363007, viewInflate);
                        if (viewPager2 != null) {
                            this.binding = new TabsBinding(constraintLayout, viewPager2, tabLayout);
                            // The adapter is built with this fragment's child fragment manager and
                            // fragment's lifecycle.
                            this.pagerAdapter = new WithdrawPagerAdapter(getChildFragmentManager(), getLifecycle());
                            TabsBinding tabsBinding = this.binding;
                            // The mediator is created before the adapter is set, but only
                            // attaching it needs the adapter. TabConfigListener with 2 is the
                            // strategy the mediator calls to configure each tab.
                            this.tabMediator = new TabLayoutMediator(tabsBinding.tabLayout, tabsBinding.viewPager, new TabConfigListener(this, 2));
                            this.binding.viewPager.setAdapter(this.pagerAdapter);
                            TabLayoutMediator tabMediator = this.tabMediator;
                            // TabLayoutMediator.attach throws IllegalStateException if the pager
                            // has no adapter or the mediator is already attached, hence the
                            // setAdapter call above and this check.
                            if (!tabMediator.isAttached()) {
                                tabMediator.attach();
                            }
                            return this.binding.root;
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing. getResourceName turns the last id tried
        // into its resource name for the message.
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
