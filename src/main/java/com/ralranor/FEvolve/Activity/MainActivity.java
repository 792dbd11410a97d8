/*
 * Runs the app's main screen. onCreate builds the view binding from views it insists on, loads the
 * saved session, sends the app's signature hashes and push token to the server, and wires the
 * drawer and bottom navigation, whose MainActivityCallbacks route taps into handleMenuItem and
 * from there into replaceFragment. It also starts the AppLovin SDK, a delayed task and a Remote
 * Config fetch, and checks the Play store for updates. The activity acts as its own interstitial
 * listener, retrying failed loads with a capped backoff. onResume re-checks device settings each
 * time, and onStart and onStop register and unregister a connectivity receiver as a pair.
 */
package com.ralranor.FEvolve.Activity;

import app.core.RepeatingTask;

import actions.ViewVisibilityAction;

import app.listeners.MainActivityRunnable;
import app.listeners.MainActivityCallbacks;
import app.listeners.CounterAnimatorListener;
import app.listeners.AppExitListener;
import app.listeners.MainClickHandler;
import app.listeners.NoOpDrawerListener;
import app.listeners.SuccessRouter;
import app.listeners.DialogDismissListener;
import app.listeners.IntentDialogClickListener;
import app.listeners.RemoteConfigCompleteListener;

import app.callbacks.ConfirmClickListener;
import app.callbacks.SaveUtrRequest;

import app.referral.EarnFragment;
import app.referral.EarnTabsFragment;
import app.referral.TopEarnersFragment;
import app.referral.VideosFragment;
import app.referral.PaymentTabsFragment;

import databinding.ActivityMainBinding;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import androidx.core.content.ContextCompat;

import app.util.ViewLookup;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import callbacks.DelegateListener;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinMediationProvider;
import com.applovin.sdk.AppLovinSdk;
import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.ralranor.FEvolve.R;
import com.ralranor.FEvolve.Model.AdBlockerDetector;
import com.ralranor.FEvolve.Model.AppSignatureHasher;
import com.ralranor.FEvolve.Model.ConnectivityReceiver;
import com.ralranor.FEvolve.Model.PreferencesManager;
import com.ralranor.FEvolve.Model.ThemeDialogFragment;
import com.onesignal.OneSignal;

import bindings.PayMemberBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import com.android.volley.RequestQueue;
import queue.RequestQueueProvider;

public class MainActivity extends AppCompatActivity implements MaxAdListener {
    public MaxInterstitialAd interstitialAd;
    /**
     * Counts load failures in a row since the last success; onAdLoadFailed uses it as the backoff
     * exponent and onAdLoaded sets it back to zero.
     */
    public int adRetryCount = 0;
    public ActivityMainBinding binding;
    /**
     * Points at this activity so that builders needing an activity context can use it.
     */
    public MainActivity activityContext;
    public AlertDialog alertDialog;
    public RequestQueue requestQueue;
    public PackageInfo packageInfo;
    public PreferencesManager userSession;

    /**
     * All three are read once in onCreate; baseUrl must be set before verifyAppIntegrity runs,
     * because the request address is built from it.
     */
    public String userId,profileImageUrl,baseUrl; // Loaded from PreferencesManager

    public DrawerLayout drawerLayout;
    public FirebaseRemoteConfig remoteConfig;
    public ActionBarDrawerToggle drawerToggle;
    public NavigationView navigationView;
    public BottomNavigationView bottomNavigation;

    public String profileNumber = null;
    public String profileName = null;

    public static final int DEFAULT_FLAG = 0;
    /**
     * Request code that onActivityResult matches to recognise the result of the update flow.
     */
    public static final int REQ_CODE_VERSION_UPDATE = 1612;

    /**
     * Only this handler is cleared in onDestroy, so tasks meant to stop with the activity must be
     * posted through it.
     */
    public final Handler handler = new Handler();

    /**
     * Registered in onStart and unregistered in onStop; it is kept as a single instance so that
     * the unregister call receives the same object that was registered.
     */
    public final ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();
    public String profileEmail;
    public final Random random = new Random();
    public final String[] sampleNames = {
            "Mara Olsen", "Tom Becker", "Lena Fischer", "Jonas Weber", "Clara Novak", "Felix Hart",
            "Ida Brandt","Oscar Lund","Nora Vance","Emil Strand","Hugo Berg","Leo Brandt","Max Doyle","Ben Roth",
            "Ella Hart", "Paul weber", "adam klein",
            "victor moss", "hart milo", "greta holm",
            "simon frost", "julia stone", "noah berg",
            "eli eli", "julia stone", "Finn Ward",
            "luca marsh","alma reed",
            "theo grant","ivan cole","rudy",
            "Karl Dunn","ralf kent","vera lowe",
            "Karl Dunn","nils park"
    };

    public final int[] sampleAmounts = {450, 900, 1200, 750, 1500};
    public int counter = 0;

    public final RepeatingTask withdrawalBannerTask = new RepeatingTask(this, 2);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The tabs are built anew below, so a rebuilt screen (after a theme change) restores no
        // fragment: a restored Earn tab would be replaced while its requests are still out.
        super.onCreate(null);
        // The layout is inflated with no parent, and every view the screen needs is looked up at
        // once, so a missing id fails here with its resource name instead of later as a null view.
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        BottomNavigationView bottomNavView = (BottomNavigationView) requireView(R.id.bottom_navigation, view);
        requireView(R.id.fragment_container, view);
        // The root of the layout has to be a DrawerLayout; any other root makes this cast throw.
        DrawerLayout rootLayout = (DrawerLayout) view;
        ImageView profileIcon = (ImageView) requireView(R.id.profile, view);
        ImageView menuIcon = (ImageView) requireView(R.id.menuBtn, view);
        requireView(R.id.nav_view, view);
        LinearLayout bannerContainer = (LinearLayout) requireView(R.id.view, view);
        CircleImageView profileImage = (CircleImageView) requireView(R.id.profileImage, view);
        CardView removeAdsCard = (CardView) requireView(R.id.removeAds, view);
        requireView(R.id.progressBar, view);
        TextView versionText = (TextView) requireView(R.id.versionText, view);
        View versionCodeView = requireView(R.id.txtVersionCode, view);
        binding = new ActivityMainBinding(rootLayout, bottomNavView, profileIcon, menuIcon, bannerContainer, profileImage,
                removeAdsCard, versionText, versionCodeView);
        setContentView(rootLayout);

        activityContext = MainActivity.this;
        AdBlockerDetector.checkForAdBlockers(this);
        // Detect dark mode
        int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

        if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
            // Dark mode enabled
            binding.profileIcon.setColorFilter(ContextCompat.getColor(this, android.R.color.white), PorterDuff.Mode.SRC_IN);
        } else {
            // Light mode enabled
            binding.profileIcon.setColorFilter(ContextCompat.getColor(this, android.R.color.black), PorterDuff.Mode.SRC_IN);
        }
        userSession = new PreferencesManager(this);
        binding.profileIcon.setOnClickListener(new MainClickHandler(this,1));
        baseUrl=userSession.getKeys();
        userId=userSession.getid();
        profileImageUrl=userSession.getProfile();
        // Any failure while hashing or building the request is rethrown unchecked, which stops
        // onCreate.
        try {
            verifyAppIntegrity();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Glide.with(this).load(profileImageUrl).into(binding.profileImage);
        fetchUpdateInfo();


        // The push id is only sent when the SDK already has one and a user id is stored.
        String token = OneSignal.getDeviceState().getUserId();
        if (token != null && !userId.isEmpty()) {
            // OneSignal ye save token
            SaveUtrRequest request = new SaveUtrRequest(this, baseUrl + "save_token.php", new DelegateListener(3), new DelegateListener(4), token, 2);
            RequestQueueProvider.getQueue(this).add(request);
        }


        AlertDialog.Builder builder = new AlertDialog.Builder(activityContext);

        // Built empty and not cancelable, so neither a back press nor a touch outside dismisses it
        // once it is shown.
        alertDialog = builder.create();
        alertDialog.getWindow().setBackgroundDrawableResource(R.color.white);
        alertDialog.setCancelable(false);

        // The later setMainViewsVisibility calls include this same view, so it becomes visible
        // again before onCreate returns.
        binding.versionCodeView.setVisibility(View.INVISIBLE);

        // Runs once, eight seconds after onCreate, on the main thread.
        new Handler().postDelayed(new MainActivityRunnable(this,1), 8000);

        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);
        bottomNavigation = findViewById(R.id.bottom_navigation);
        // Zero is passed for both accessibility string resources of the toggle.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, 0, 0);
        drawerLayout.addDrawerListener(drawerToggle);

        // Sync the toggle indicator with the current drawer state
        drawerToggle.syncState();

        // The drawer and the bottom bar get separate callback instances, told apart by the number
        // passed.
        navigationView.setNavigationItemSelectedListener(new MainActivityCallbacks(this,4));
        binding.bottomNavigation.setOnItemSelectedListener(new MainActivityCallbacks(this,5));

        // The Earn tab is shown first, and its entry is checked in both menus so they match the
        // content.
        replaceFragment(new EarnFragment());
        updateNavCheckedItem(R.id.earn);
        setMainViewsVisibility(View.VISIBLE);

        binding.menuButton.setOnClickListener(new MainClickHandler(this,2));

        drawerLayout.addDrawerListener(new NoOpDrawerListener());
        try{
            AppLovinSdk.getInstance(this).setMediationProvider(AppLovinMediationProvider.MAX);
            // Initialisation finishes asynchronously and reports to MainActivityCallbacks; any
            // exception thrown while it starts is rethrown and stops onCreate.
            AppLovinSdk.initializeSdk(
                    this,
                    new MainActivityCallbacks(this,2)
            );
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // The Earn tab is already placed by replaceFragment above; a second one would send its
        // requests twice and leave its dialogs on screen.
        setMainViewsVisibility(View.VISIBLE);

        // Replaces the listener set earlier on the same view, so only this callback handles bottom
        // bar selections from here on.
        binding.bottomNavigation.setOnItemSelectedListener(new MainActivityCallbacks(this,3));

       binding.versionText.setText(getVersionCode()+"");

        HashMap<String, String> defaultSettings = new HashMap<>();
        // The default equals the installed version code, so until a fetch succeeds the configured
        // version never reads as newer.
        defaultSettings.put("new_version_code", String.valueOf(getVersionCode()));
         remoteConfig=FirebaseRemoteConfig.getInstance();
         FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
         // Allows a fresh fetch at most every 10 seconds instead of relying on the cached values.
         settingsBuilder.setMinimumFetchIntervalInSeconds(10L);
         FirebaseRemoteConfigSettings settings = settingsBuilder.build();
        remoteConfig.setConfigSettingsAsync(settings);
        remoteConfig.setDefaultsAsync(defaultSettings);
        // The listener is tied to this activity, so the task drops it when the activity stops.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this, new RemoteConfigCompleteListener(this,2));


        binding.removeAdsCard.setOnClickListener(new MainClickHandler(this,3));
    }

    /**
     * Reads versionCode from the package manager and stores the PackageInfo in the field as a side
     * effect; onCreate calls it three times.
     */
    public int getVersionCode() {
        packageInfo = null;
        try {
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.i("MYLOG", "NameNotFoundException: " + e.getMessage());
        }

        return packageInfo.versionCode;
    }


    /**
     * Posts the SHA-256 of the signing certificate and of the APK file to the server's
     * verify_app.php endpoint. The two MainActivityCallbacks instances receive the response or the
     * error. The queue is created lazily from the application context, so later calls reuse it.
     */
    public void verifyAppIntegrity() throws Exception {
        if (requestQueue == null) {
            requestQueue = RequestQueueProvider.getQueue(getApplicationContext()); // Use application context for Volley
        }

        String apiUrl = baseUrl + "verify_app.php";

        String finalHash = AppSignatureHasher.getCertificateSHA256(this);
        String apkHash = AppSignatureHasher.getApkFileSHA256(this);

        Log.d("APP_HASHES", "Sending cert_sha256: " + finalHash);
        Log.d("APP_HASHES", "Sending apk_sha256: " + apkHash);

        SaveUtrRequest request = new SaveUtrRequest(
                apiUrl,
                new MainActivityCallbacks(this,0),
                new MainActivityCallbacks(this,1),
                finalHash,
                apkHash
        );

        requestQueue.add(request);
    }

    /**
     * A blocking dialog: it can't be cancelled and has only one button, which is handled by
     * AppExitListener.
     */
    public void showOutdatedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog.Builder titledBuilder = builder.setTitle("\u26a0\ufe0f Security Alert");
        titledBuilder.setMessage("This app seems to be tampered or outdated.\\n\\Please install the latest version.");
        titledBuilder.setCancelable(false);
        titledBuilder.setIcon(android.R.drawable.ic_dialog_alert);
        titledBuilder.setPositiveButton("Update Now", new AppExitListener(this,0));
        builder.create().show();
    }

    @Override
    public void onAdLoaded(final MaxAd ad) {
        // A success clears the backoff, so the next failure waits only two seconds again.
        adRetryCount = 0; // reset retry count
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        adRetryCount++;
        // The delay is 2 to the power of the failure count, capped at exponent 6: the first
        // failure waits 2 s, the third 8 s, and the sixth and every later one 64 s.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, adRetryCount)));

        // Exponential backoff
        new Handler().postDelayed(new MainActivityRunnable(this,0), delayMillis);
    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {}

    @Override
    public void onAdHidden(final MaxAd ad) {
        // Ad dismiss hone ke baad dobara load karo
        interstitialAd.loadAd();
    }

    @Override
    public void onAdClicked(final MaxAd ad) {}

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
        // Retry loading
        interstitialAd.loadAd();
    }

    /**
     * Applies the same visibility to the progress bar, the menu and profile icons, the banner row,
     * the remove-ads card and the version code view; the Videos tab hides them and the back button
     * shows them again.
     */
    public void setMainViewsVisibility(int visibility) {
        findViewById(R.id.progressBar).setVisibility(visibility);
        findViewById(R.id.menuBtn).setVisibility(visibility);
        findViewById(R.id.profile).setVisibility(visibility);
        findViewById(R.id.view).setVisibility(visibility);
        findViewById(R.id.removeAds).setVisibility(visibility);
        findViewById(R.id.txtVersionCode).setVisibility(visibility);

    }

    /**
     * Does nothing when the container already holds a fragment of the same class, so tapping the
     * current tab again neither resets it nor adds a back stack entry. Otherwise each switch is
     * pushed onto the back stack, and the four animations cover entering, exiting and both
     * directions of a pop.
     */
    public void replaceFragment(Fragment fragment) {
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        if (current != null && current.getClass().equals(fragment.getClass())) {
            return; // same fragment already loaded
        }

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        ft.setCustomAnimations(R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right);

        ft.replace(R.id.fragment_container, fragment);
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * The id must exist in the bottom bar menu; findItem returns null otherwise and the call
     * fails. In the drawer, only top-level items are scanned, and any item whose id matches is
     * checked.
     */
    public void updateNavCheckedItem(int id) {
        binding.bottomNavigation.getMenu().findItem(id).setChecked(true);
        Menu menu = navigationView.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.getItemId() == id) {
                item.setChecked(true);
            }

        }
    }

    /**
     * Ids found in the bottom bar menu select a tab fragment. The drawer ids below open a dialog,
     * a web page or the logout prompt. Whatever the id, an open drawer is closed at the end.
     */
    public void handleMenuItem(int id) {
        Menu menu = bottomNavigation.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getItemId() == id) {
                Fragment fragment = null;
                switch (id) {
                    case R.id.earn:
                        fragment = new EarnFragment();
                        break;
                    case R.id.payments:
                        fragment = new PaymentTabsFragment();
                        break;
                    case R.id.videos:
                        fragment = new VideosFragment();
                        break;
                    case R.id.topearners:
                        fragment = new TopEarnersFragment();
                        break;
                    case R.id.rewards:
                        fragment = new EarnTabsFragment();
                        break;
                }
                // A bottom bar id with no case above leaves fragment null, so nothing changes for
                // it.
                if (fragment != null) {
                    replaceFragment(fragment);
                    updateNavCheckedItem(id);

                    // Videos fragment pe nav/profile hide karna hai
                    boolean hideViews = fragment instanceof VideosFragment;

                    int visibility = hideViews ? View.GONE : View.VISIBLE;
                    setMainViewsVisibility(visibility);
                }
                break;
            }
        }

        // Handle special menu items (Drawer etc.)
        if (id == R.id.legal_theme) {
            ThemeDialogFragment themeSheet = new ThemeDialogFragment();
            themeSheet.show(getSupportFragmentManager(), "theme_sheet");
        } else if (id == R.id.legal_privacy) {
            Intent intent = new Intent(this, WebLinksActivity.class);
            intent.putExtra("title", "Privacy Policy");
            intent.putExtra("url", "https://rewards-app.example/privacy-policy");
            startActivity(intent);
        } else if (id == R.id.legal_terms) {
            Intent intent = new Intent(this, WebLinksActivity.class);
            intent.putExtra("title", "Terms and Conditions");
            intent.putExtra("url", "https://rewards-app.example/terms-conditions");
            startActivity(intent);
        } else if (id == R.id.legal_faq) {
            Intent intent = new Intent(this, WebLinksActivity.class);
            intent.putExtra("title", "FAQs");
            intent.putExtra("url", "https://rewards-app.example/faq");
            startActivity(intent);
        } else if (id == R.id.legal_contact) {
            // Shows the interstitial only once it has been created elsewhere; otherwise the card
            // opens without an ad.
            if(interstitialAd !=null){
                interstitialAd.showAd();
            }

            // The card layout is inflated with no parent, and every view it should contain is
            // required up front, whether or not it is used below.
            View view = getLayoutInflater().inflate(R.layout.reward_card, null, false);

            // The layout must contain every view below
            requireView(R.id.btnAddMoney, view);
            requireView(2131361995, view);
            requireView(2131361996, view);
            requireView(2131361997, view);
            requireView(2131361998, view);
            PayMemberBinding memberBinding = PayMemberBinding.bind(requireView(R.id.btnPayMember, view));
            ImageView imgRightUrl = (ImageView) requireView(R.id.imgRightUrl, view);
            ImageView imgCenterUrl = (ImageView) requireView(R.id.imgCenterUrl, view);
            ImageView closeButton = (ImageView) requireView(R.id.btnDismisss, view);
            ImageView imgTopUrl = (ImageView) requireView(R.id.imgTopUrl, view);
            ImageView imgLeftUrl = (ImageView) requireView(R.id.imgLeftUrl, view);
            requireView(2131362779, view);
            requireView(2131362780, view);
            requireView(2131362781, view);
            TextView earnedText = (TextView) requireView(R.id.txtEarned, view);
            requireView(2131362783, view);
            requireView(2131362786, view);
            requireView(2131362787, view);
            requireView(2131362788, view);
            requireView(2131362789, view);
            requireView(2131362790, view);
            requireView(2131362791, view);
            requireView(2131362792, view);
            requireView(2131362793, view);
            requireView(2131362794, view);
            requireView(2131362872, view);
            requireView(2131362873, view);
            requireView(2131362910, view);
            requireView(2131362957, view);
            requireView(2131362959, view);

            ConstraintLayout layout = (ConstraintLayout) view;
            // This local dialog shadows the alertDialog field, which stays untouched.
            AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.CustomAlertDialog).setView(layout) // Layout set kiya
                    .create();
            // The window background is made transparent so that only the card layout's own shape
            // shows.
            alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent); // Transparent background

            earnedText.setText(String.valueOf(0));

            memberBinding.nameText.setText("Empty");

            com.bumptech.glide.Glide.with(this).load("https://5.imimg.com/data5/KM/DI/MY-50424429/plain-t-shirt-500x500.jpg").into(imgTopUrl);
            com.bumptech.glide.Glide.with(this).load("https://m.media-amazon.com/images/I/61bKM6CSSFL._SX522_.jpg").into(imgLeftUrl);
            com.bumptech.glide.Glide.with(this).load("https://m.media-amazon.com/images/I/61rHHtENDgL._SX522_.jpg").into(imgRightUrl);
            com.bumptech.glide.Glide.with(this).load("https://media.flixcar.com/f360cdn/Samsung-116726529-za-fhd-t5300-ua43t5300auxxa-535229032--Download-Source--zoom.png").into(imgCenterUrl);

            // Close icon click listener
            closeButton.setOnClickListener(new DialogDismissListener(alertDialog,2));

            alertDialog.show();

        } else if (id == R.id.legal_logout) {
            showLogoutDialog();
        }

        // Drawer close karo
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers();
        }
    }

    /**
     * Animates an int from 0 to the target over 1000 ms and hands each step to
     * CounterAnimatorListener; with a target of 900 the values run from 0 to 900.
     */
    public static void animateCount(MainActivity activity, final TextView textView, int targetValue) {
        ValueAnimator animator = ValueAnimator.ofInt(0, targetValue);
        animator.setDuration(1000);
        animator.addUpdateListener(new CounterAnimatorListener(textView,0));
        animator.start();
    }

    // Fade out old + fade in new in middle
    public static void crossFade(MainActivity activity, final TextView targetView, final TextView otherView) {
        // Fade out old view
        if (otherView.getVisibility() == View.VISIBLE) {
            // A visible outgoing view fades to zero alpha over 200 ms, and ViewVisibilityAction
            // then runs on it.
            otherView.animate()
                    .alpha(0f)
                    .setDuration(200)
                    .withEndAction(new ViewVisibilityAction(otherView,1))
                    .start();
        }

        // Fade in new view center me
        if (targetView.getVisibility() == View.GONE) {
            targetView.setVisibility(View.VISIBLE);
            targetView.setAlpha(0f);
            targetView.animate()
                    .alpha(1f)
                    .setDuration(200)
                    .start();
        } else {

            targetView.animate()
                    .alpha(1f)
                    .setDuration(200)
                    .start();
        }
    }

    /**
     * Asks the Play store for update info, and SuccessRouter, which also receives the manager,
     * acts on the result. It runs in onCreate and again on every onResume.
     */
    public void fetchUpdateInfo() {
        AppUpdateManager manager = AppUpdateManagerFactory.create(this);
        Task<AppUpdateInfo> task = manager.getAppUpdateInfo();
        task.addOnSuccessListener(new SuccessRouter(this, manager));
    }

    /**
     * Builds a non-cancelable alert naming the feature. "Fix Now" passes the settings action to
     * IntentDialogClickListener, and "Exit" goes to AppExitListener.
     */
    public void showTamperAlert(String featureName, String settingsAction) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle("Security Alert");
        builder.setMessage(featureName.concat(" is enabled. Please disable it to continue."));
        builder.setCancelable(false);
        builder.setPositiveButton("Fix Now", new IntentDialogClickListener(this, settingsAction, 1));
        builder.setNegativeButton("Exit", new AppExitListener(this,1));

        builder.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        fetchUpdateInfo();
        // The checks run in this order, and at most one alert is shown per resume. Each resume
        // builds a new dialog while a condition holds, so returning from settings without a change
        // shows it again.
        if (AdBlockerDetector.isDeveloperOptionsEnabled(this)) {
            showTamperAlert("Developer Options", Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
        } else if (AdBlockerDetector.isPrivateDnsEnabled(this)) {
            showTamperAlert("Private DNS", Settings.ACTION_WIFI_SETTINGS);
        } else if (AdBlockerDetector.hasAdBlockingAppsInstalled(this)) {
            showTamperAlert("Ad Blocker App", Settings.ACTION_APPLICATION_SETTINGS);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no data intent is ignored, even for the update request code.
        if (data == null) return;
        if (requestCode == REQ_CODE_VERSION_UPDATE) {
            // The toast appears for every update result that carries data, failed ones included; a
            // failure is only logged.
            Toast.makeText(this, "Downloading start", Toast.LENGTH_SHORT).show();
            if (resultCode != RESULT_OK) {
                Log.d("TAG", "onActivityResult: Update flow failed" + resultCode);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver, filter);
    }

    @Override
    public void onStop() {
        super.onStop();
        // onStart registers it again.
        unregisterReceiver(connectivityReceiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending withdrawalBannerTask posted on the handler field.
        handler.removeCallbacks(withdrawalBannerTask);
    }

    @Override
    public void onBackPressed() {
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        // An open drawer takes the first back press and consumes it, so no fragment is popped.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers();
            return;
        }

        if (currentFragment instanceof VideosFragment) {
            // The Videos tab hid the main views, so they are shown again before its fragment is
            // popped.
            setMainViewsVisibility(View.VISIBLE);
            super.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    public void showLogoutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle("Logout");
        builder.setMessage("Are you sure you want to logout?");
        builder.setPositiveButton("Yes",
                new ConfirmClickListener(this, 2)
        );
        // A null listener makes Cancel simply dismiss the dialog.
        builder.setNegativeButton("Cancel", null);
        builder.show();
    }

    // Looks up a view of an inflated layout and fails when it is missing
    private static View requireView(int id, View root) {
        // getResourceName resolves the id only to build the error message, and it throws its own
        // exception if the id is not a resource.
        View found = ViewLookup.findChildView(id, root);
        if (found == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return found;
    }
}
