/*
 * One mutable holder serves four layouts. The three public constructors take views the caller has
 * already found, and the private one is reached only through inflate, which builds the QR dialog
 * itself after checking its two views. A caller must read only the fields of the layout the object
 * was built from, since the rest are null. Example: a video-row binding has a null viewPager, and
 * dereferencing it throws.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.util.ViewLookup;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.ralranor.FEvolve.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One binding class for four layouts: the onboarding screen, a video list row, the profile
 * dialog and the QR dialog. Each constructor (or inflate) fills only the fields of its own layout;
 * the other fields stay null.
 */
public final class OnboardingBinding {
    /**
     * Typed as View because the roots differ: a LinearLayout for the onboarding screen and
     * ConstraintLayouts for the other three layouts.
     */
    public View root;

    // activity_onboarding. btnGetStarted is the back button.
    public Button btnNext, btnGetStarted, btnSkip;
    public DotsIndicator dotsIndicator;
    public ViewPager2 viewPager;

    // item_video
    public ImageView muteButton;
    public PlayerView playerView;
    public ShimmerFrameLayout shimmer;
    public TextView titleView;

    // dialog_user_profile: the two tabs cross-fade the lifetime and the seven-day amounts.
    public TextView firstLabel, secondLabel;

    // dialog_qr
    public ImageView qrImage, closeButton;

    /**
     * Onboarding screen constructor, the only one with a LinearLayout root. It fills the three
     * buttons, the dots indicator and the pager.
     */
    public OnboardingBinding(LinearLayout root, Button btnNext, Button btnGetStarted, Button btnSkip,
            DotsIndicator dotsIndicator, ViewPager2 viewPager, int kind) {
        this.root = root;
        this.btnNext = btnNext;
        this.btnGetStarted = btnGetStarted;
        this.btnSkip = btnSkip;
        this.dotsIndicator = dotsIndicator;
        this.viewPager = viewPager;
    }

    /**
     * Video row constructor: fills the mute button, player view, shimmer and title.
     */
    public OnboardingBinding(ConstraintLayout root, ImageView muteButton, PlayerView playerView,
            ShimmerFrameLayout shimmer, TextView titleView, View divider, int kind) {
        this.root = root;
        this.muteButton = muteButton;
        this.playerView = playerView;
        this.shimmer = shimmer;
        this.titleView = titleView;
    }

    /**
     * Profile dialog constructor. firstLabel receives lifeTimeText and secondLabel receives
     * plusSevenDays, the two amounts the tabs switch between. Every other field stays null.
     */
    public OnboardingBinding(ConstraintLayout root, Button logoutButton, Button contactButton,
            CardView instagramCard, ImageView instagramImage, ImageView closeImage,
            CircleImageView profileImage, TextView lifeTimeText, LinearLayout firstTab,
            LinearLayout secondTab, TextView plusSevenDays, CardView telegramCard,
            ImageView telegramImage, TextView userEmail, TextView userFullName, TextView userName,
            TextView userSupport, TextView userToday, TextView userTodayRightNow, View firstImageView,
            View secondImageView, View thirdImageView) {
        this.root = root;
        this.firstLabel = lifeTimeText;
        this.secondLabel = plusSevenDays;
    }

    private OnboardingBinding(ConstraintLayout root, ImageView qrImage, ImageView closeButton) {
        this.root = root;
        this.qrImage = qrImage;
        this.closeButton = closeButton;
    }

    /** Inflates dialog_qr; a missing view is reported by its resource name. */
    public static OnboardingBinding inflate(LayoutInflater inflater) {
        // Inflated detached (null parent, attachToRoot false), as in the other inflate methods.
        View root = inflater.inflate(R.layout.dialog_qr, null, false);
        // id tracks the lookup in progress, so the exception names the view that failed. If
        // qrImage is missing, closeButton is never looked up.
        int id = R.id.qrImage;
        ImageView qrImage = (ImageView) ViewLookup.findChildView(id, root);
        if (qrImage != null) {
            id = R.id.closeButton;
            ImageView closeButton = (ImageView) ViewLookup.findChildView(id, root);
            if (closeButton != null) {
                return new OnboardingBinding((ConstraintLayout) root, qrImage, closeButton);
            }
        }
        // Thrown for either missing view. A root that is not a ConstraintLayout fails the cast
        // above with ClassCastException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
