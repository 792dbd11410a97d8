/*
 * Runs one deferred action chosen by an integer kind, reading target, index and extra as different
 * types for each kind by casting. Kinds 0 to 2 start card or view animations, kinds 3 and 4 pass
 * results to an ActivityResultDispatcher through the two private helpers, kind 5 sends an event to
 * listener holders, and any other kind reports a selection to a picker's listener. If target or
 * extra has the wrong type for the kind, run fails with ClassCastException.
 */
package app.callbacks

import app.activity.ActivityResultDispatcher
import app.events.ListenerEvent
import app.events.ListenerHolder
import app.holder.ResultHolder
import app.listeners.TypedAnimatorListener
import app.listeners.ExpandAnimatorListener
import app.listeners.DelayedTask
import app.picker.Picker
import app.result.CallbackEntry
import app.result.ResultCallback
import app.selection.SelectionListener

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

class UiActionRunnable(val target: Any, val index: Int, val kind: Int, val extra: Any?) : Runnable {
    /**
     * Reorders the arguments: view becomes extra, duration becomes index and type becomes kind, so
     * this form's duration is read through index.
     */
    constructor(target: Any, view: View?, duration: Int, type: Int) : this(target, duration, type, view)

    override fun run() {
        when (kind) {
            0 -> {
                CustomToast.slideOutCard(target as CustomToast, extra as CardView?, index)
            }
            1 -> {
                val state = MainActivity.state
                val activity = target as MainActivity
                val view = extra as View
                // Returns the view to offset 0 and full opacity over 600 ms; the listener gets the
                // activity and index so it can carry on once this animation ends.
                view.animate().translationY(0.0f).alpha(1.0f).setDuration(600L)
                    .setInterpolator(DecelerateInterpolator()).withStartAction(DelayedTask(0))
                    .setListener(ExpandAnimatorListener(activity, index, 0, view)).start()
            }
            2 -> {
                val listener = target as ExpandAnimatorListener
                val view = extra as View
                // Here index is a pixel distance: an index of 120 lifts the view to translationY
                // -120 while it fades out over 500 ms.
                view.animate().translationY((-index).toFloat()).alpha(0.0f).setDuration(500L)
                    .setInterpolator(AccelerateInterpolator()).setListener(TypedAnimatorListener(0, listener, view)).start()
            }
            3 -> {
                // Unwraps the holder so callback gets the bare value, with index used as the
                // request code.
                val args = (extra as ResultHolder).value
                callback(target as ActivityResultDispatcher, index, args)
            }
            4 -> {
                activityResult(target as ActivityResultDispatcher, index, extra)
            }
            5 -> {
                // Iterating a CopyOnWriteArraySet walks a snapshot, so holders added or removed
                // while listeners run do not affect this loop; released holders are skipped and an
                // index of -1 records no flag.
                for (holder in target as CopyOnWriteArraySet<ListenerHolder>) {
                    if (!holder.released) {
                        if (index != -1) {
                            holder.flags.add(index)
                        }
                        holder.needsIterationFinishedEvent = true
                        (extra as ListenerEvent).invoke(holder.listener)
                    }
                }
            }
            else -> {
                ((((target as Picker).listener) as SelectionListener).onSelected(index, extra as Serializable?))
            }
        }
    }

    private fun callback(dispatcher: ActivityResultDispatcher, key: Int, result: Any?) {
        // A request code with no mapped key drops the result.
        val matchedKey = dispatcher.requestCodeToKey[key] as String?
        if (matchedKey != null) {
            val entry = dispatcher.keyToCallback[matchedKey] as CallbackEntry?
            if (entry?.callback == null) {
                dispatcher.pendingResults.remove(matchedKey)
                dispatcher.parsedPendingResults[matchedKey] = result
            } else {
                val callback = entry.callback as ResultCallback<Any?>
                // remove both tests and clears the launch mark, so each launch delivers at most
                // one result.
                if (dispatcher.launchedKeys.remove(matchedKey)) {
                    callback.onActivityResult(result)
                }
            }
        }
    }

    private fun activityResult(dispatcher: ActivityResultDispatcher, requestCode: Int, exception: Any?) {
        // Puts the exception, which may be null, into an intent with fixed action and extra names,
        // then dispatches it under the request code with result code 0.
        val intent =
            Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception as IntentSender.SendIntentException?)
        dispatcher.dispatchResult(requestCode, 0, intent)
    }
}
