package app.callbacks;

import androidx.cardview.widget.CardView;

import com.ralranor.FEvolve.CustomToast;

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
        Object card = cardView, dur = duration, tst = toast;
        switch (kind)
        {
            case 0:
            CustomToast.slideInCard((CustomToast)tst, (CardView)card, (long)dur);
            return;

        }
    }
}
