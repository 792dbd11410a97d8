/*
 * Startup routing for FirstActivity when run with action 0, and a title fade-in for any other
 * code. Routing checks, in order: a stored id goes straight to MainActivity. A first launch, or no
 * stored keys, sets up Firebase Remote Config and waits for its fetch;
 * RemoteConfigCompleteListener then opens onboarding or sign-in. Stored keys alone go to
 * SignInActivity. The config instance is kept on FirstActivity because the completion listener
 * reads it from there.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.ralranor.FEvolve.Activity.FirstActivity;
import com.ralranor.FEvolve.Activity.MainActivity;
import com.ralranor.FEvolve.Activity.SignInActivity;
import com.ralranor.FEvolve.R;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.HashMap;

public final class StartupRunnable implements Runnable {
    public final int action;
    public final FirstActivity activity;

    public StartupRunnable(FirstActivity firstActivity, int action) {
        this.action = action;
        this.activity = firstActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                FirstActivity firstActivity = this.activity;
                // The id check comes first, so a user with a stored id skips onboarding even if
                // the first-launch flag is still set.
                if (firstActivity.prefManager.getid() != null) {
                    firstActivity.startActivity(new Intent(firstActivity, (Class<?>) MainActivity.class));
                    firstActivity.finish();
                    return;
                } else if (firstActivity.prefManager.isFirstTimeLaunch()) {
                    HashMap hashMap = new HashMap();
                    hashMap.put("s_key", "");
                    firstActivity.remoteConfig = FirebaseRemoteConfig.getInstance();
                    FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
                    // With 3600 seconds, a fetch within an hour of the last successful one is
                    // served from cached values instead of the server.
                    builder.setMinimumFetchIntervalInSeconds(3600L);
                    FirebaseRemoteConfigSettings remoteConfigSettings = builder.build();
                    FirebaseRemoteConfig remoteConfigClient = firstActivity.remoteConfig;
                    remoteConfigClient.setConfigSettingsAsync(remoteConfigSettings);
                    firstActivity.remoteConfig.setDefaultsAsync(hashMap);
                    // Passing the activity scopes the listener to it, so the completion callback
                    // is dropped if the activity stops before the fetch finishes.
                    firstActivity.remoteConfig.fetchAndActivate().addOnCompleteListener(firstActivity, new RemoteConfigCompleteListener(firstActivity, 0));
                    return;
                } else if (firstActivity.prefManager.getKeys() != null) {
                    firstActivity.startActivity(new Intent(firstActivity, (Class<?>) SignInActivity.class));
                    firstActivity.finish();
                    return;
                } else {
                    HashMap hashMap2 = new HashMap();
                    hashMap2.put("s_key", "");
                    firstActivity.remoteConfig = FirebaseRemoteConfig.getInstance();
                    FirebaseRemoteConfigSettings.Builder builder2 = new FirebaseRemoteConfigSettings.Builder();
                    builder2.setMinimumFetchIntervalInSeconds(3600L);
                    FirebaseRemoteConfigSettings remoteConfigSettings2 = builder2.build();
                    FirebaseRemoteConfig remoteConfigClient2 = firstActivity.remoteConfig;
                    remoteConfigClient2.setConfigSettingsAsync(remoteConfigSettings2);
                    firstActivity.remoteConfig.setDefaultsAsync(hashMap2);
                    // Same setup as the first-launch branch, differing only in action 1, so
                    // completion leads to SignInActivity rather than onboarding.
                    firstActivity.remoteConfig.fetchAndActivate().addOnCompleteListener(firstActivity, new RemoteConfigCompleteListener(firstActivity, 1));
                    return;
                }
            default:
                FirstActivity firstActivity2 = this.activity;
                // Visibility is set before the fade starts, since an animation on a view that is
                // not visible draws nothing.
                firstActivity2.binding.titleText.setVisibility(View.VISIBLE);
                Animation loadAnimation = AnimationUtils.loadAnimation(firstActivity2, R.anim.fade_in);
                firstActivity2.binding.titleText.startAnimation(loadAnimation);
                return;
        }
    }
}
