/*
 * Shows a rewarded-ad screen. onCreateView inflates the layout and checks every view, builds the
 * binding, reads the base URL and user id from PreferencesManager, starts both ad SDKs, shows a
 * blocking dialog and requests the user's info from the server. The fragment is also the
 * MaxRewardedAdListener: a reward posts to update_user_field.php, a load failure schedules an
 * AdActionRunnable after a doubling delay, and a hidden or failed ad triggers a fresh load. A
 * three-minute countdown survives stop and start by saving millisLeft, timerRunning and endTime in
 * the "prefs" SharedPreferences and rebuilding the remaining time from the wall clock. binding,
 * baseUrl and userId are set in onCreateView, and the network methods and updateTimerText read
 * them.
 */
package app.referral;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.toolbox.StringRequest;
import queue.RequestQueueProvider;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinSdk;
import com.bumptech.glide.Glide;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsLoadOptions;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.util.ViewLookup;
import callbacks.ErrorListener;
import com.ralranor.FEvolve.Model.PreferencesManager;
import com.ralranor.FEvolve.R;
import databinding.AdRewardBinding;
import app.listeners.ClickRouter;

/**
 * Implementing MaxRewardedAdListener makes the fragment itself receive the load, display, hide and
 * reward events for rewardedAd; the reward event builds its URL from baseUrl, which onCreateView
 * sets.
 */
public class AdRewardFragment extends Fragment implements MaxRewardedAdListener {

    /**
     * Passed to UnityAds.initialize as its test-mode flag; false turns test mode off.
     */
    public final Boolean testMode = false;
    /**
     * Holds every view found in onCreateView and stays null until that method gets past all its
     * checks, so updateTimerText and loadUserInfo must not run before it.
     */
    public AdRewardBinding binding;
    public MaxRewardedAd rewardedAd;
    public PreferencesManager session;
    /**
     * Read from session.getKeys() and joined directly with endpoint names such as get_u_info.php,
     * so it must already carry any separator those names need.
     */
    public String baseUrl;
    /**
     * Read from session.getid() in onCreateView.
     */
    public String userId;

    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd currentAd;
    public AlertDialog loadingDialog;

    /**
     * The live countdown; onStop cancels it and startTimer creates a new one.
     */
    public CountDownTimer timer;
    /**
     * Remaining countdown time in milliseconds; 180000, the full three-minute period, is used both
     * as the default when nothing is saved and as the value it is reset to.
     */
    public long millisLeft;
    /**
     * Saved in onStop; on restart it decides whether the countdown is rebuilt from endTime or left
     * at the full period.
     */
    public boolean timerRunning;
    /**
     * Wall-clock time in milliseconds at which the countdown ends, kept so that time passed while
     * the fragment was stopped still counts when it restarts.
     */
    public long endTime;

    public int coinBalance = 0;
    public int adPending;
    public int totalReferral = 0;
    public int currentDisplayedValue;
    public int totalAd, currentAdEarning;
    private Handler handler = new Handler();
    /**
     * Number of consecutive failed ad loads; it sets the backoff delay in onAdLoadFailed and goes
     * back to 0 in onAdLoaded.
     */
    public int adRetryCount = 0;

    /**
     * Fetches user info from get_u_info.php. The loading animation replaces the logo while the
     * request is out, and the reply or failure goes to AdRewardResponseListener mode 1 or
     * ErrorListener mode 3, both given this fragment.
     */
    public final void loadUserInfo() {
        binding.loadingView.setVisibility(View.VISIBLE);
        binding.logoImage.setVisibility(View.INVISIBLE);

        String url = baseUrl + "get_u_info.php";

        RewardRequest request = new RewardRequest(
                this,
                url,
                new AdRewardResponseListener(this, 1),
                new ErrorListener(this, 3),
                1
        );
        // Turns off Volley's response cache, so each call reaches the server instead of reusing an
        // earlier reply.
        request.setShouldCache(false);
        // RequestQueueProvider supplies the queue for the activity; Volley does the network work
        // off the main thread and delivers the result to the listeners on it.
        RequestQueueProvider.getQueue(requireActivity()).add(request);
    }

    /**
     * Inflates the layout, checks each required child by ID and, only if all are present, builds
     * the binding and starts the SDKs, dialog and user-info request. A missing view ends in a
     * NullPointerException rather than a half-filled binding.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with no parent and not attached; the fragment manager attaches the returned
        // view.
        View rootView = getLayoutInflater().inflate(2131558501, null, false);
        // id always holds the ID about to be checked, so when a lookup returns null, the exception
        // after the nested checks names exactly that view.
        int id = 2131361867;
        TextView adPendingText;
        TextView currentEarningText;
        Button watchAdButton;
        CardView firstCard;
        CardView secondCard;
        HorizontalScrollView horizontalScroll;
        ImageView coverImage;
        ImageView logoImage;
        LottieAnimationView loadingView;
        FrameLayout nativeAdContainer;
        NestedScrollView scrollView;
        TextView actionButton;
        TextView timerText;
        TextView totalAdText;
        TextView infoText;
        View countdownLayout;
        View adReadyLayout;
        View nativeAdPlaceholder;
        View separator;
        TextView watchButton;
        // Each level assigns id, looks the view up and goes deeper only on a non-null result.
        // Views whose result is not stored in a local are only checked for presence and do not
        // enter the binding.
        if ((adPendingText = (TextView) ViewLookup.findChildView(2131361867, rootView)) != null) {
            id = 2131361904;
            if (((LinearLayout) ViewLookup.findChildView(2131361904, rootView)) != null) {
                id = 2131361907;
                if ((currentEarningText = (TextView) ViewLookup.findChildView(2131361907, rootView)) != null) {
                    id = 2131361966;
                    if ((watchAdButton = (Button) ViewLookup.findChildView(2131361966, rootView)) != null) {
                        id = 2131361976;
                        if (((CardView) ViewLookup.findChildView(2131361976, rootView)) != null) {
                            id = 2131361977;
                            if ((firstCard = (CardView) ViewLookup.findChildView(2131361977, rootView)) != null) {
                                id = 2131361980;
                                if ((secondCard = (CardView) ViewLookup.findChildView(2131361980, rootView)) != null) {
                                    id = 2131361982;
                                    if (((CardView) ViewLookup.findChildView(2131361982, rootView)) != null) {
                                        id = 2131361987;
                                        if (((CardView) ViewLookup.findChildView(2131361987, rootView)) != null) {
                                            id = 2131361990;
                                            if (((CardView) ViewLookup.findChildView(2131361990, rootView)) != null) {
                                                id = 2131362237;
                                                if ((horizontalScroll = (HorizontalScrollView) ViewLookup.findChildView(2131362237, rootView)) != null) {
                                                    id = 2131362238;
                                                    if (((HorizontalScrollView) ViewLookup.findChildView(2131362238, rootView)) != null) {
                                                        id = 2131362268;
                                                        if ((coverImage = (ImageView) ViewLookup.findChildView(2131362268, rootView)) != null) {
                                                            id = 2131362270;
                                                            if (((ImageView) ViewLookup.findChildView(2131362270, rootView)) != null) {
                                                                id = 2131362272;
                                                                if (((ImageView) ViewLookup.findChildView(2131362272, rootView)) != null) {
                                                                    id = 2131362275;
                                                                    if ((logoImage = (ImageView) ViewLookup.findChildView(2131362275, rootView)) != null) {
                                                                        id = 2131362350;
                                                                        if (((LinearLayout) ViewLookup.findChildView(2131362350, rootView)) != null) {
                                                                            id = 2131362356;
                                                                            if ((loadingView = (LottieAnimationView) ViewLookup.findChildView(2131362356, rootView)) != null) {
                                                                                id = 2131362440;
                                                                                if ((nativeAdContainer = (FrameLayout) ViewLookup.findChildView(2131362440, rootView)) != null) {
                                                                                    id = 2131362469;
                                                                                    if ((scrollView = (NestedScrollView) ViewLookup.findChildView(2131362469, rootView)) != null) {
                                                                                        id = 2131362556;
                                                                                        if ((actionButton = (TextView) ViewLookup.findChildView(2131362556, rootView)) != null) {
                                                                                            id = 2131362777;
                                                                                            if (((TextView) ViewLookup.findChildView(2131362777, rootView)) != null) {
                                                                                                id = 2131362789;
                                                                                                if (((TextView) ViewLookup.findChildView(2131362789, rootView)) != null) {
                                                                                                    id = 2131362796;
                                                                                                    if (((TextView) ViewLookup.findChildView(2131362796, rootView)) != null) {
                                                                                                        id = 2131362804;
                                                                                                        if ((timerText = (TextView) ViewLookup.findChildView(2131362804, rootView)) != null) {
                                                                                                            id = 2131362828;
                                                                                                            if (((TextView) ViewLookup.findChildView(2131362828, rootView)) != null) {
                                                                                                                id = 2131362830;
                                                                                                                if (((TextView) ViewLookup.findChildView(2131362830, rootView)) != null) {
                                                                                                                    id = 2131362832;
                                                                                                                    if (((TextView) ViewLookup.findChildView(2131362832, rootView)) != null) {
                                                                                                                        id = 2131362834;
                                                                                                                        if (((TextView) ViewLookup.findChildView(2131362834, rootView)) != null) {
                                                                                                                            id = 2131362836;
                                                                                                                            if ((totalAdText = (TextView) ViewLookup.findChildView(2131362836, rootView)) != null) {
                                                                                                                                id = 2131362838;
                                                                                                                                if ((infoText = (TextView) ViewLookup.findChildView(2131362838, rootView)) != null) {
                                                                                                                                    id = 2131362840;
                                                                                                                                    if (((TextView) ViewLookup.findChildView(2131362840, rootView)) != null) {
                                                                                                                                        id = 2131362856;
                                                                                                                                        if (((TextView) ViewLookup.findChildView(2131362856, rootView)) != null) {
                                                                                                                                            id = 2131362859;
                                                                                                                                            if (((TextView) ViewLookup.findChildView(2131362859, rootView)) != null) {
                                                                                                                                                id = 2131362955;
                                                                                                                                                if ((countdownLayout = ViewLookup.findChildView(2131362955, rootView)) != null) {
                                                                                                                                                    id = 2131362965;
                                                                                                                                                    if ((adReadyLayout = ViewLookup.findChildView(2131362965, rootView)) != null) {
                                                                                                                                                        id = 2131362967;
                                                                                                                                                        if ((nativeAdPlaceholder = ViewLookup.findChildView(2131362967, rootView)) != null) {
                                                                                                                                                            id = 2131362968;
                                                                                                                                                            if ((separator = ViewLookup.findChildView(2131362968, rootView)) != null) {
                                                                                                                                                                id = 2131363018;
                                                                                                                                                                if ((watchButton = (TextView) ViewLookup.findChildView(2131363018, rootView)) != null) {
                                                                                                                                                                    // Reached only when every lookup succeeded. The root
                                                                                                                                                                    // is cast to ConstraintLayout, so the layout's root
                                                                                                                                                                    // must be of that type or a ClassCastException is
                                                                                                                                                                    // thrown here.
                                                                                                                                                                    binding = new AdRewardBinding((ConstraintLayout) rootView, adPendingText, currentEarningText, watchAdButton, firstCard, secondCard, horizontalScroll, coverImage, logoImage, loadingView, nativeAdContainer, scrollView, actionButton, timerText, totalAdText, infoText, countdownLayout, adReadyLayout, nativeAdPlaceholder, separator, watchButton);
                                                                                                                                                                    // Session values are read once here; baseUrl and
                                                                                                                                                                    // userId stay fixed for the fragment's life unless
                                                                                                                                                                    // reassigned.
                                                                                                                                                                    session = new PreferencesManager(requireActivity());
                                                                                                                                                                    baseUrl = session.getKeys();
                                                                                                                                                                    userId = session.getid();
                                                                                                                                                                    // Entrance animations: the horizontal scroll row
                                                                                                                                                                    // fades in while the scroll view and second card
                                                                                                                                                                    // slide up.
                                                                                                                                                                    Animation fade_in = AnimationUtils.loadAnimation(requireActivity(), R.anim.fade_in_view);
                                                                                                                                                                    binding.horizontalScroll.startAnimation(fade_in);
                                                                                                                                                                    Animation slide_up = AnimationUtils.loadAnimation(requireActivity(), R.anim.slide_up);
                                                                                                                                                                    binding.scrollView.startAnimation(slide_up);

                                                                                                                                                                    // The same slide_up Animation instance drives both
                                                                                                                                                                    // views, so they move in step.
                                                                                                                                                                    binding.secondCard.startAnimation(slide_up);

                                                                                                                                                                    // The mediation provider is set before initializeSdk
                                                                                                                                                                    // is called; SdkInitListener receives the fragment
                                                                                                                                                                    // for the completion callback.
                                                                                                                                                                    AppLovinSdk.getInstance(getActivity()).setMediationProvider("max");
                                                                                                                                                                    AppLovinSdk.initializeSdk(getActivity(), new SdkInitListener(this));

                                                                                                                                                                    String imageURL = "https://play-lh.googleusercontent.com/cudd4hGghAXaV5a-nO8VIMAiKu1h6dnACM0Ln_KDYerHc6Hq4qixXGSnRwvDXPBOuZE=w240-h480-rw";
                                                                                                                                                                    // Glide loads the remote cover picture
                                                                                                                                                                    // asynchronously into coverImage, so the image
                                                                                                                                                                    // appears some time after the view is returned.
                                                                                                                                                                    Glide.with(getActivity()).load(imageURL).into(binding.coverImage);

                                                                                                                                                                    // Show loading dialog
                                                                                                                                                                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                                                                                                                                                                    // The dialog is built with no title, message or
                                                                                                                                                                    // content view set on the builder.
                                                                                                                                                                    loadingDialog = builder.create();

                                                                                                                                                                    // Transparent window background
                                                                                                                                                                    loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                                                                                                                                                    // With cancelable off, neither back press nor an
                                                                                                                                                                    // outside touch closes the dialog; it stays up until
                                                                                                                                                                    // code dismisses it.
                                                                                                                                                                    loadingDialog.setCancelable(false);
                                                                                                                                                                    loadingDialog.show();

                                                                                                                                                                    // The user-info request goes out while the dialog is
                                                                                                                                                                    // showing; it needs baseUrl, so it must come after
                                                                                                                                                                    // the session reads above.
                                                                                                                                                                    loadUserInfo();

                                                                                                                                                                    // Unity Ads is started with the testMode flag, and
                                                                                                                                                                    // UnityInitListener receives the fragment for its
                                                                                                                                                                    // callbacks.
                                                                                                                                                                    UnityAds.initialize(requireActivity(), "YOUR_UNITY_GAME_ID", testMode, new UnityInitListener(this));
                                                                                                                                                                    UnityAdsLoadOptions loadOptions = new UnityAdsLoadOptions();

                                                                                                                                                                    // Every click handler receives the fragment and an
                                                                                                                                                                    // int: DialogClickListener modes 0 to 3 go to
                                                                                                                                                                    // watchButton, firstCard, actionButton and
                                                                                                                                                                    // logoImage, and ClickRouter mode 5 goes to
                                                                                                                                                                    // infoText.
                                                                                                                                                                    binding.watchButton.setOnClickListener(new DialogClickListener(this, 0));
                                                                                                                                                                    binding.infoText.setOnClickListener(new ClickRouter(this, 5));
                                                                                                                                                                    binding.firstCard.setOnClickListener(new DialogClickListener(this, 1));


                                                                                                                                                                    binding.actionButton.setOnClickListener(new DialogClickListener(this, 2));


                                                                                                                                                                    binding.logoImage.setOnClickListener(new DialogClickListener(this, 3));
                                                                                                                                                                    // The binding's root is the inflated view, so the
                                                                                                                                                                    // fragment shows the same hierarchy that was just
                                                                                                                                                                    // checked.
                                                                                                                                                                    return binding.rootView;
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id left by the
        // failed step into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Starts a countdown for the current millisLeft. endTime is fixed from the wall clock first so
     * onStop can save it and onStart can recompute the remainder; for example, millisLeft 70000 at
     * time T gives an endTime of T + 70000.
     */
    public final void startTimer() {

        endTime = System.currentTimeMillis() + millisLeft;  // Set end time based on remaining time

        // CountdownHelper receives millisLeft before it is reassigned below, so the timer runs for
        // the remaining time rather than the full period.
        timer = new CountdownHelper(this, millisLeft).start();

        // Marks the countdown active, so onStop saves it as running and onStart later rebuilds it.
        timerRunning = true;

        // millisLeft goes back to the full 180000 after the timer was created, so the text updated
        // next reads 03:00.
        millisLeft = 180000;

        updateTimerText();
    }

    /**
     * Formats millisLeft as zero-padded minutes and seconds. The integer divisions drop leftover
     * milliseconds, so 95500 gives 95 seconds, then minutes 1 and seconds 35, and the text 01:35.
     */
    public final void updateTimerText() {
        int minutes = (int) (millisLeft / 1000) / 60;
        int seconds = (int) (millisLeft / 1000) % 60;

        // %02d pads single digits, so 180000 gives 3 and 0 and is shown as 03:00;
        // Locale.getDefault() decides the digit characters.
        String timeLeftFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        binding.timerText.setText(timeLeftFormatted);
    }

    /**
     * Saves the countdown state before the timer is cancelled so onStart can pick it up again;
     * apply writes asynchronously without blocking the UI thread.
     */
    @Override
    public void onStop() {
        super.onStop();
        // The same private "prefs" file and the same three keys are read back in onStart.
        SharedPreferences prefs = requireActivity().getSharedPreferences("prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("millisLeft", millisLeft);
        editor.putBoolean("timerRunning", timerRunning);
        editor.putLong("endTime", endTime); // Save end time
        editor.apply();
        // timer is null if startTimer never ran. Cancelling stops further ticks while the fragment
        // is not visible.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Restores the countdown by reading the saved values, showing the full period, and, if the
     * countdown was running, recomputing the remainder from endTime. Example: an endTime saved as
     * T + 120000 and a restart at T + 50000 give millisLeft 70000, and startTimer resumes from
     * 01:10.
     */
    @Override
    public void onStart() {
        super.onStart();
        SharedPreferences prefs = requireActivity().getSharedPreferences("prefs", Context.MODE_PRIVATE);
        // On first launch nothing is saved, so the defaults give a full 180000 and a stopped
        // timer.
        millisLeft = prefs.getLong("millisLeft", 180_000);
        timerRunning = prefs.getBoolean("timerRunning", false);
        updateTimerText();

        // Whatever was saved, the display is set to the full period here; only the running branch
        // below replaces it.
        millisLeft = 180_000;

        updateTimerText();


        if (timerRunning) {
            // A missing endTime defaults to 0, which makes the difference hugely negative and
            // leads to the expired branch.
            endTime = prefs.getLong("endTime", 0);
            millisLeft = endTime - System.currentTimeMillis(); // Get remaining time

            // An expired countdown is clamped to 0 and marked stopped, and the display ends at
            // 03:00, ready for a new period. A remainder of exactly 0 is not below 0, so it goes
            // to startTimer.
            if (millisLeft < 0) {
                millisLeft = 0;
                timerRunning = false;
                updateTimerText();
                millisLeft = 180_000;
                updateTimerText();
            } else {
                startTimer();
            }
        }
    }

    /**
     * A successful load clears the failure count, so the next failure starts again at a 2-second
     * delay.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {
        // Reset retry count on success
        adRetryCount = 0;
    }

    /**
     * Schedules AdActionRunnable mode 0 after 2 to the power of the failure count in seconds, with
     * the exponent capped at 6. Counts 1, 2 and 3 give 2000, 4000 and 8000 ms, and any count from
     * 6 up gives 64000 ms. The Handler is created on the calling thread's Looper, so the runnable
     * runs on that thread.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // The count is raised before the delay is computed, so the first failure already waits 2
        // seconds rather than 1.
        adRetryCount++;

        // Calculate exponential delay (cap at 64 seconds)
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, adRetryCount)));

        // Wait and retry
        new Handler().postDelayed(new AdActionRunnable(this, 0), delayMillis);
    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {

    }

    /**
     * Once the user closes an ad, a new one is requested so the next watch has one loading.
     */
    @Override
    public void onAdHidden(MaxAd ad) {
        rewardedAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    /**
     * A failed display also requests a fresh ad, so rewardedAd reloads after both a closed and a
     * failed showing.
     */
    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        rewardedAd.loadAd();
    }

    /**
     * Each reward posts to update_user_field.php through RewardRequest mode 0, with
     * AdRewardResponseListener mode 0 handling the reply. Unlike in loadUserInfo, the
     * ErrorListener here is built without the fragment.
     */
    @Override
    public void onUserRewarded(MaxAd ad, MaxReward maxReward) {
        String url = baseUrl + "update_user_field.php";
        StringRequest request = new RewardRequest(this, url, new AdRewardResponseListener(this, 0),
                new ErrorListener(8), 0);
        // Caching is off, so no reply is reused from Volley's cache for a repeated reward.
        request.setShouldCache(false);
        // requireContext throws IllegalStateException if the reward arrives after the fragment has
        // detached.
        RequestQueueProvider.getQueue(requireContext()).add(request);
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
    }

}
