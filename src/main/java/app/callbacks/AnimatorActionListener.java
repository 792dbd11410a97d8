/*
 * Reacts to the end of a spin animation by showing the won prize and reporting it to the server.
 * Only action 0 does anything, and it treats target as a SpinsActivity; ViewActionListener
 * attaches it with action 0 when it starts the wheel rotation.
 */
package app.callbacks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.ralranor.FEvolve.SpinsActivity;

import callbacks.DelegateListener;

import callbacks.ErrorListener;

import queue.RequestQueueProvider;

public final class AnimatorActionListener extends AnimatorListenerAdapter {
    public final int action;
    public final Object target;

    public AnimatorActionListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Every action falls to the adapter's empty default, so a cancel needs no handling here.
        switch (action) {
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Only action 0 is handled; any other action ends silently. Android also calls
        // onAnimationEnd after a cancel, so a cancelled spin still shows and reports its prize.
        switch (action) {
            case 0:
                SpinsActivity activity = (SpinsActivity) target;
                String prize = activity.prizes[2]; // always the third prize
                activity.resultText.setText("You won: " + prize);
                //update the spin result to server
                StringBuilder sb = new StringBuilder();
                // spin.php is appended directly, so baseUrl must already end with a path
                // separator.
                sb.append(activity.baseUrl);
                sb.append("spin.php");
                String requestUrl = sb.toString();
                SaveUtrRequest request = new SaveUtrRequest(this, requestUrl, new DelegateListener(this, 1), new ErrorListener(2), prize, 1);
                RequestQueueProvider.getQueue(activity).add(request);
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (action) {
            default:
                super.onAnimationStart(animator);
                break;
        }
    }
}
