/*
 * Builds the introduction screens. A list of four slides, each an image link, a title and a
 * description, is fed to a ViewPager2 through OnboardingPagerAdapter. A dots indicator is tied to
 * the same pager. Page changes go to a PageChangeDispatcher. The skip, next and get-started
 * buttons each get an OnboardingClickListener built with this activity and a different integer.
 * All wiring happens only after every required view has been found and the binding exists.
 */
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
import com.ralranor.FEvolve.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.ArrayList;
import java.util.List;

public class OnboardingActivity extends AppCompatActivity {

    public OnboardingBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_onboarding, null, false);

        // Bind the layout's views; the first missing one is reported by its resource name
        int missingId = R.id.btnNext;
        Button btnNext = (Button) ViewLookup.findChildView(R.id.btnNext, root);
        if (btnNext != null) {
            missingId = R.id.btnPrevious;
            // The view found under btnPrevious is stored in the binding's btnGetStarted slot, so
            // the listener set on binding.btnGetStarted below is attached to this view.
            Button btnGetStarted = (Button) ViewLookup.findChildView(R.id.btnPrevious, root);
            if (btnGetStarted != null) {
                missingId = R.id.btnSkip;
                Button btnSkip = (Button) ViewLookup.findChildView(R.id.btnSkip, root);
                if (btnSkip != null) {
                    missingId = R.id.dotsIndicator;
                    DotsIndicator dotsIndicator = (DotsIndicator) ViewLookup.findChildView(R.id.dotsIndicator, root);
                    if (dotsIndicator != null) {
                        missingId = R.id.viewPager;
                        ViewPager2 viewPager = (ViewPager2) ViewLookup.findChildView(R.id.viewPager, root);
                        if (viewPager != null) {
                            // The layout root has to be a LinearLayout, or this cast throws
                            // ClassCastException.
                            LinearLayout layout = (LinearLayout) root;
                            binding = new OnboardingBinding(layout, btnNext, btnGetStarted, btnSkip, dotsIndicator,
                                    viewPager, 0);
                            setContentView(layout);

                            // The order of the adds is the page order: the slide added first is
                            // page 0.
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



                            // The adapter receives this activity and the full list of four slides.
                            OnboardingPagerAdapter adapter = new OnboardingPagerAdapter(this, slides);
                            // Set before the indicator is attached, so the pager already has its
                            // pages when the dots are built.
                            binding.viewPager.setAdapter(adapter);

                            binding.dotsIndicator.setViewPager2(binding.viewPager);

                            // Every page change, whether from a swipe or a button, reaches the
                            // dispatcher.
                            binding.viewPager.registerOnPageChangeCallback(new PageChangeDispatcher(this, 0));

                            // One listener class serves all three buttons; the integer passed with
                            // this activity differs per button: 0 for skip, 1 for next, 2 for get
                            // started.
                            binding.btnSkip.setOnClickListener(new OnboardingClickListener(this, 0));

                            binding.btnNext.setOnClickListener(new OnboardingClickListener(this, 1));

                            binding.btnGetStarted.setOnClickListener(new OnboardingClickListener(this, 2));
                            // Returning here skips the exception, which runs only after a failed
                            // lookup.
                            return;
                        }
                    }
                }
            }
        }
        // missingId holds the id whose lookup returned null, converted here to its full resource
        // name.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
