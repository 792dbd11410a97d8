/*
 * One object type serves several MainActivity callbacks: navigation item picks, a Volley string
 * response and its errors, and the ad SDK's initialization. Only onNavigationItemSelected reads
 * the action code. Action 3 swaps the fragment in fragment_container for the picked item, and
 * other codes forward the item id to handleMenuItem. The response handler expects JSON with a
 * status field and keeps the app running only when it reads ok. Errors and unparseable replies
 * close the app's task.
 */
package app.listeners;

import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.ralranor.FEvolve.Activity.MainActivity;
import com.ralranor.FEvolve.R;

import org.json.JSONObject;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;
import app.referral.EarnFragment;
import app.referral.EarnTabsFragment;
import app.referral.PaymentTabsFragment;
import app.referral.TopEarnersFragment;
import app.referral.VideosFragment;

public final class MainActivityCallbacks implements Response.Listener, Response.ErrorListener, AppLovinSdk.SdkInitializationListener, NavigationBarView.OnItemSelectedListener, NavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;
    public final int action;

    public MainActivityCallbacks(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        MainActivity mainActivity = this.activity;
        switch (this.action) {
            case 3:
                // Five item ids map to five fragments. Any other id yields null, which changes
                // nothing but still reports the item as selected.
                Fragment fragment = item.getItemId() == R.id.rewards ? new EarnTabsFragment() : item.getItemId() == R.id.topearners ? new TopEarnersFragment() : item.getItemId() == R.id.payments ? new PaymentTabsFragment() : item.getItemId() == R.id.earn ? new EarnFragment() : item.getItemId() == R.id.videos ? new VideosFragment() : null;
                if (fragment != null) {
                    FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    transaction.replace(R.id.fragment_container, fragment);
                    // Each swap goes on the back stack, so Back returns to the previous fragment
                    // instead of leaving the activity.
                    transaction.addToBackStack(null);
                    transaction.commit();
                    // The main views are hidden only for VideosFragment and shown again for every
                    // other fragment.
                    if (fragment instanceof VideosFragment) {
                        mainActivity.setMainViewsVisibility(View.GONE);
                        return true;
                    }
                    mainActivity.setMainViewsVisibility(View.VISIBLE);
                    return true;
                }
                return true;
            default:
                mainActivity.handleMenuItem(item.getItemId());
                return true;
        }
    }

    @Override // com.android.volley.Response.Listener
    public void onResponse(Object response) {
        String body = (String) response;
        try {
            // optString returns an empty string when status is absent, so a missing field counts
            // as not ok and shows the outdated dialog. A body that is not a JSON object throws,
            // which toasts the exception and closes the task.
            if ("ok".equals(new JSONObject(body).optString("status"))) {
                return;
            }
            this.activity.showOutdatedDialog();
        } catch (Exception e) {
            Toast.makeText(this.activity, "Error" + e, Toast.LENGTH_SHORT).show();
            this.activity.finishAffinity();
        }
    }

    @Override // com.applovin.sdk.AppLovinSdk.SdkInitializationListener
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        MainActivity mainActivity = this.activity;
        // The interstitial is created only once the SDK reports initialization.
        // MainActivityRunnable's action 0 calls loadAd on this same field, so it depends on this
        // step having run first.
        mainActivity.interstitialAd = new MaxInterstitialAd("YOUR_AD_UNIT_ID", mainActivity);
        mainActivity.interstitialAd.setListener(mainActivity);
        mainActivity.interstitialAd.loadAd();
    }

    @Override // com.android.volley.Response.ErrorListener
    public void onErrorResponse(VolleyError volleyError) {
        NetworkResponse response = volleyError.networkResponse;
        if (response != null) {
            new String(response.data);
        } else {
            volleyError.getMessage();
        }
        // Any network failure closes the app's task, whether or not a response body came back.
        this.activity.finishAffinity();
    }
}
