/*
 * Backs a four-page withdrawal-history pager hosted through the given FragmentManager and
 * Lifecycle. The constructor fills two parallel lists, one of fragment instances and one of tab
 * titles, and the page count is the size of the fragment list.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.referral.CoinsHistoryFragment;
import app.referral.InstantHistoryFragment;
import app.referral.SpinWithdrawalFragment;
import app.referral.WithdrawalHistoryFragment;

import java.util.ArrayList;

public class WithdrawPagerAdapter extends FragmentStateAdapter{


    public final ArrayList fragments;

    /**
     * titles.get(i) labels the page at fragments.get(i); nothing in this class reads it.
     */
    public final ArrayList titles;

    public WithdrawPagerAdapter(FragmentManager fm, Lifecycle lifecycle){
        super(fm,lifecycle);
        this.fragments=new ArrayList();
        this.titles=new ArrayList();
        // Insertion order sets page order, and createFragment() hands back these same instances, never new
        // ones.
        this.fragments.add(new WithdrawalHistoryFragment());
        this.titles.add("Withdraw");
        this.fragments.add(new InstantHistoryFragment());
        this.titles.add("Instant");
        this.fragments.add(new CoinsHistoryFragment());
        this.titles.add("Coins");
        this.fragments.add(new SpinWithdrawalFragment());
        this.titles.add("Spin Withdrawal");
    }

    @Override
    public int getItemCount(){
        return this.fragments.size();
    }


    @Override
    public Fragment createFragment(int position){
        // A position of 4 or more throws IndexOutOfBoundsException from the list.
        return (Fragment)this.fragments.get(position);
    }
}
