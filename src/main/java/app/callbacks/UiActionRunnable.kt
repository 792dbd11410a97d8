package app.callbacks

import app.listeners.TypedAnimatorListener
import app.listeners.ExpandAnimatorListener
import app.listeners.DelayedTask

import android.content.Intent
import android.content.IntentSender
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.cardview.widget.CardView

import com.ralranor.FEvolve.Activity.MainActivity
import com.ralranor.FEvolve.CustomToast

import java.io.Serializable
import java.util.concurrent.CopyOnWriteArraySet

/**
 * kind selects the action and also the types that target and extra must have. A mismatch throws
 * ClassCastException.
 */
class UiActionRunnable(val target: Any, val index: Int, val kind: Int, val extra: Any?) : Runnable {
    /**
     * The arguments are reordered here: duration becomes index, type becomes kind, and view
     * becomes extra.
     */
    constructor(target: Any, view: View?, duration: Int, type: Int) : this(target, duration, type, view)

    override fun run() {
        when (kind) {
            0 -> {
                CustomToast.slideOutCard(target as CustomToast, extra as CardView?, index)
            }
            1 -> {
                val activity = target as MainActivity
                val view = extra as View
                // Moves the view back to translation 0 and fades it in over 600 ms.
                view.animate().translationY(0.0f).alpha(1.0f).setDuration(600L)
                    .setInterpolator(DecelerateInterpolator()).withStartAction(DelayedTask(0))
                    .setListener(ExpandAnimatorListener(activity, index, 0, view)).start()
            }
            2 -> {
                val listener = target as ExpandAnimatorListener
                val view = extra as View
                // Slides the view up by index pixels while fading it out over 500 ms.
                view.animate().translationY((-index).toFloat()).alpha(0.0f).setDuration(500L)
                    .setInterpolator(AccelerateInterpolator()).setListener(TypedAnimatorListener(0, listener, view)).start()
            }
        }
    }
}
