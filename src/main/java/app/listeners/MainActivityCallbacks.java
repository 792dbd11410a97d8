package app.listeners;

import android.view.MenuItem;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.ralranor.FEvolve.Activity.MainActivity;

import org.json.JSONObject;

import http.HttpResponse;
import navigation.MenuItemHandler;
import navigation.MenuItemListener;
import app.referral.EarnFragment;
import app.referral.EarnTabsFragment;
import app.referral.PaymentTabsFragment;
import app.referral.TopEarnersFragment;
import app.referral.VideosFragment;
import net.ErrorListener;
import net.ResponseListener;
import net.VolleyError;

/**
 * One callback object for MainActivity's network, ad SDK and menu events; the action code only
 * changes menu handling.
 */
public final class MainActivityCallbacks implements ResponseListener, ErrorListener, AppLovinSdk.SdkInitializationListener, MenuItemListener, MenuItemHandler {
    public final MainActivity activity;
    public final int action;

    public MainActivityCallbacks(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    @Override
    public void onMenuItem(MenuItem item) {
        MainActivity mainActivity = this.activity;
        switch (this.action) {
            case 3:
                int flag = MainActivity.DEFAULT_FLAG;
                // Compares the selected item against resource ids. An id not listed gives null,
                // and then nothing changes.
                Fragment earnTabsFragment = item.getItemId() == 2131362578 ? new EarnTabsFragment() : item.getItemId() == 2131362717 ? new TopEarnersFragment() : item.getItemId() == 2131362319 ? new PaymentTabsFragment() : item.getItemId() == 2131362231 ? new EarnFragment() : item.getItemId() == 2131362534 ? new VideosFragment() : null;
                if (earnTabsFragment != null) {
                    FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
                    androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(supportFragmentManager);
                    transaction.e(earnTabsFragment);
                    transaction.c();
                    transaction.g(false);
                    // Visibility 8 is View.GONE: the main views are hidden only for VideosFragment
                    // and shown again for every other fragment.
                    if (earnTabsFragment instanceof VideosFragment) {
                        mainActivity.setMainViewsVisibility(8);
                        return;
                    }
                    mainActivity.setMainViewsVisibility(0);
                    return;
                }
                return;
            default:
                int defaultFlag = MainActivity.DEFAULT_FLAG;
                mainActivity.handleMenuItem(item.getItemId());
                return;
        }
    }

    @Override // net.ResponseListener
    public void onResponse(Object obj) {
        String str = (String) obj;
        int flag = MainActivity.DEFAULT_FLAG;
        try {
            // Only a status of exactly "ok" passes silently. Any other or missing status shows the
            // outdated dialog.
            if ("ok".equals(new JSONObject(str).optString("status"))) {
                return;
            }
            this.activity.showOutdatedDialog();
        } catch (Exception e) {
            Toast.makeText(this.activity, "Error" + e, 0).show();
            // A reply that is not valid JSON closes every activity in the task after the toast.
            this.activity.finishAffinity();
        }
    }

    @Override // com.applovin.sdk.AppLovinSdk.SdkInitializationListener
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        int flag = MainActivity.DEFAULT_FLAG;
        MainActivity mainActivity = this.activity;
        mainActivity.interstitialAd = new MaxInterstitialAd("YOUR_AD_UNIT_ID", mainActivity);
        // The activity itself receives the ad's callbacks, and loading starts as soon as the SDK
        // is ready.
        mainActivity.interstitialAd.setListener(mainActivity);
        mainActivity.interstitialAd.loadAd();
    }

    @Override // net.ErrorListener
    public void onErrorResponse(VolleyError volleyError) {
        int flag = MainActivity.DEFAULT_FLAG;
        HttpResponse response = volleyError.response;
        if (response != null) {
            new String((byte[]) response.data);
        } else {
            volleyError.getMessage();
        }
        // Any network error, with or without a response body, closes every activity in the task.
        this.activity.finishAffinity();
    }
}
