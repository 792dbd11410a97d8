package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding of the two tab screens (fragment_earn_tabs, fragment_payment_tabs): tabs over a pager.
 */
public final class TabsBinding {
    public final ConstraintLayout root;
    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;

    public TabsBinding(ConstraintLayout root, ViewPager2 viewPager, TabLayout tabLayout) {
        this.root = root;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }
}
