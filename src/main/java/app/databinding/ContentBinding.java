/*
 * Collects typed references to the views of one inflated layout, so callers reach them as fields
 * instead of searching the hierarchy each time. The static bind method walks a fixed list of
 * resource ids under a given root. It casts each hit to its expected widget type and stops at the
 * first id that yields null. If every lookup succeeds, it passes the kept views to the
 * constructor, which only stores them. Some ids are looked up only to prove they exist and are
 * never kept. A missing view ends binding with a NullPointerException naming that view's resource,
 * so a caller gets either a fully populated binding or an exception.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ViewLookup;

import com.airbnb.lottie.LottieAnimationView;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.smarteist.autoimageslider.SliderView;

/**
 * Every field is public and final, is assigned once in the constructor and has no other writer, so
 * a binding keeps pointing at the views found when it was built; because the class is final, no
 * subclass can add state or change bind.
 */
public final class ContentBinding {

    /**
     * This is the same object that was passed to bind, narrowed to ConstraintLayout. That cast
     * runs only after every child lookup has passed, so a root of another type fails late with a
     * ClassCastException rather than the missing-view message.
     */
    public final ConstraintLayout rootView;
    /**
     * Found by id through ViewLookup, unlike rootView, which is taken as given; bind requires it
     * to be a ConstraintLayout.
     */
    public final ConstraintLayout mainLayout;
    /**
     * The TextView fields hold the widgets exactly as found; bind sets no text, listeners or
     * visibility on them or on any other view, so all content comes from the layout or from later
     * callers.
     */
    public final TextView headerBalanceText;
    public final TextView availableBalanceText;
    public final Button actionButton;
    public final CardView referralCodeCard;
    /**
     * The three floating action buttons are kept one by one; bind also requires a
     * FloatingActionMenu to exist but does not store it, so code that needs the menu itself must
     * look it up separately.
     */
    public final FloatingActionButton faqFab;
    public final FloatingActionButton paymentsFab;
    public final FloatingActionButton whatsappFab;
    public final CardView facebookCard;
    public final ImageView facebookIcon;
    public final HorizontalScrollView scrollView;
    public final CardView instagramCard;
    public final ImageView instagramIcon;
    /**
     * The slider widget from the autoimageslider library; bind only checks that it exists and sets
     * no adapter on it.
     */
    public final SliderView sliderView;
    public final ImageView thirdImage;
    public final ImageView fourthImage;
    public final ImageView fifthImage;
    public final ImageView sixthImage;
    public final ImageView seventhImage;
    /**
     * Both this field and loadingLabel are typed LottieAnimationView by bind's casts, so only
     * animation-view methods are available on either without a further cast.
     */
    public final LottieAnimationView loadingIndicator;
    public final LottieAnimationView loadingLabel;
    public final CardView otherShareCard;
    public final ImageView otherShareIcon;
    public final TextView referralCodeText;
    public final CardView fifthCard;
    public final TextView actionLabel;
    public final CardView telegramCard;
    public final ImageView telegramIcon;
    public final TextView todayEarningText;
    public final TextView supportEmailText;
    public final TextView tabTitleView;
    public final TextView sixthLabel;
    public final TextView referEarningText;
    public final TextView totalReferralText;
    public final TextView rewardTypeView;
    /**
     * Stored with no adapter or layout manager attached; bind configures neither, so the caller
     * must do so before the list can show items.
     */
    public final RecyclerView recyclerView;
    public final TextView tenthLabel;
    public final TextView dailySpinEarningText;
    /**
     * The six separator fields are typed as plain View because bind applies no cast to them, so
     * any view class under those ids is accepted.
     */
    public final View firstSeparator;
    public final View secondSeparator;
    public final View thirdSeparator;
    public final View fourthSeparator;
    public final View fifthSeparator;
    public final View sixthSeparator;
    /**
     * Stored last, matching the last two lookups in bind and the last two constructor parameters.
     */
    public final CardView whatsappCard;
    public final ImageView whatsappIcon;

    /**
     * Only assigns fields: it checks nothing, so non-null fields are guaranteed only when the
     * instance comes from bind. Many parameters share a type (TextView, CardView, ImageView,
     * View). The compiler therefore cannot catch two same-typed arguments passed in swapped order,
     * so any change here must be mirrored in the argument list of bind's return.
     */
    public ContentBinding(ConstraintLayout rootView, ConstraintLayout mainLayout, TextView headerBalanceText,
            TextView availableBalanceText, Button actionButton, CardView referralCodeCard,
            FloatingActionButton faqFab, FloatingActionButton paymentsFab,
            FloatingActionButton whatsappFab, CardView facebookCard, ImageView facebookIcon,
            HorizontalScrollView scrollView, CardView instagramCard, ImageView instagramIcon,
            SliderView sliderView, ImageView thirdImage, ImageView fourthImage,
            ImageView fifthImage, ImageView sixthImage, ImageView seventhImage,
            LottieAnimationView loadingIndicator, LottieAnimationView loadingLabel,
            CardView otherShareCard, ImageView otherShareIcon, TextView referralCodeText, CardView fifthCard,
            TextView actionLabel, CardView telegramCard, ImageView telegramIcon, TextView todayEarningText,
            TextView supportEmailText, TextView tabTitleView, TextView sixthLabel, TextView referEarningText,
            TextView totalReferralText, TextView rewardTypeView, RecyclerView recyclerView,
            TextView tenthLabel, TextView dailySpinEarningText, View firstSeparator, View secondSeparator,
            View thirdSeparator, View fourthSeparator, View fifthSeparator, View sixthSeparator,
            CardView whatsappCard, ImageView whatsappIcon) {
        // Each assignment stores a reference to the live view, not a copy, so changes made through
        // a field show on screen. Holding the binding also keeps the whole view tree reachable.
        this.rootView = rootView;
        this.mainLayout = mainLayout;
        this.headerBalanceText = headerBalanceText;
        this.availableBalanceText = availableBalanceText;
        this.actionButton = actionButton;
        this.referralCodeCard = referralCodeCard;
        this.faqFab = faqFab;
        this.paymentsFab = paymentsFab;
        this.whatsappFab = whatsappFab;
        this.facebookCard = facebookCard;
        this.facebookIcon = facebookIcon;
        this.scrollView = scrollView;
        this.instagramCard = instagramCard;
        this.instagramIcon = instagramIcon;
        this.sliderView = sliderView;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
        this.sixthImage = sixthImage;
        this.seventhImage = seventhImage;
        this.loadingIndicator = loadingIndicator;
        this.loadingLabel = loadingLabel;
        this.otherShareCard = otherShareCard;
        this.otherShareIcon = otherShareIcon;
        this.referralCodeText = referralCodeText;
        this.fifthCard = fifthCard;
        this.actionLabel = actionLabel;
        this.telegramCard = telegramCard;
        this.telegramIcon = telegramIcon;
        this.todayEarningText = todayEarningText;
        this.supportEmailText = supportEmailText;
        this.tabTitleView = tabTitleView;
        this.sixthLabel = sixthLabel;
        this.referEarningText = referEarningText;
        this.totalReferralText = totalReferralText;
        this.rewardTypeView = rewardTypeView;
        this.recyclerView = recyclerView;
        this.tenthLabel = tenthLabel;
        this.dailySpinEarningText = dailySpinEarningText;
        this.firstSeparator = firstSeparator;
        this.secondSeparator = secondSeparator;
        this.thirdSeparator = thirdSeparator;
        this.fourthSeparator = fourthSeparator;
        this.fifthSeparator = fifthSeparator;
        this.sixthSeparator = sixthSeparator;
        this.whatsappCard = whatsappCard;
        this.whatsappIcon = whatsappIcon;
    }

    /**
     * Builds a new binding on every call, with no caching. The root must be a ConstraintLayout
     * that contains every id listed below with a view of the cast type. Otherwise the call throws
     * a NullPointerException for the first absent id, or a ClassCastException for a wrongly typed
     * view or root.
     */
    public static ContentBinding bind(View rootView) {
        // Declared outside the labeled block so its value survives the break and the exception
        // code after the block can read it.
        int id;
        // Any break jumps past the final return to the throw. Because the block's only normal exit
        // is that return, the code after the block runs only when a lookup has come back null.
        missingId: {
            // Each step writes id before its lookup, so when the null check breaks out, id names
            // the view that was missing. A new entry must keep this order: writing id after the
            // check would make the message name the previous view instead.
            id = 2131361879;
            // Casting null is legal in Java, so the null test after the cast still sees a missing
            // view. A non-null view of another class throws ClassCastException at the cast
            // instead.
            ConstraintLayout mainLayout = (ConstraintLayout) ViewLookup.findChildView(2131361879, rootView);
            if (mainLayout == null) {
                break missingId;
            }
            id = 2131361904;
            // Existence-only check: the result is discarded, but the cast still forces the view
            // found under this id to be a LinearLayout. Lookups run top to bottom and stop at the
            // first null. So if the views at 2131361904 and 2131362041 were both absent, id would
            // still be 2131361904 when the break fires, and the later id would never be searched.
            if ((LinearLayout) ViewLookup.findChildView(2131361904, rootView) == null) {
                break missingId;
            }
            id = 2131361907;
            // Kept views are held in locals declared inside the block; they are in scope only for
            // the return, which is why the constructor call sits inside the block as well.
            TextView headerBalanceText = (TextView) ViewLookup.findChildView(2131361907, rootView);
            if (headerBalanceText == null) {
                break missingId;
            }
            id = 2131361908;
            // A CardView that must be present but is not exposed; there is no field for it, so
            // callers cannot reach it through the binding.
            if ((CardView) ViewLookup.findChildView(2131361908, rootView) == null) {
                break missingId;
            }
            id = 2131361909;
            TextView availableBalanceText = (TextView) ViewLookup.findChildView(2131361909, rootView);
            if (availableBalanceText == null) {
                break missingId;
            }
            id = 2131361910;
            if ((LinearLayout) ViewLookup.findChildView(2131361910, rootView) == null) {
                break missingId;
            }
            id = 2131361911;
            if ((TextView) ViewLookup.findChildView(2131361911, rootView) == null) {
                break missingId;
            }
            id = 2131361970;
            // The only Button in the binding; the cast rejects any other view class under this id.
            Button actionButton = (Button) ViewLookup.findChildView(2131361970, rootView);
            if (actionButton == null) {
                break missingId;
            }
            id = 2131361979;
            if ((CardView) ViewLookup.findChildView(2131361979, rootView) == null) {
                break missingId;
            }
            id = 2131361990;
            if ((CardView) ViewLookup.findChildView(2131361990, rootView) == null) {
                break missingId;
            }
            id = 2131361991;
            if ((CardView) ViewLookup.findChildView(2131361991, rootView) == null) {
                break missingId;
            }
            id = 2131362041;
            CardView referralCodeCard = (CardView) ViewLookup.findChildView(2131362041, rootView);
            if (referralCodeCard == null) {
                break missingId;
            }
            id = 2131362166;
            // The three floating action buttons use the library's FloatingActionButton class, not
            // the platform one, so a platform button under these ids fails the cast.
            FloatingActionButton faqFab = (FloatingActionButton) ViewLookup.findChildView(2131362166, rootView);
            if (faqFab == null) {
                break missingId;
            }
            id = 2131362167;
            FloatingActionButton paymentsFab = (FloatingActionButton) ViewLookup.findChildView(2131362167, rootView);
            if (paymentsFab == null) {
                break missingId;
            }
            id = 2131362168;
            FloatingActionButton whatsappFab = (FloatingActionButton) ViewLookup.findChildView(2131362168, rootView);
            if (whatsappFab == null) {
                break missingId;
            }
            id = 2131362171;
            CardView facebookCard = (CardView) ViewLookup.findChildView(2131362171, rootView);
            if (facebookCard == null) {
                break missingId;
            }
            id = 2131362172;
            ImageView facebookIcon = (ImageView) ViewLookup.findChildView(2131362172, rootView);
            if (facebookIcon == null) {
                break missingId;
            }
            id = 2131362239;
            // A HorizontalScrollView is required here; another scrolling container under this id
            // would throw at the cast.
            HorizontalScrollView scrollView = (HorizontalScrollView) ViewLookup.findChildView(2131362239, rootView);
            if (scrollView == null) {
                break missingId;
            }
            id = 2131362247;
            CardView instagramCard = (CardView) ViewLookup.findChildView(2131362247, rootView);
            if (instagramCard == null) {
                break missingId;
            }
            id = 2131362248;
            ImageView instagramIcon = (ImageView) ViewLookup.findChildView(2131362248, rootView);
            if (instagramIcon == null) {
                break missingId;
            }
            id = 2131362252;
            SliderView sliderView = (SliderView) ViewLookup.findChildView(2131362252, rootView);
            if (sliderView == null) {
                break missingId;
            }
            id = 2131362253;
            // This ImageView sits between sliderView and thirdImage in lookup order but is checked
            // only for presence, not stored.
            if ((ImageView) ViewLookup.findChildView(2131362253, rootView) == null) {
                break missingId;
            }
            id = 2131362258;
            ImageView thirdImage = (ImageView) ViewLookup.findChildView(2131362258, rootView);
            if (thirdImage == null) {
                break missingId;
            }
            id = 2131362259;
            ImageView fourthImage = (ImageView) ViewLookup.findChildView(2131362259, rootView);
            if (fourthImage == null) {
                break missingId;
            }
            id = 2131362260;
            ImageView fifthImage = (ImageView) ViewLookup.findChildView(2131362260, rootView);
            if (fifthImage == null) {
                break missingId;
            }
            id = 2131362264;
            if ((ImageView) ViewLookup.findChildView(2131362264, rootView) == null) {
                break missingId;
            }
            id = 2131362268;
            ImageView sixthImage = (ImageView) ViewLookup.findChildView(2131362268, rootView);
            if (sixthImage == null) {
                break missingId;
            }
            id = 2131362269;
            ImageView seventhImage = (ImageView) ViewLookup.findChildView(2131362269, rootView);
            if (seventhImage == null) {
                break missingId;
            }
            id = 2131362338;
            // A run of LinearLayout checks whose results are all discarded; each still stops
            // binding if missing.
            if ((LinearLayout) ViewLookup.findChildView(2131362338, rootView) == null) {
                break missingId;
            }
            id = 2131362339;
            if ((LinearLayout) ViewLookup.findChildView(2131362339, rootView) == null) {
                break missingId;
            }
            id = 2131362344;
            if ((LinearLayout) ViewLookup.findChildView(2131362344, rootView) == null) {
                break missingId;
            }
            id = 2131362345;
            if ((LinearLayout) ViewLookup.findChildView(2131362345, rootView) == null) {
                break missingId;
            }
            id = 2131362346;
            if ((LinearLayout) ViewLookup.findChildView(2131362346, rootView) == null) {
                break missingId;
            }
            id = 2131362356;
            // Both Lottie views are required, so a layout without either animation cannot be bound
            // at all.
            LottieAnimationView loadingIndicator = (LottieAnimationView) ViewLookup.findChildView(2131362356, rootView);
            if (loadingIndicator == null) {
                break missingId;
            }
            id = 2131362357;
            LottieAnimationView loadingLabel = (LottieAnimationView) ViewLookup.findChildView(2131362357, rootView);
            if (loadingLabel == null) {
                break missingId;
            }
            id = 2131362393;
            // The menu containing the floating action buttons is checked for presence and type
            // only; its buttons are found and stored through their own ids above.
            if ((FloatingActionMenu) ViewLookup.findChildView(2131362393, rootView) == null) {
                break missingId;
            }
            id = 2131362487;
            if ((CardView) ViewLookup.findChildView(2131362487, rootView) == null) {
                break missingId;
            }
            id = 2131362508;
            CardView otherShareCard = (CardView) ViewLookup.findChildView(2131362508, rootView);
            if (otherShareCard == null) {
                break missingId;
            }
            id = 2131362509;
            ImageView otherShareIcon = (ImageView) ViewLookup.findChildView(2131362509, rootView);
            if (otherShareIcon == null) {
                break missingId;
            }
            id = 2131362554;
            if ((TextView) ViewLookup.findChildView(2131362554, rootView) == null) {
                break missingId;
            }
            id = 2131362555;
            if ((TextView) ViewLookup.findChildView(2131362555, rootView) == null) {
                break missingId;
            }
            id = 2131362568;
            if ((TextView) ViewLookup.findChildView(2131362568, rootView) == null) {
                break missingId;
            }
            id = 2131362570;
            if ((CardView) ViewLookup.findChildView(2131362570, rootView) == null) {
                break missingId;
            }
            id = 2131362571;
            // Only some of the nearby TextView ids are kept: referralCodeText is stored, while the
            // checks around it only confirm that their views exist.
            TextView referralCodeText = (TextView) ViewLookup.findChildView(2131362571, rootView);
            if (referralCodeText == null) {
                break missingId;
            }
            id = 2131362572;
            if ((TextView) ViewLookup.findChildView(2131362572, rootView) == null) {
                break missingId;
            }
            id = 2131362573;
            if ((TextView) ViewLookup.findChildView(2131362573, rootView) == null) {
                break missingId;
            }
            id = 2131362574;
            if ((TextView) ViewLookup.findChildView(2131362574, rootView) == null) {
                break missingId;
            }
            id = 2131362575;
            if ((TextView) ViewLookup.findChildView(2131362575, rootView) == null) {
                break missingId;
            }
            id = 2131362576;
            if ((TextView) ViewLookup.findChildView(2131362576, rootView) == null) {
                break missingId;
            }
            id = 2131362577;
            if ((LinearLayout) ViewLookup.findChildView(2131362577, rootView) == null) {
                break missingId;
            }
            id = 2131362633;
            if ((CardView) ViewLookup.findChildView(2131362633, rootView) == null) {
                break missingId;
            }
            id = 2131362659;
            if ((CardView) ViewLookup.findChildView(2131362659, rootView) == null) {
                break missingId;
            }
            id = 2131362679;
            // Kept under the name fifthCard; the other CardView checks between referralCodeCard
            // and this one are presence-only.
            CardView fifthCard = (CardView) ViewLookup.findChildView(2131362679, rootView);
            if (fifthCard == null) {
                break missingId;
            }
            id = 2131362701;
            TextView actionLabel = (TextView) ViewLookup.findChildView(2131362701, rootView);
            if (actionLabel == null) {
                break missingId;
            }
            id = 2131362719;
            CardView telegramCard = (CardView) ViewLookup.findChildView(2131362719, rootView);
            if (telegramCard == null) {
                break missingId;
            }
            id = 2131362720;
            ImageView telegramIcon = (ImageView) ViewLookup.findChildView(2131362720, rootView);
            if (telegramIcon == null) {
                break missingId;
            }
            id = 2131362736;
            if ((TextView) ViewLookup.findChildView(2131362736, rootView) == null) {
                break missingId;
            }
            id = 2131362737;
            // The two consecutive kept TextViews here match todayEarningText and supportEmailText
            // in constructor order.
            TextView todayEarningText = (TextView) ViewLookup.findChildView(2131362737, rootView);
            if (todayEarningText == null) {
                break missingId;
            }
            id = 2131362738;
            TextView supportEmailText = (TextView) ViewLookup.findChildView(2131362738, rootView);
            if (supportEmailText == null) {
                break missingId;
            }
            id = 2131362768;
            if ((TextView) ViewLookup.findChildView(2131362768, rootView) == null) {
                break missingId;
            }
            id = 2131362769;
            TextView tabTitleView = (TextView) ViewLookup.findChildView(2131362769, rootView);
            if (tabTitleView == null) {
                break missingId;
            }
            id = 2131362789;
            if ((TextView) ViewLookup.findChildView(2131362789, rootView) == null) {
                break missingId;
            }
            id = 2131362796;
            TextView sixthLabel = (TextView) ViewLookup.findChildView(2131362796, rootView);
            if (sixthLabel == null) {
                break missingId;
            }
            id = 2131362797;
            if ((TextView) ViewLookup.findChildView(2131362797, rootView) == null) {
                break missingId;
            }
            id = 2131362800;
            // referEarningText and totalReferralText are looked up back to back and passed in that
            // same order to the constructor.
            TextView referEarningText = (TextView) ViewLookup.findChildView(2131362800, rootView);
            if (referEarningText == null) {
                break missingId;
            }
            id = 2131362801;
            TextView totalReferralText = (TextView) ViewLookup.findChildView(2131362801, rootView);
            if (totalReferralText == null) {
                break missingId;
            }
            id = 2131362802;
            if ((TextView) ViewLookup.findChildView(2131362802, rootView) == null) {
                break missingId;
            }
            id = 2131362803;
            if ((TextView) ViewLookup.findChildView(2131362803, rootView) == null) {
                break missingId;
            }
            id = 2131362804;
            TextView rewardTypeView = (TextView) ViewLookup.findChildView(2131362804, rootView);
            if (rewardTypeView == null) {
                break missingId;
            }
            id = 2131362805;
            if ((TextView) ViewLookup.findChildView(2131362805, rootView) == null) {
                break missingId;
            }
            id = 2131362806;
            if ((TextView) ViewLookup.findChildView(2131362806, rootView) == null) {
                break missingId;
            }
            id = 2131362818;
            if ((TextView) ViewLookup.findChildView(2131362818, rootView) == null) {
                break missingId;
            }
            id = 2131362819;
            if ((TextView) ViewLookup.findChildView(2131362819, rootView) == null) {
                break missingId;
            }
            id = 2131362841;
            if ((TextView) ViewLookup.findChildView(2131362841, rootView) == null) {
                break missingId;
            }
            id = 2131362859;
            if ((TextView) ViewLookup.findChildView(2131362859, rootView) == null) {
                break missingId;
            }
            id = 2131362891;
            if ((CardView) ViewLookup.findChildView(2131362891, rootView) == null) {
                break missingId;
            }
            id = 2131362892;
            if ((CardView) ViewLookup.findChildView(2131362892, rootView) == null) {
                break missingId;
            }
            id = 2131362904;
            if ((CardView) ViewLookup.findChildView(2131362904, rootView) == null) {
                break missingId;
            }
            id = 2131362905;
            if ((CardView) ViewLookup.findChildView(2131362905, rootView) == null) {
                break missingId;
            }
            id = 2131362907;
            if ((CardView) ViewLookup.findChildView(2131362907, rootView) == null) {
                break missingId;
            }
            id = 2131362915;
            // Found without any setup; a missing RecyclerView stops binding like any other view.
            RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildView(2131362915, rootView);
            if (recyclerView == null) {
                break missingId;
            }
            id = 2131362918;
            TextView tenthLabel = (TextView) ViewLookup.findChildView(2131362918, rootView);
            if (tenthLabel == null) {
                break missingId;
            }
            id = 2131362919;
            TextView dailySpinEarningText = (TextView) ViewLookup.findChildView(2131362919, rootView);
            if (dailySpinEarningText == null) {
                break missingId;
            }
            id = 2131362936;
            if ((CardView) ViewLookup.findChildView(2131362936, rootView) == null) {
                break missingId;
            }
            id = 2131362950;
            if ((TextView) ViewLookup.findChildView(2131362950, rootView) == null) {
                break missingId;
            }
            id = 2131362967;
            // No cast here, so only a null result can fail this step; any view class under the
            // separator ids passes.
            View firstSeparator = ViewLookup.findChildView(2131362967, rootView);
            if (firstSeparator == null) {
                break missingId;
            }
            id = 2131362968;
            View secondSeparator = ViewLookup.findChildView(2131362968, rootView);
            if (secondSeparator == null) {
                break missingId;
            }
            id = 2131362995;
            View thirdSeparator = ViewLookup.findChildView(2131362995, rootView);
            if (thirdSeparator == null) {
                break missingId;
            }
            id = 2131363003;
            View fourthSeparator = ViewLookup.findChildView(2131363003, rootView);
            if (fourthSeparator == null) {
                break missingId;
            }
            id = 2131363006;
            View fifthSeparator = ViewLookup.findChildView(2131363006, rootView);
            if (fifthSeparator == null) {
                break missingId;
            }
            id = 2131363008;
            View sixthSeparator = ViewLookup.findChildView(2131363008, rootView);
            if (sixthSeparator == null) {
                break missingId;
            }
            id = 2131363035;
            // The last two lookups; once they pass, every required id has been found, and only the
            // root cast in the return can still fail.
            CardView whatsappCard = (CardView) ViewLookup.findChildView(2131363035, rootView);
            if (whatsappCard == null) {
                break missingId;
            }
            id = 2131363036;
            ImageView whatsappIcon = (ImageView) ViewLookup.findChildView(2131363036, rootView);
            if (whatsappIcon == null) {
                break missingId;
            }
            // The root cast happens here, after all child lookups. Arguments follow constructor
            // parameter order exactly, and because the compiler checks only their types,
            // reordering same-typed arguments would silently bind the wrong views.
            return new ContentBinding((ConstraintLayout) rootView, mainLayout, headerBalanceText,
                    availableBalanceText, actionButton, referralCodeCard, faqFab,
                    paymentsFab, whatsappFab, facebookCard,
                    facebookIcon, scrollView, instagramCard,
                    instagramIcon, sliderView, thirdImage,
                    fourthImage, fifthImage, sixthImage,
                    seventhImage, loadingIndicator, loadingLabel,
                    otherShareCard, otherShareIcon, referralCodeText,
                    fifthCard, actionLabel, telegramCard,
                    telegramIcon, todayEarningText, supportEmailText,
                    tabTitleView, sixthLabel, referEarningText,
                    totalReferralText, rewardTypeView, recyclerView,
                    tenthLabel, dailySpinEarningText, firstSeparator,
                    secondSeparator, thirdSeparator, fourthSeparator,
                    fifthSeparator, sixthSeparator, whatsappCard,
                    whatsappIcon);
        }
        // Reached only through a break, with id holding the first id that came back null.
        // Resources.getResourceName returns the full package:type/entry name and throws
        // Resources.NotFoundException for an id the resources do not know, which would replace the
        // exception below.
        String resourceName = rootView.getResources().getResourceName(id);
        // The failure type is NullPointerException, not a checked exception, so callers that want
        // to handle a missing view must catch it explicitly.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
