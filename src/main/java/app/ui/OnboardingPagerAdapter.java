/*
 * Serves ViewPager2 pages in one of two setups fixed by the constructor. Mode 0, built from an
 * OnboardingActivity, makes one IntroPageFragment per OnboardingSlide with the slide passed as a
 * Parcelable argument. Mode 1, built from an EarnTabsFragment, takes its page count from that
 * fragment's tabTitles and makes an AdRewardFragment for position 0 and an ArticlesFragment for
 * position 1.
 */
package app.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.referral.AdRewardFragment;
import app.referral.ArticlesFragment;
import app.referral.EarnTabsFragment;
import app.referral.IntroPageFragment;

import com.ralranor.FEvolve.Activity.OnboardingActivity;
import com.ralranor.FEvolve.Model.OnboardingSlide;

import java.util.ArrayList;

public class OnboardingPagerAdapter
        extends FragmentStateAdapter{
    /**
     * The slide list in mode 0 or the EarnTabsFragment in mode 1; getItemCount and createFragment
     * cast it according to mode, so the two fields must be set together.
     */
    public final Object source;

    public final int mode;


    public OnboardingPagerAdapter
            (@NonNull OnboardingActivity activity,   ArrayList list){

        super(activity);
        mode=0;
        this.source=list;
    }

    @Override
    public int getItemCount(){

        switch(mode){

            case 0:{

                // Mode 0 counts the slides, giving one page per slide.
                return ((ArrayList<?>)source)
                        .size();
            }

            default:{

                // Mode 1 counts tabTitles, but createFragment() only has pages for positions 0 and 1; any
                // higher position throws IllegalArgumentException.
                return ((EarnTabsFragment)source)
                        .tabTitles
                        .length;
            }
        }
    }

    @NonNull
    @Override
    public Fragment createFragment(int position){

        switch(mode){

            case 0:{

                // The cast is unchecked, so an element that is not an OnboardingSlide fails only
                // when it is fetched here.
                OnboardingSlide slide =
                        ((ArrayList<OnboardingSlide>)source)
                                .get(position);

                Fragment fragment =
                        new IntroPageFragment();

                Bundle bundle =
                        new Bundle();

                // IntroPageFragment gets its slide under the key "intro_page"; putParcelable
                // requires OnboardingSlide to be Parcelable.
                bundle.putParcelable(
                        "intro_page",
                        slide
                );

                fragment.setArguments(
                        bundle
                );

                return fragment;
            }

            default:{

                Fragment fragment;

                switch(position){

                    case 0:

                        fragment =
                                new AdRewardFragment();

                        break;

                    case 1:

                        fragment =
                                new ArticlesFragment();

                        break;

                    default:

                        throw new IllegalArgumentException();
                }

                return fragment;
            }
        }
    }


    /**
     * Both parameters are EarnTabsFragment: source supplies the tab count, and context supplies
     * the child fragment manager and lifecycle that host the pages.
     */
    public OnboardingPagerAdapter(
            @NonNull  EarnTabsFragment source,
             EarnTabsFragment context
    ){

        super(context.getChildFragmentManager(), context.getLifecycle());
        this.mode=1;
        this.source=source;
    }
}
