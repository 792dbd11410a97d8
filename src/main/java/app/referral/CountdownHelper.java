/*
 * A CountDownTimer that ticks once a second, whose behaviour is fixed by the constructor used.
 * Kind 0 drives the ad cooldown display of an AdRewardFragment, kind 1 cancels a Toast after five
 * seconds, and kind 2 notifies a CountdownListener when time runs out. target holds the fragment,
 * toast or listener, and it is cast back to the type that matches kind.
 */
package app.referral;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import app.countdown.CountdownListener;

public final class CountdownHelper extends CountDownTimer {
    public final int kind;
    public final Object target;

    public CountdownHelper(AdRewardFragment adRewardFragment, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.kind = 0;
        this.target = adRewardFragment;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        switch (kind) {
            case 0: {
                AdRewardFragment fragment = (AdRewardFragment) this.target;
                // The remaining time is stored on the fragment so updateTimerText can format it.
                // Every tick shows the countdown layout and hides the ready layout.
                fragment.millisLeft = millisUntilFinished;
                fragment.updateTimerText();
                fragment.binding.countdownLayout.setVisibility(View.VISIBLE);
                fragment.binding.adReadyLayout.setVisibility(View.GONE);
                break;
            }
        }
    }

    @Override
    public final void onFinish() {
        switch (kind) {
            case 0: {
                AdRewardFragment fragment = (AdRewardFragment) this.target;
                fragment.timerRunning = false;
                // On finish the remaining time resets to 180000 ms, which is three minutes, so the
                // text shows the full cooldown for the next round.
                fragment.millisLeft = 180000L;
                fragment.updateTimerText();
                fragment.binding.countdownLayout.setVisibility(View.GONE);
                fragment.binding.adReadyLayout.setVisibility(View.VISIBLE);
                break;
            }
            case 1: {
                ((Toast) this.target).cancel();
                break;
            }
            case 2: {
                ((CountdownListener) this.target).onCountdownFinished();
                break;
            }
        }
    }

    public CountdownHelper(long millisInFuture, CountdownListener listener) {
        super(millisInFuture, 1000L);
        this.kind = 2;
        this.target = listener;
    }

    public CountdownHelper(Toast toast) {
        super(5000, 1000);
        this.kind = 1;
        this.target = toast;
    }

    private final void pauseTimer(long j) {
    }

    private final void resumeTimer(long j) {
    }
}
