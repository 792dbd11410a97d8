/*
 * Dialog button listener whose target object and action code decide the effect. Action 0 treats
 * the target as FirstActivity and closes its whole task with finishAffinity. Any other action
 * treats it as ArticlesFragment. With no pending articles it shows a toast, adds five points and
 * marks the reward claimed in preferences. Otherwise it queues a request to update_user_field.php
 * with caching off, and ArticleResponseListener action 3 handles the reply.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import com.ralranor.FEvolve.Activity.FirstActivity;

import app.referral.ArticleResponseListener;
import app.referral.ArticlesFragment;
import app.referral.ModeParamsRequest;
import util.StringBuilderHelper;
import callbacks.ErrorListener;
import queue.RequestQueueProvider;

public final class ExitOrClaimClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Object target;

    /**
     * The target is an untyped Object cast on each click, so a type that does not match the action
     * throws ClassCastException inside onClick.
     */
    public ExitOrClaimClickListener(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        Object obj = this.target;
        switch (this.action) {
            case 0:
                ((FirstActivity) obj).finishAffinity();
                return;
            default:
                ArticlesFragment articlesFragment = (ArticlesFragment) obj;
                if (articlesFragment.pendingCount <= 0) {
                    Toast.makeText(articlesFragment.getContext(), "You have already read the articles, please come back tomorrow", Toast.LENGTH_SHORT).show();
                    // Read, add, write: a stored 20 becomes 25, and an absent key becomes 5.
                    // apply() saves asynchronously.
                    int totalPoints = articlesFragment.prefs.getInt("total_points", 0) + 5;
                    articlesFragment.prefs.edit().putInt("total_points", totalPoints).putBoolean("reward_claimed", true).apply();
                    dialog.dismiss();
                    return;
                }
                ModeParamsRequest modeParamsRequest = new ModeParamsRequest(articlesFragment, StringBuilderHelper.concat(new StringBuilder(), articlesFragment.baseUrl, "update_user_field.php"), new ArticleResponseListener(articlesFragment, 3), new ErrorListener(6), 1);
                modeParamsRequest.setShouldCache(false);
                RequestQueueProvider.getQueue(articlesFragment.requireContext()).add(modeParamsRequest);
                return;
        }
    }
}
