/*
 * Abstract base class whose single payload field holds a different object depending on an integer
 * kind: a shimmer builder, a timeline window, an identity set of observers, a bounded deque of
 * pooled keys, a list of keyframes, or a client. Each method casts payload to the one type it
 * needs, so it works only on instances whose kind supplied that type; on any other it throws
 * ClassCastException. The shimmer methods validate XML attributes into the builder and derive
 * gradient colors and stops. The player methods build next and previous navigation from the
 * abstract Player queries plus a scratch window. Subclasses supply activation hooks, copy and JSON
 * handling.
 */
package app.playback

import app.animatable.AnimatableValue
import app.format.Messages
import app.keyframe.Keyframe
import app.loader.Loader
import app.loader.LoaderFactory
import app.loader.LoaderRegistry
import app.loader.LoaderSource
import app.loader.SourceLoader
import app.player.Player
import app.player.Timeline
import app.player.TimelineWindow
import app.pool.PooledKey
import app.text.Strings
import app.util.CharTable

import android.content.res.TypedArray

import com.facebook.shimmer.Shimmer
import com.onesignal.m_2
import com.onesignal.p1_2

import java.util.ArrayDeque
import java.util.Collections
import java.util.IdentityHashMap

import org.json.JSONObject

import kotlin.math.max
import kotlin.math.min

/**
 * Implements three unrelated interfaces, so only the members matching the current payload type are
 * usable.
 */
abstract class PlaybackController : LoaderFactory, AnimatableValue, Player {
    val kind: Int
    val payload: Any

    constructor(payload: Any, kind: Int) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * Always kind 3, holding the given client as payload.
     */
    constructor(client: m_2) {
        kind = 3
        this.payload = client
    }

    /**
     * Builds the payload from defaultPayload, so kinds 4, 6 and 7 get their fixed types and every
     * other kind gets an empty deque.
     */
    constructor(kind: Int) : this(defaultPayload(kind), kind)

    abstract fun onBecameActive()

    abstract fun onBecameInactive()

    /**
     * For kind 5, prints "values=" and the list contents, or an empty string if the list is empty;
     * other kinds use the default Object text.
     */
    override fun toString(): String = when (kind) {
        5 -> buildString {
            val values = payload as List<*>
            if (values.isNotEmpty()) {
                append("values=")
                append(values.toTypedArray().contentToString())
            }
        }
        else -> super.toString()
    }

    abstract fun copy(): PlaybackController

    override fun getItems(): List<*> = payload as List<*>

    /**
     * True for an empty list or for exactly one keyframe that reports itself static; the single
     * item must be a Keyframe or the cast fails.
     */
    override fun isEmptyOrSingle(): Boolean {
        val items = getItems()
        return items.isEmpty() || items.size == 1 && (items[0] as Keyframe).isStatic()
    }

    abstract fun processJsonPayload(
        payload: JSONObject,
        strategy: p1_2,
    )

    /**
     * The registry argument is not consulted; the payload itself becomes the loader's source.
     */
    override fun createSession(registry: LoaderRegistry): Loader = SourceLoader(payload as LoaderSource, 2)

    /**
     * Fills the builder's four color slots and four stop positions in place and returns the same
     * builder.
     */
    fun updateGradient(): Shimmer {
        val builder = payload as Shimmer
        val shape = builder.shape
        val colors = builder.colors

        // Shape 1 puts highlight first and fades out to base; any other shape gives base,
        // highlight, highlight, base, a band bright in the middle.
        if (shape != 1) {
            colors[0] = builder.baseColor
            colors[1] = builder.highlightColor
            colors[2] = builder.highlightColor
            colors[3] = builder.baseColor
        } else {
            colors[0] = builder.highlightColor
            colors[1] = builder.highlightColor
            colors[2] = builder.baseColor
            colors[3] = builder.baseColor
        }

        val positions = builder.positions
        // With intensity 0 and dropoff 0.5, the linear stops are 0.25, 0.4995, 0.5005 and 0.75,
        // and the radial stops are 0, 0, 0.5 and 1. The 0.001 offset keeps the two inner stops
        // apart when intensity is 0.
        if (shape != 1) {
            val intensity = builder.intensity
            val offset = 0.001f
            positions[0] = max((1.0f - intensity - builder.dropoff) / 2.0f, 0.0f)
            positions[1] = max((1.0f - intensity - offset) / 2.0f, 0.0f)
            positions[2] = min((intensity + 1.0f + offset) / 2.0f, 1.0f)
            positions[3] = min((intensity + 1.0f + builder.dropoff) / 2.0f, 1.0f)
        } else {
            positions[0] = 0.0f
            positions[1] = min(builder.intensity, 1.0f)
            positions[2] = min(builder.intensity + builder.dropoff, 1.0f)
            positions[3] = 1.0f
        }
        return builder
    }

    /**
     * Each attribute is read only if present, so absent ones keep the builder's current value.
     * Negative durations, delays, dropoff, sizes, intensity and ratios throw
     * IllegalArgumentException, which can leave earlier attributes already applied.
     */
    fun readAttributes(attrs: TypedArray): PlaybackController {
        val builder = payload as Shimmer

        if (attrs.hasValue(3)) {
            builder.clipToChildren = attrs.getBoolean(3, builder.clipToChildren)
        }
        if (attrs.hasValue(0)) {
            builder.autoStart = attrs.getBoolean(0, builder.autoStart)
        }
        if (attrs.hasValue(1)) {
            // Clamps the fraction to 0..1, scales it to 0..255 and puts it in the top byte while
            // keeping the low 24 color bits; 0.3 gives alpha 76.
            val alpha = (min(1.0f, max(0.0f, attrs.getFloat(1, 0.3f))) * 255.0f).toInt()
            builder.baseColor = ((alpha.shl(24)) or (builder.baseColor and 16777215))
        }
        if (attrs.hasValue(11)) {
            val alpha = (min(1.0f, max(0.0f, attrs.getFloat(11, 1.0f))) * 255.0f).toInt()
            builder.highlightColor = ((alpha.shl(24)) or (builder.highlightColor and 16777215))
        }
        if (attrs.hasValue(7)) {
            // The duration is narrowed to Int to serve as the default, then widened back to Long.
            val value = attrs.getInt(7, builder.animationDuration.toInt()).toLong()
            if (value < 0) {
                throw IllegalArgumentException(Strings.concat("Given a negative duration: ", value))
            }
            builder.animationDuration = value
        }
        if (attrs.hasValue(14)) {
            builder.repeatCount = attrs.getInt(14, builder.repeatCount)
        }
        if (attrs.hasValue(15)) {
            val value = attrs.getInt(15, builder.repeatDelay.toInt()).toLong()
            if (value < 0) {
                throw IllegalArgumentException(Strings.concat("Given a negative repeat delay: ", value))
            }
            builder.repeatDelay = value
        }
        if (attrs.hasValue(16)) {
            builder.repeatMode = attrs.getInt(16, builder.repeatMode)
        }
        if (attrs.hasValue(5)) {
            // Values outside 1..3 fall back to 0.
            val mode = attrs.getInt(5, builder.direction)
            builder.direction = when (mode) {
                1 -> 1
                2 -> 2
                3 -> 3
                else -> 0
            }
        }
        if (attrs.hasValue(17)) {
            // Shape becomes 1 only for 1; everything else is 0.
            builder.shape = if (attrs.getInt(17, builder.shape) == 1) 1 else 0
        }
        if (attrs.hasValue(6)) {
            val value = attrs.getFloat(6, builder.dropoff)
            if (value < 0) {
                throw IllegalArgumentException("Given invalid dropoff value: $value")
            }
            builder.dropoff = value
        }
        if (attrs.hasValue(9)) {
            val width = attrs.getDimensionPixelSize(9, builder.fixedWidth)
            if (width < 0) {
                throw IllegalArgumentException(Messages.concat(width, "Given invalid width: "))
            }
            builder.fixedWidth = width
        }
        if (attrs.hasValue(8)) {
            val height = attrs.getDimensionPixelSize(8, builder.fixedHeight)
            if (height < 0) {
                throw IllegalArgumentException(Messages.concat(height, "Given invalid height: "))
            }
            builder.fixedHeight = height
        }
        if (attrs.hasValue(13)) {
            val value = attrs.getFloat(13, builder.intensity)
            if (value < 0) {
                throw IllegalArgumentException("Given invalid intensity value: $value")
            }
            builder.intensity = value
        }
        if (attrs.hasValue(19)) {
            val value = attrs.getFloat(19, builder.widthRatio)
            if (value < 0) {
                throw IllegalArgumentException("Given invalid width ratio: $value")
            }
            builder.widthRatio = value
        }
        if (attrs.hasValue(10)) {
            val value = attrs.getFloat(10, builder.heightRatio)
            if (value < 0) {
                throw IllegalArgumentException("Given invalid height ratio: $value")
            }
            builder.heightRatio = value
        }
        if (attrs.hasValue(18)) {
            builder.tilt = attrs.getFloat(18, builder.tilt)
        }
        // Returns the subclass's copy instead of this, after mutating the shared builder.
        return copy()
    }

    /**
     * Reads entry i of the flags held by the current track selections.
     */
    fun isTrackSelected(i: Int): Boolean = getTrackSelections().flags.flags.get(i)

    /**
     * Requires the payload to be a TimelineWindow, which is filled in for the current window. The
     * result is true only when the timeline has windows and that window reports isLive.
     */
    fun isCurrentWindowSeekable(): Boolean {
        val timeline = getCurrentTimeline()
        return !timeline.isEmpty() && timeline.getWindow(getCurrentWindowIndex(), payload as TimelineWindow, 0L).isLive()
    }

    /**
     * All three conditions must hold: playback state 3, play-when-ready set, and suppression
     * reason 0.
     */
    fun isPlaying(): Boolean = getPlaybackState() == 3 && getPlayWhenReady() && getPlaybackSuppressionReason() == 0

    /**
     * Keeps at most 20 keys; offers made while 20 are already queued are ignored.
     */
    fun addToQueue(key: PooledKey) {
        val queue = payload as ArrayDeque<PooledKey>
        if (queue.size < 20) queue.offer(key)
    }

    /**
     * Does nothing on an empty timeline or while an ad plays. A repeat mode of 1 is passed as 0
     * for the neighbor lookup, and shuffle is honored.
     */
    fun seekToNextWindow() {
        if (getCurrentTimeline().isEmpty() || isPlayingAd()) return

        val nextIndex = getCurrentTimeline().let { timeline ->
            if (timeline.isEmpty()) -1 else timeline.getNextWindowIndex(
                getCurrentWindowIndex(),
                getRepeatMode().let { if (it == 1) 0 else it },
                getShuffleModeEnabled(),
            )
        }

        if (nextIndex != -1) {
            val followingIndex = getCurrentTimeline().let { timeline ->
                if (timeline.isEmpty()) -1 else timeline.getNextWindowIndex(
                    getCurrentWindowIndex(),
                    getRepeatMode().let { if (it == 1) 0 else it },
                    getShuffleModeEnabled(),
                )
            }
            // The index is computed again with the same inputs, so normally it matches nextIndex.
            if (followingIndex != -1) {
                seekTo(followingIndex, -9223372036854775807L)
            }
        } else if (isCurrentWindowSeekable()) {
            val timeline = getCurrentTimeline()
            // With no next window, the current window is re-seeked only when it is live and
            // dynamic.
            val changeDefaultPosition = !timeline.isEmpty() && timeline.getWindow(getCurrentWindowIndex(), payload as TimelineWindow, 0L).isDynamic
            if (changeDefaultPosition) {
                seekTo(getCurrentWindowIndex(), -9223372036854775807L)
            }
        }
    }

    /**
     * Does nothing on an empty timeline or while an ad plays; otherwise picks one of three
     * branches based on whether a previous window exists and whether the current window is live
     * and seekable.
     */
    fun seekToPreviousWindow() {
        if (getCurrentTimeline().isEmpty() || isPlayingAd()) return

        val previousIndex = getCurrentTimeline().let { timeline ->
            if (timeline.isEmpty()) -1 else timeline.getPreviousWindowIndex(
                getCurrentWindowIndex(),
                getRepeatMode().let { if (it == 1) 0 else it },
                getShuffleModeEnabled(),
            )
        }
        // windowSeekable implies isCurrentWindowSeekable, so the first branch means live but not
        // seekable.
        val isCurrentWindowSeekable = isCurrentWindowSeekable()
        val windowSeekable = isCurrentWindowSeekable.let { seekable ->
            if (!seekable) return@let false
            val timeline = getCurrentTimeline()
            !timeline.isEmpty() && timeline.getWindow(getCurrentWindowIndex(), payload as TimelineWindow, 0L).isSeekable
        }

        when {
            // A live window that is not seekable moves to the previous window, if there is one,
            // without checking the playback position.
            isCurrentWindowSeekable && !windowSeekable -> {
                if (previousIndex != -1) {
                    val followingIndex = getCurrentTimeline().let { timeline ->
                        if (timeline.isEmpty()) -1 else timeline.getPreviousWindowIndex(
                            getCurrentWindowIndex(),
                            getRepeatMode().let { if (it == 1) 0 else it },
                            getShuffleModeEnabled(),
                        )
                    }
                    if (followingIndex != -1) {
                        seekTo(followingIndex, -9223372036854775807L)
                    }
                }
            }

            // More than 3000 ms into the window restarts the current window at 0; otherwise
            // playback moves to the previous window. The position is captured before
            // seekToDefaultPosition runs, and the window index is read again afterwards.
            previousIndex != -1 -> {
                val pos = getCurrentPosition()
                seekToDefaultPosition()
                if (pos > 3000L) {
                    seekTo(getCurrentWindowIndex(), 0L)
                    return
                }
                val followingIndex = getCurrentTimeline().let { timeline ->
                    if (timeline.isEmpty()) -1 else timeline.getPreviousWindowIndex(
                        getCurrentWindowIndex(),
                        getRepeatMode().let { if (it == 1) 0 else it },
                        getShuffleModeEnabled(),
                    )
                }
                if (followingIndex != -1) {
                    seekTo(followingIndex, -9223372036854775807L)
                }
            }

            else -> seekTo(
                getCurrentWindowIndex(),
                0L,
            )
        }
    }

    /**
     * Uses the set size from before the change, so onBecameActive runs only when the set goes from
     * empty to one entry, and onBecameInactive only when removing the last entry actually
     * succeeds. For an identity set, adding an equal but distinct object counts as a new observer.
     */
    fun updateObserver(o: Any, add: Boolean) {
        val set = payload as MutableSet<Any>
        val size = set.size
        if (add) {
            set.add(o)
            if (size == 0) {
                onBecameActive()
            }
        } else if (set.remove(o) && size == 1) {
            onBecameInactive()
        }
    }

    private companion object {
        // The payload's type depends on the kind.
        fun defaultPayload(kind: Int): Any {
            // Kind 7 compares observers by identity rather than equals. Kinds other than 4, 6 and
            // 7 get a deque sized for the cap of 20 in addToQueue.
            return when (kind) {
                4 -> Shimmer()
                6 -> TimelineWindow()
                7 ->
                    Collections.newSetFromMap(
                        IdentityHashMap<Any, Boolean>(),
                    )

                else -> {
                    val chars = CharTable.chars
                    ArrayDeque<Any>(20)
                }
            }
        }
    }
}
