/*
 * Supplies the two pages of a payment ViewPager2 hosted by an activity, a QR page at position 0
 * and a UPI page after it, making a new fragment each time the pager asks for one.
 */
package app.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.referral.QrPaymentFragment;
import app.referral.UpiPaymentFragment;

/**
 * Two fixed pages. Every position other than 0 maps to UpiPaymentFragment.
 */
public class PaymentPagerAdapter extends FragmentStateAdapter {

    public PaymentPagerAdapter(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    public int getItemCount() {
        return 2;
    }


    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            return new QrPaymentFragment();
        } else {
            return new UpiPaymentFragment();
        }
    }
}
