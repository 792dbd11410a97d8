package tabconfig;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.referral.PaymentTabsFragment;

/** Names each history tab after the title its page has in the fragment's pager adapter. */
public final class TabConfigListener implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final PaymentTabsFragment owner;

    public TabConfigListener(PaymentTabsFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // position indexes titles directly, so titles needs one String per page. kind is not read.
        tab.setText((String) owner.pagerAdapter.titles.get(position));
    }
}
