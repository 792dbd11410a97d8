/*
 * Holds three untyped slots whose meaning depends on the constructor: outcome-event objects, a
 * database with a one-time statement guard, or an in-app message display setup. In the database
 * form a single lazily created statement is shared. acquire claims it through the AtomicBoolean,
 * and release frees it only when that same instance is handed back. Subclasses supply the query
 * text and the view and outcome members. The companion helpers parse color strings onto views and
 * buttons.
 */
package app.core

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import androidx.work.impl.WorkDatabase
import com.onesignal.m_2
import com.onesignal.p1_2
import data.OutcomeCache
import deferred.LazyRef
import display.DismissHandler
import eventparams.OutcomeEventParams
import graphics.DrawableTint
import inapp.DisplayConfig
import inapp.DisplayLog
import model.ButtonModel
import model.InAppMessageModel
import outcomes.OutcomeService
import sqlite.CompiledStatement
import util.CommonUtils
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

// The three holders carry different objects depending on which constructor was used.
abstract class AbstractMessageView {
	@JvmField val secondary: Any?
	@JvmField val tertiary: Any?
	@JvmField val primary: Any?

	constructor(logger: m_2, outcomeEventsCache: OutcomeCache, service: OutcomeService?) {
		this.primary = logger
		this.secondary = outcomeEventsCache
		this.tertiary = service
	}

	constructor(database: WorkDatabase) {
		this.primary = database
		this.secondary = AtomicBoolean(false)
		// The shared statement is produced lazily when this holder is first read, not at
		// construction.
		this.tertiary = CommonUtils.createLazy(StatementSupplier(this, 0))
	}

	constructor(config: DisplayConfig?, inflater: LayoutInflater?, message: InAppMessageModel?) {
		this.secondary = config
		this.tertiary = inflater
		this.primary = message
	}

	// Hands out the shared statement once; later callers get a freshly compiled one until it is released.
	open fun acquire(): CompiledStatement {
		(primary as WorkDatabase).a()
		// Only one caller can own the shared statement at a time. For example, two acquire calls
		// with no release between them return the shared statement first and a newly compiled one
		// second.
		if ((secondary as AtomicBoolean).compareAndSet(false, true)) {
			return (tertiary as LazyRef).value as CompiledStatement
		}
		return createStatement()
	}

	/**
	 * Every call compiles a fresh statement from the subclass's createQuery text; nothing here
	 * reuses or tracks it.
	 */
	open fun createStatement(): CompiledStatement {
		val query = createQuery()
		val database = primary as WorkDatabase
		database.a()
		database.b()
		return database.h().r().h(query)
	}

	/**
	 * With the database constructor, secondary holds an AtomicBoolean, so reading this property on
	 * such an instance throws ClassCastException.
	 */
	open val sessionCache: DisplayConfig?
		get() = secondary as DisplayConfig?

	open val clickListener: View.OnClickListener?
		get() = null

	open fun release(statement: CompiledStatement) {
		// The comparison is by identity, so only the shared instance clears the flag. Releasing a
		// statement that createStatement built changes nothing here.
		if (statement === (tertiary as LazyRef).value as CompiledStatement) {
			(secondary as AtomicBoolean).set(false)
		}
	}

	abstract fun createQuery(): String

	abstract val dialogView: View

	abstract val imageView: ImageView

	abstract val rootView: ViewGroup

	abstract fun inflate(actionListeners: HashMap<*, *>, dismissHandler: DismissHandler): ViewTreeObserver.OnGlobalLayoutListener

	abstract fun requestOutcomeEvent(id: String, type: Int, params: OutcomeEventParams, handler: p1_2)

	companion object {
		@JvmStatic
		fun applyBackgroundColor(view: View?, color: String?) {
			// A null view or a null or empty color string is ignored silently. An unparsable
			// string is logged and leaves the current background untouched.
			if (view != null && !TextUtils.isEmpty(color)) {
				try {
					view.setBackgroundColor(Color.parseColor(color))
					return
				} catch (e: IllegalArgumentException) {
					DisplayLog.error("Error parsing background color: " + e.toString() + " color: " + color)
					return
				}
			}
		}

		@JvmStatic
		fun applyButtonStyle(button: Button, style: ButtonModel) {
			val textColor = style.label.hexColor
			val backgroundColor = style.backgroundHexColor
			try {
				val background = button.background
				// Tints the button's existing background drawable rather than replacing it, then
				// assigns it back to the button.
				DrawableTint.setTint(background, Color.parseColor(backgroundColor))
				button.background = background
			} catch (e: IllegalArgumentException) {
				DisplayLog.error("Error parsing background color: " + e.toString())
			}
			button.text = style.label.text
			button.setTextColor(Color.parseColor(textColor))
		}
	}
}
