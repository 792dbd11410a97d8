/*
 * Shows a splash screen and holds the app at three device checks before the next startup steps
 * run. onCreate binds the logo and title and fades the logo in. It posts the runnable built with 1
 * after one second, shows a toast when launched with "logout", and creates the PreferencesManager.
 * Each onResume reruns runSecurityChecks. The first failing check opens a non-cancelable dialog
 * and stops there. A full pass posts the runnables built with 1 and 0, once only, guarded by
 * startupPosted. blockingDialog holds the dialog currently shown, so a repeated failure replaces
 * it instead of stacking a second one.
 */
package com.ralranor.FEvolve.Activity;

import app.binding.FirstBinding;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.listeners.StartupRunnable;
import app.listeners.IntentDialogClickListener;
import app.listeners.ExitOrClaimClickListener;
import app.listeners.ViewClickListener;

import app.util.ViewLookup;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.ralranor.FEvolve.Model.PreferencesManager;
import com.ralranor.FEvolve.R;

import java.util.Arrays;

public class FirstActivity extends AppCompatActivity {

    public FirstBinding binding;
    public FirebaseRemoteConfig remoteConfig;
    public PreferencesManager prefManager;
    /**
     * False until runSecurityChecks first passes; after that, later resumes return before posting
     * again.
     */
    public boolean startupPosted;
    /**
     * Latest dialog from showBlockingDialog, or null while no check has failed.
     */
    public AlertDialog blockingDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_first, null, false);

        // Bind the layout's views; the first missing one is reported by its resource name
        int missingId = R.id.splashAnimation;
        if ((LottieAnimationView) ViewLookup.findChildView(R.id.splashAnimation, root) != null) {
            missingId = R.id.linear_0226;
            if ((LinearLayout) ViewLookup.findChildView(R.id.linear_0226, root) != null) {
                missingId = R.id.splashLogo;
                // The logo and title are the only child views the binding keeps.
                ImageView imageView = (ImageView) ViewLookup.findChildView(R.id.splashLogo, root);
                if (imageView != null) {
                    missingId = R.id.splashTitle;
                    TextView textView = (TextView) ViewLookup.findChildView(R.id.splashTitle, root);
                    if (textView != null) {
                        missingId = R.id.text_042a;
                        if ((TextView) ViewLookup.findChildView(R.id.text_042a, root) != null) {
                            missingId = R.id.text_042c;
                            if ((TextView) ViewLookup.findChildView(R.id.text_042c, root) != null) {
                                // The layout root has to be a ConstraintLayout, or this cast
                                // throws ClassCastException.
                                ConstraintLayout layout = (ConstraintLayout) root;
                                binding = new FirstBinding(layout, imageView, textView);
                                setContentView(layout);

                                Animation startAnimation = AnimationUtils.loadAnimation(this, R.anim.fade);
                                binding.imageView.startAnimation(startAnimation);

                                // This posts runnable 1 once here, and runSecurityChecks (run from
                                // onResume) posts it again when the checks pass.
                                new Handler().postDelayed(new StartupRunnable(this, 1), 1000);

                                binding.imageView.setOnClickListener(new ViewClickListener(0));

                                // Show Toast if coming from logout
                                if (getIntent().getBooleanExtra("logout", false)) {
                                    // Shown only when the launching intent sets "logout" to true;
                                    // a missing extra counts as false.
                                    Toast.makeText(this, "Logged out successfully", Toast.LENGTH_SHORT).show();
                                }

                                prefManager = new PreferencesManager(this);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with missingId naming that view.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Because checks run on every resume, returning from a settings screen tests the device
        // again; on first launch onResume follows onCreate, so the checks run then too.
        runSecurityChecks();
    }


    /**
     * Checks run in a fixed order and each failure returns at once, so at most one dialog is
     * opened per call. The developer setting is read with a default of 0, so an absent setting
     * counts as disabled.
     */
    public final void runSecurityChecks() {
        // 1. Developer Mode Check
        if (Settings.Secure.getInt(getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0) {
            showBlockingDialog("Developer Options Enabled", "Please disable Developer Options to continue.", Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
            return;
        }

        // 2. Private DNS Check
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // getSystemService can return null, in which case the DNS check is skipped.
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                // With no active network, getActiveNetwork returns null, getLinkProperties then
                // yields null, and the DNS check passes.
                LinkProperties linkProperties = cm.getLinkProperties(cm.getActiveNetwork());
                if (linkProperties != null) {
                    // A server name is present only when private DNS is set to a specific
                    // hostname; automatic mode leaves it null, so only a named resolver triggers
                    // the dialog.
                    String privateDnsMode = linkProperties.getPrivateDnsServerName();
                    if (privateDnsMode != null && !privateDnsMode.isEmpty()) {
                        showBlockingDialog("Private DNS Enabled", "Please disable Private DNS to continue.", Settings.ACTION_WIFI_SETTINGS);
                        return;
                    }
                }
            }
        }

        // 3. Installed Ad Blocker Apps
        PackageManager pm = getPackageManager();
        // getApplicationInfo throws NameNotFoundException for a package that is not installed, so
        // the empty catch means "absent" and the loop moves on. Any listed package that is found
        // opens the dialog.
        for (String pkg : Arrays.asList("org.adblockplus.android", "com.adguard.android", "com.bromite.bromite", "com.blokada.alarm")) {
            try {
                if (pm.getApplicationInfo(pkg, 0) != null) {
                    showBlockingDialog("Ad Blocker App Detected", "Please uninstall ad blocker app to continue.", Settings.ACTION_APPLICATION_SETTINGS);
                    return;
                }
            } catch (PackageManager.NameNotFoundException ignored) {}
        }

        // 4. All Passed — Continue App
        // Once only: a later resume finds the next steps already posted.
        if (startupPosted) return;
        // Set before posting, so a later resume that reaches this point returns early instead of
        // posting a second pair.
        startupPosted = true;
        Animation startAnimation = AnimationUtils.loadAnimation(this, R.anim.fade);
        binding.imageView.startAnimation(startAnimation);
        // new Handler() uses the calling thread's looper, the main one here; the runnable built
        // with 1 fires at one second and the one built with 0 at 1.5 seconds, so they run in that
        // order.
        new Handler().postDelayed(new StartupRunnable(this, 1), 1000);
        new Handler().postDelayed(new StartupRunnable(this, 0), 1500);
    }

    public final void showBlockingDialog(String title, String message, String settingsAction) {
        // A dialog left from an earlier resume makes way for this one.
        if (blockingDialog != null) blockingDialog.dismiss();
        // Not cancelable, so back presses and outside taps leave it open. The user must pick one
        // of the two buttons, and the positive one receives the settings action for the check that
        // failed.
        blockingDialog = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("Go to Settings", new IntentDialogClickListener(this, settingsAction, 0))
                .setNegativeButton("Exit App", new ExitOrClaimClickListener(this, 0))
                .show();
    }



}
