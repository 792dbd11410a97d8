package app.listeners;

import com.ralranor.FEvolve.Activity.MainActivity;

/**
 * Action 0 loads the interstitial, which onSdkInitialized must already have created. Any other
 * action queues withdrawalBannerTask on the activity's handler rather than running it directly.
 */
public final class MainActivityRunnable implements Runnable {
    public final MainActivity activity;
    public final int action;

    public MainActivityRunnable(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                this.activity.interstitialAd.loadAd();
                return;
            default:
                MainActivity mainActivity = this.activity;
                mainActivity.handler.post(mainActivity.withdrawalBannerTask);
                return;
        }
    }
}
