/*
 * Executes one of thirty deferred actions, chosen by the integer tag given at construction,
 * against the two held objects data and launch. Each branch casts those objects to the types that
 * tag expects. The actions cover serial task chaining, view slide-in setup, media period and
 * player updates, work cancellation, listener notification, experiment activation, storage
 * listener removal, ad callbacks, stored token loading and task completion. A tag paired with the
 * wrong objects fails with ClassCastException only when run. Any tag above 28, or below 0, falls
 * into the final token-fetching branch.
 */
package app.core

import abtesting.ExperimentEntry
import abtesting.ExperimentException
import android.app.job.JobParameters
import android.content.Intent
import android.content.SharedPreferences
import android.database.Cursor
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.util.Log
import android.view.Surface
import android.view.View
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import androidx.xr.runtime.internal.Dimensions
import androidx.xr.scenecore.ActivitySpace
import appcheck.AppCheckController
import appcheck.AppCheckLogger
import backnav.BackCallback
import backnav.BackDispatcher
import callbacks.EventInvocation
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.ar.imp.view.ChoreographerFrameScheduler
import com.google.ar.imp.view.ContinuousFrameScheduler
import com.google.ar.imp.view.FrameScheduler
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.storage.j_2
import com.ralranor.FEvolve.Activity.MainActivity
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.gmascar.models.BiddingSignals
import com.unity3d.services.ads.operation.show.ShowOperationState
import concurrent.FutureCompleter
import data.PlayerEventRelay
import data.WorkId
import data.WorkRunner
import decoder.DecoderStats
import events.StatusListener
import extract.SeekMapInfo
import extract.UnseekableMap
import fonts.FontReadyCallback
import headless.ExperimentHelper
import lifecycle.ListenerTracker
import listeners.StateListener
import media.MediaPeriodKey
import media.ProgressivePeriod
import playback.StatusProvider
import player.PlayerComponentListener
import player.VideoSizeEvent
import proto.ExperimentPayloadMessage
import push.IntentHandler
import push.TokenFetcher
import scheduling.WorkTimeout
import storagetasks.ListenerRegistry
import surfaces.SurfaceTextureHolder
import tokens.StoredToken
import trackers.StateTracker
import ui.ViewPostRunnable
import util.CommonUtils
import video.VideoSizeInfo
import work.ExecutionCallback
import work.WorkProcessor
import work.WorkRuntime
import work.WorkToken
import workops.CancelWork
import java.util.Date
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArrayList
import java.util.function.Consumer

// Runs one of several deferred actions, selected by jobServiceFinish, on the two held objects.
class DispatchRunnable : Runnable {
	@JvmField val jobServiceFinish: Int
	@JvmField val data: Any?
	@JvmField val launch: Any?

	constructor(jobServiceFinish: Int, data: Any?, launch: Any?) {
		this.jobServiceFinish = jobServiceFinish
		this.data = data
		this.launch = launch
	}

	@Suppress("UNCHECKED_CAST")
	override fun run() {
		when (jobServiceFinish) {
			0 -> {
				// The finally block makes the executor move on to its next task even when the
				// command throws, so one failing task does not stop the chain.
				val command = data as Runnable
				val executor = launch as OrderedTaskExecutor
				try {
					command.run()
				} finally {
					executor.scheduleNext()
				}
			}
			1 -> {
				val activity = data as MainActivity
				val view = launch as View
				// The view starts shifted up by its own height and then becomes visible; for
				// example, a 120-pixel view sits at translationY -120. The posted runnable
				// receives that height for the next step.
				val height = view.height
				view.translationY = (-height).toFloat()
				view.visibility = View.VISIBLE
				view.post(ViewPostRunnable(activity, view, height, 1))
			}
			2 -> (data as FontReadyCallback).onFontRetrieved(launch as Typeface)
			3 -> {
				val period = data as ProgressivePeriod
				val metadata = period.metadataHeaders
				val seekMap = launch as SeekMapInfo
				// When metadata headers are present, the extracted seek map is replaced by an
				// unseekable one. The duration below is still read from the extracted map.
				period.seekMap = if (metadata == null) seekMap else UnseekableMap(-9223372036854775807L)
				period.durationUs = seekMap.durationUs()
				// A period counts as live only when its length is unknown and the seek map reports
				// that sentinel duration. The same flag then chooses between the two data type
				// values.
				val live = !period.lengthKnown && seekMap.durationUs() == -9223372036854775807L
				period.live = live
				period.dataType = if (live) 7 else 1
				val durationUs = period.durationUs
				val seekable = seekMap.isSeekable()
				val isLive = period.live
				period.listener.onSourceInfoRefreshed(seekable, isLive, durationUs)
				// Preparation is triggered only while the period is not yet prepared; a later seek
				// map delivery just refreshes the source info.
				if (!period.prepared) {
					period.maybePrepare()
				}
			}
			4 -> {
				val processor = data as WorkProcessor
				val id = launch as WorkId
				// Each execution listener is told the work finished with false, and the whole loop
				// runs while holding the processor's lock.
				synchronized(processor.lock) {
					val listeners = processor.executionListeners
					val size = listeners.size
					var index = 0
					while (index < size) {
						val item = listeners[index]
						index++
						(item as ExecutionCallback).onExecuted(id, false)
					}
				}
			}
			// Stops the given work token through the timeout's launcher, passing reason code 3.
			5 -> ((data as WorkTimeout).launcher as WorkRunner).stopWork(launch as WorkToken, 3)
			6 -> {
				val payload = launch as ExperimentPayloadMessage
				val helper = data as ExperimentHelper
				try {
					CommonUtils.logDebug("Updating active experiment: " + payload.toString())
					// The entry is validated with its trigger event included, then registered from
					// a copy of its map without that key. An ExperimentException from the
					// analytics check, validation or registration is only logged.
					val manager = helper.abTesting
					val entry = ExperimentEntry(
						payload.experimentId(),
						payload.variantId(),
						payload.triggerEvent(),
						Date(payload.startTimeMillis()),
						payload.triggerTimeoutMillis(),
						payload.timeToLiveMillis()
					)
					manager.requireAnalytics()
					ExperimentEntry.validate(entry.toStringMap())
					val list = ArrayList<ExperimentEntry>()
					val map = entry.toStringMap()
					map.remove("triggerEvent")
					list.add(ExperimentEntry.fromMap(map))
					manager.addExperiments(list)
				} catch (e: ExperimentException) {
					Log.e(
						"FIAM.Headless",
						"Unable to set experiment as active with ABT, missing analytics?\n" + e.message
					)
				}
			}
			7 -> {
				val dimensions = launch as Dimensions
				ActivitySpace.b(data as Consumer<Dimensions>, dimensions)
			}
			8 -> {
				// Every listener in the list receives the tracker's current state, which is read
				// again for each listener.
				val iterator = (data as List<*>).iterator()
				while (iterator.hasNext()) {
					(iterator.next() as StateListener).onStateChanged((launch as StateTracker).currentState)
				}
			}
			9 -> ChoreographerFrameScheduler.c(data as ChoreographerFrameScheduler, launch as FrameScheduler.FrameAdvancer)
			10 -> ContinuousFrameScheduler.c(data as ContinuousFrameScheduler, launch as FrameScheduler.FrameAdvancer)
			11 -> {
				val completer = launch as FutureCompleter
				FrameScheduler.a(data as Callable<Any?>, completer)
			}
			12 -> {
				val registry = data as ListenerRegistry
				val listener = launch
				// The handler map, the pending queue and the global tracker all drop the listener
				// inside one synchronized block on the task's lock.
				Preconditions.checkNotNull(listener)
				synchronized((registry.task as j_2).a_4) {
					(registry.handlers as HashMap<Any?, Any?>).remove(listener)
					(registry.listenerQueue as ConcurrentLinkedQueue<Any?>).remove(listener)
					ListenerTracker.instance.remove(listener)
				}
			}
			13 -> BiddingBaseManager.a(data as BiddingBaseManager, launch as BiddingSignals)
			14 -> BiddingBaseManager.b(data as BiddingBaseManager, launch as String)
			15 -> ShowOperationState.b(data as ShowOperationState, launch as String)
			16 -> ShowOperationState.d(data as ShowOperationState, launch as UnityAds.UnityAdsShowCompletionState)
			17 -> (data as BackDispatcher).addObserverForBackInvoker(launch as BackCallback)
			18 -> {
				val id = (launch as UUID).toString()
				CancelWork.cancel(data as WorkRuntime, id)
			}
			19 -> {
				val dao = (data as WorkDatabase).u()
				// Selects the ids of work tagged with the bound tag whose state is not one of the
				// three listed values; the tag is the query's only argument.
				val query = SqlQuery.obtain(
					1,
					"SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM worktag WHERE tag=?)"
				)
				query.bindString(1, "FOCUS_LOST_WORKER_TAG")
				val database: WorkDatabase = dao.database as WorkDatabase_Impl
				database.b()
				val cursor: Cursor = database.m(query)
				// The cursor and the query are freed in finally even if reading fails.
				// Cancellation starts only after every id has been collected and the cursor is
				// closed.
				val ids: ArrayList<String> = try {
					val list = ArrayList<String>(cursor.count)
					while (cursor.moveToNext()) {
						list.add(cursor.getString(0))
					}
					list
				} finally {
					cursor.close()
					query.release()
				}
				val size = ids.size
				var index = 0
				while (index < size) {
					val workId = ids[index]
					index++
					CancelWork.cancel(launch as WorkRuntime, workId)
				}
			}
			20 -> {
				// Performs the same chaining as tag 0; this is the tag the two-argument
				// constructor sets.
				val command = data as Runnable
				val executor = launch as OrderedTaskExecutor
				try {
					command.run()
				} finally {
					executor.scheduleNext()
				}
			}
			21 -> {
				val status = (data as StatusProvider).currentStatus()
				(launch as StatusListener).onStatus(status)
			}
			22 -> {
				val relay = data as PlayerEventRelay
				val core = (relay.target as PlayerComponentListener).player
				val size = launch as VideoSizeInfo
				// The player stores the new size before the event goes out, so listeners that read
				// it see the matching value.
				core.videoSize = size
				val event = VideoSizeEvent(size)
				core.listeners.sendEvent(25, event)
			}
			23 -> {
				val relay = data as PlayerEventRelay
				val counters = launch as DecoderStats
				// Taking the lock makes the counters' latest updates visible to this thread
				synchronized(counters) {}
				val listener = relay.target as PlayerComponentListener
				val collector = listener.player.analyticsCollector
				// The event time is built from the period that the analytics collector's tracker
				// currently holds.
				val eventTime = collector.createEventTime(collector.periodTracker.currentPeriod as MediaPeriodKey)
				collector.sendEvent(eventTime, 1020, EventInvocation(eventTime, counters, 11))
			}
			24 -> {
				val holder = data as SurfaceTextureHolder
				val oldTexture = holder.texture
				val oldSurface = holder.surface
				val texture = launch as SurfaceTexture
				// Listeners switch their video output to the new surface before the old texture
				// and surface are released. A null old texture or surface is simply skipped.
				val surface = Surface(texture)
				holder.texture = texture
				holder.surface = surface
				for (listener in holder.listeners as CopyOnWriteArrayList<PlayerComponentListener>) {
					listener.player.setVideoOutput(surface)
				}
				if (oldTexture != null) {
					oldTexture.release()
				}
				if (oldSurface != null) {
					oldSurface.release()
				}
			}
			// Reports the job as finished without asking for it to be rescheduled.
			25 -> (data as JobInfoSchedulerService).jobFinished(launch as JobParameters, false)
			26 -> {
				val appCheck = data as AppCheckController
				val tag = AppCheckLogger.instance.tag
				// A token is loaded only when both the type and the token string are stored; if
				// either is missing, the cached token is left as it was.
				val prefs = appCheck.storage.preferences
				val tokenType = (prefs.get() as SharedPreferences)
					.getString("com.google.firebase.appcheck.TOKEN_TYPE", null)
				val rawToken = (prefs.get() as SharedPreferences)
					.getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", null)
				var token: StoredToken? = null
				if (tokenType != null && rawToken != null) {
					try {
						// Stored type names map to position 0 (default) and 1 (unknown)
						val ordinal: Int
						if (tokenType == "DEFAULT_APP_CHECK_TOKEN") {
							ordinal = 0
						} else {
							// An unrecognised stored type throws here and is caught below. The
							// handler logs it and deletes both stored entries, so the same bad
							// pair is not read again.
							if (tokenType != "UNKNOWN_APP_CHECK_TOKEN") {
								throw IllegalArgumentException(
									"No enum constant com.google.firebase.appcheck.internal.StorageHelper.TokenType."
										.concat(tokenType)
								)
							}
							ordinal = 1
						}
						if (ordinal == 0) {
							token = StoredToken.fromRaw(rawToken)
						} else if (ordinal == 1) {
							token = StoredToken.fromEncoded(rawToken)
						} else {
							Log.e(tag, "Reached unreachable section in #retrieveAppCheckToken()", null)
						}
					} catch (e: IllegalArgumentException) {
						Log.e(
							tag,
							"Failed to parse TokenType of stored token  with type [" + tokenType + "] with exception: " + e.message,
							null
						)
						(prefs.get() as SharedPreferences).edit()
							.remove("com.google.firebase.appcheck.APP_CHECK_TOKEN")
							.remove("com.google.firebase.appcheck.TOKEN_TYPE").apply()
					}
				}
				// The completion source is resolved with null on this path whether or not a token
				// was restored.
				if (token != null) {
					appCheck.cachedToken = token
				}
				(launch as TaskCompletionSource<Any?>).setResult(null)
			}
			27 -> (data as IntentHandler).handleIntent(launch as Intent)
			28 -> {
				val completion = launch as TaskCompletionSource<Any?>
				val messaging = data as FirebaseMessaging
				try {
					// Any exception from the call goes to the completion source instead of
					// escaping run.
					completion.setResult(messaging.a())
				} catch (e: Exception) {
					completion.setException(e)
				}
			}
			else -> {
				// Every other tag fetches a token and completes the source with it, or with the
				// exception that was thrown.
				val completion = launch as TaskCompletionSource<Any?>
				val fetcher = data as TokenFetcher
				try {
					completion.setResult(fetcher.fetchToken())
				} catch (e: Exception) {
					completion.setException(e)
				}
			}
		}
	}

	/**
	 * Uses tag 20, with the command stored as data and the executor stored as launch.
	 */
	constructor(executor: OrderedTaskExecutor, command: Runnable?) : this(20, command, executor)
}
