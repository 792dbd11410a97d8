package com.ralranor.FEvolve.Activity;

import app.listeners.OnboardingClickListener;
import app.listeners.PageChangeDispatcher;

import app.ui.OnboardingPagerAdapter;

import app.databinding.OnboardingBinding;

import app.util.ViewLookup;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.ralranor.FEvolve.Model.OnboardingSlide;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Intro pager of four fixed slides, with skip, next and get-started buttons.
 */
public class OnboardingActivity extends AppCompatActivity {

    public OnboardingBinding binding;
    public static final int DEFAULT_SLIDE_INDEX = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(2131558433, null, false);

        // Bind the layout's views; the first missing one is reported by its resource name
        int missingId = 2131361948;
        // Views are checked in this order; the first one missing is named in the exception thrown
        // below.
        Button btnNext = (Button) ViewLookup.findChildView(2131361948, root);
        if (btnNext != null) {
            missingId = 2131361949;
            Button btnGetStarted = (Button) ViewLookup.findChildView(2131361949, root);
            if (btnGetStarted != null) {
                missingId = 2131361954;
                Button btnSkip = (Button) ViewLookup.findChildView(2131361954, root);
                if (btnSkip != null) {
                    missingId = 2131362301;
                    DotsIndicator dotsIndicator = (DotsIndicator) ViewLookup.findChildView(2131362301, root);
                    if (dotsIndicator != null) {
                        missingId = 2131363007;
                        ViewPager2 viewPager = (ViewPager2) ViewLookup.findChildView(2131363007, root);
                        if (viewPager != null) {
                            LinearLayout layout = (LinearLayout) root;
                            binding = new OnboardingBinding(layout, btnNext, btnGetStarted, btnSkip, dotsIndicator,
                                    viewPager, 0);
                            setContentView(layout);

                            // The list order is the page order, and the adapter and dots indicator
                            // take their page count from this list.
                            ArrayList<OnboardingSlide> slides = new ArrayList<>();

                            slides.add(new OnboardingSlide(
                                    "https://media.example/wp-content/uploads/2025/05/ChatGPT-Image-Jun-24-2025-07_06_43-PM.png",
                                    "\ud83d\udcb8 Refer & Earn Instantly",
                                    "Invite your friends and earn real cash instantly!\nNo waiting, no limits \u2014 the more you refer, the more you earn."
                            ));

                            slides.add(new OnboardingSlide(
                                    "https://media.example/wp-content/uploads/2025/05/ChatGPT-Image-Jun-24-2025-06_50_55-PM.png",
                                    "\ud83c\udfa5 Watch Videos, Get Paid",
                                    "Earn rewards by simply watching short videos.\nRelax, enjoy, and make money at the same time!"
                            ));

                            slides.add(new OnboardingSlide(
                                    "https://media.example/wp-content/uploads/2025/05/ChatGPT-Image-Jun-24-2025-06_55_39-PM.png",
                                    "\ud83c\udfaf Daily Spin, Daily Rewards",
                                    "Spin the wheel every day and win exciting cash prizes.\nIt\u2019s 100% real and free \u2014 try your luck daily!"
                            ));

                            slides.add(new OnboardingSlide(
                                    "https://media.example/wp-content/uploads/2025/05/ChatGPT-Image-Jun-24-2025-07_04_21-PM.png",
                                    "\ud83d\udcf0 Read Article & Earn",
                                    "Read, learn, and earn with our app! Discover new topics,\nexpand your knowledge, and get rewarded."
                            ));



                            // The adapter is set before the indicator is attached, because the
                            // indicator reads the pager's adapter when it is attached.
                            OnboardingPagerAdapter adapter = new OnboardingPagerAdapter(this, slides);
                            ((ViewPager2) binding.viewPager).setAdapter(adapter);

                            ((DotsIndicator) binding.dotsIndicator).setViewPager2((ViewPager2) binding.viewPager);

                            ((ViewPager2) binding.viewPager).registerOnPageChangeCallback(new PageChangeDispatcher(this, 0));

                            ((Button) binding.btnSkip).setOnClickListener(new OnboardingClickListener(this, 0));

                            ((Button) binding.btnNext).setOnClickListener(new OnboardingClickListener(this, 1));

                            ((Button) binding.btnGetStarted).setOnClickListener(new OnboardingClickListener(this, 2));
                            return;
                        }
                    }
                }
            }
        }
        // missingId still holds the id of the first view not found.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
