/*
 * Runnable that acts according to kind. Kind 0 passes the toast, card and duration to
 * CustomToast.slideInCard. Any other kind treats the toast field as a different object and
 * forwards the card and duration with the code 26.
 */
package app.callbacks;

import androidx.cardview.widget.CardView;

import com.ralranor.FEvolve.CustomToast;

import d1.s_2;

import j3.x_2;

import r2.C_2;
import r2.z_2;

import s2.a_2;

public final class DispatchRunnable implements Runnable
{
    public final int kind;
    public final Object toast;
    public final Object cardView;
    public final long duration;

    public DispatchRunnable(Object toast, Object cardView, long duration, int kind)
    {
        this.kind = kind;
        this.toast = toast;
        this.cardView = cardView;
        this.duration = duration;
    }

    @Override
    public final void run()
    {
        // Copying into Object locals boxes duration as a Long. The (long) casts below unbox it,
        // which works because the value stored here is always a Long.
        Object card = cardView, dur = duration, tst = toast;
        switch (kind)
        {
            case 0:
            CustomToast.slideInCard((CustomToast)tst, (CardView)card, (long)dur);
            return;

            default:
            {
                s_2 dispatcher = (s_2) tst;
                int ignored = x_2.a_4;
                C_2 player = ((z_2) dispatcher.c).a;
                s2.d_2 collector = player.r;
                a_2 eventTime = collector.M();
                // report event 26 to the collector, then to the listeners when the output matches
                collector.N(eventTime, 26, new p4.a_2(eventTime, card, (long) dur));
                // == compares references, so the second call happens only when player.Q is the
                // very object passed as cardView.
                if (player.Q == card)
                {
                    player.m.d(26, new e4.l_2(24));
                }
                return;
            }
        }
    }
}
