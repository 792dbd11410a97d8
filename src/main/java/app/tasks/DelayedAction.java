package app.tasks;

import com.google.android.exoplayer2.Player;
import com.unity3d.ads.UnityAds;

import app.referral.AdRewardFragment;
import app.referral.DialogClickListener;
import app.referral.NativeAdViewListener;
import app.referral.UnityInitListener;
import app.referral.VideosFragment;

/**
 * A posted follow-up step; kind picks the owner. 4: VideosFragment starts the video on the shown
 * page once the new adapter is laid out. 8: reloads the native ad. 9: initializes Unity Ads again.
 * 10: reloads the reward screen's balances.
 */
public final class DelayedAction implements Runnable {
    public final int kind;
    public final Object owner;

    public DelayedAction(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The owner's type must match kind. A mismatch throws ClassCastException when the cast
        // runs.
        switch (kind) {
            case 4: {
                VideosFragment fragment = (VideosFragment) owner;
                int position = fragment.binding.viewPager.getCurrentItem();
                // Guards a page index past the players array. A null slot starts nothing, yet the
                // position is still recorded.
                if (position < fragment.adapter.players.length) {
                    Player player = fragment.adapter.players[position];
                    if (player != null) {
                        player.setPlayWhenReady(true);
                    }
                }
                fragment.selectedPosition = position;
                return;
            }
            case 8:
                ((NativeAdViewListener) owner).fragment.nativeAdLoader.loadAd();
                return;
            case 9: {
                UnityInitListener listener = (UnityInitListener) owner;
                AdRewardFragment fragment = listener.fragment;
                // The same listener is passed in, so its callbacks receive the outcome of this new
                // attempt.
                UnityAds.initialize(fragment.requireActivity(), "YOUR_UNITY_GAME_ID", fragment.testMode, listener);
                return;
            }
            // Kind 10 and every unlisted kind land here, so the owner must be a
            // DialogClickListener.
            default:
                ((DialogClickListener) owner).owner.loadUserInfo();
        }
    }
}
