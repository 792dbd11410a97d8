/*
 * Holds final references to the views of the ad-reward fragment's layout, all set once through the
 * constructor, and the fragment and its listeners read the public fields directly. There is no
 * inflate method here, so whoever builds it must pass views already found in the inflated layout.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of fragment_ad_reward, under the names the fragment and its listeners read. The views
 * keep the layout's id order: pending-ads text, balance, watch-ad button, the two cards, ...
 */
public final class AdRewardBinding {
    /**
     * Top-level ConstraintLayout of the layout; the other views are reached through their own
     * fields rather than looked up from it.
     */
    public final ConstraintLayout rootView;
    public final TextView adPendingText;
    public final TextView currentEarningText;
    public final Button watchAdButton;
    public final CardView firstCard;
    public final CardView secondCard;
    public final HorizontalScrollView horizontalScroll;
    public final ImageView coverImage;
    public final ImageView logoImage;
    /**
     * Kept as LottieAnimationView rather than View, so callers can start or stop the animation
     * without a cast.
     */
    public final LottieAnimationView loadingView;
    public final FrameLayout nativeAdContainer;
    public final NestedScrollView scrollView;
    public final TextView actionButton;
    public final TextView timerText;
    public final TextView totalAdText;
    public final TextView infoText;
    /**
     * These three are typed only as View, so callers get just the generic View methods on them
     * without a cast.
     */
    public final View countdownLayout;
    public final View adReadyLayout;
    public final View nativeAdPlaceholder;
    public final TextView watchButton;

    /**
     * Every field is final, so the fragment reads the same view instances for the whole life of
     * one binding; a new layout needs a new binding.
     */
    public AdRewardBinding(ConstraintLayout rootView, TextView adPendingText, TextView currentEarningText,
            Button watchAdButton, CardView firstCard, CardView secondCard, HorizontalScrollView horizontalScroll,
            ImageView coverImage, ImageView logoImage, LottieAnimationView loadingView,
            FrameLayout nativeAdContainer, NestedScrollView scrollView, TextView actionButton, TextView timerText,
            TextView totalAdText, TextView infoText, View countdownLayout, View adReadyLayout,
            View nativeAdPlaceholder, View separator, TextView watchButton) {
        this.rootView = rootView;
        this.adPendingText = adPendingText;
        this.currentEarningText = currentEarningText;
        this.watchAdButton = watchAdButton;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.horizontalScroll = horizontalScroll;
        this.coverImage = coverImage;
        this.logoImage = logoImage;
        this.loadingView = loadingView;
        this.nativeAdContainer = nativeAdContainer;
        this.scrollView = scrollView;
        this.actionButton = actionButton;
        this.timerText = timerText;
        this.totalAdText = totalAdText;
        this.infoText = infoText;
        this.countdownLayout = countdownLayout;
        this.adReadyLayout = adReadyLayout;
        this.nativeAdPlaceholder = nativeAdPlaceholder;
        this.watchButton = watchButton;
    }
}
