/*
 * Passes values to a handler whose behaviour is chosen by a type code fixed when it is built.
 * Codes 3, 7, 11, 16 and 19 log a Boolean under one tag and code 13 under another, while every
 * other code casts the value to Throwable and drops it. The companion holds one shared instance
 * per code, so callers pass TYPE_n instead of building new handlers, and ON_ERROR sends Rx errors
 * through TYPE_1. It also offers two 250 ms entry animations for a ViewGroup, each started as soon
 * as it is built.
 */
package unnamed

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.util.Log
import android.view.DisplayCutout
import android.view.View
import android.view.ViewGroup
import java.lang.reflect.InvocationTargetException

/**
 * The code is compared in accept against the type of each shared instance, so ActionHandler2(13)
 * behaves exactly like TYPE_13.
 */
open class ActionHandler2(val type: Int) : ValueConsumer {
    /**
     * Each branch casts the value, so a value that does not match its branch's type, such as a
     * Boolean passed to TYPE_1, throws ClassCastException instead of being ignored.
     */
    override fun accept(o: Any) {
        // Boolean results are logged, errors are ignored.
        when (type) {
            // Throwable branches keep only the cast, so an error passed here is checked for type
            // and then discarded without logging.
            TYPE_1.type -> {
                o as Throwable
            }
            // String concatenation prints the Boolean, so a true result logs as "setManagerModel:
            // true".
            TYPE_3.type -> Log.e("AddNewViewModel", "setManagerModel: " + (o as Boolean))
            TYPE_4.type -> {
                o as Throwable
            }
            TYPE_5.type -> {
                o as Throwable
            }
            TYPE_6.type -> {
                o as Throwable
            }
            TYPE_7.type -> Log.e("AddNewViewModel", "setManagerModel: " + (o as Boolean))
            TYPE_8.type -> {
                o as Throwable
            }
            TYPE_9.type -> {
                o as Throwable
            }
            TYPE_10.type -> {
                o as Throwable
            }
            TYPE_11.type -> Log.e("AddNewViewModel", "setManagerModel: " + (o as Boolean))
            TYPE_12.type -> {
                o as Throwable
            }
            // Only code 13 logs under the MainViewModel tag with the SaveSettingInfo prefix.
            TYPE_13.type -> Log.e("MainViewModel", "SaveSettingInfo: " + (o as Boolean))
            TYPE_14.type -> {
                o as Throwable
            }
            TYPE_15.type -> {
                o as Throwable
            }
            TYPE_16.type -> Log.e("AddNewViewModel", "setManagerModel: " + (o as Boolean))
            TYPE_17.type -> {
                o as Throwable
            }
            TYPE_18.type -> {
                o as Throwable
            }
            TYPE_19.type -> Log.e("AddNewViewModel", "setManagerModel: " + (o as Boolean))
            // Codes with no branch of their own, such as 2 and 21 to 29, go to else and are
            // treated as errors.
            TYPE_20.type -> {
                o as Throwable
            }
            else -> o as Throwable
        }
    }


    companion object {
        @JvmStatic
        fun fadeIn(view: ViewGroup) {
            // Alpha is animated from 0, so the view becomes fully transparent as soon as the
            // animation starts, whatever its alpha was before.
            val animator = ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat(View.ALPHA, 0.0f, 1.0f)
            )
            // Both animations use the same EaseInterpolator(2) and 250 ms duration, so fadeIn and
            // zoomIn run at the same pace when started together.
            animator.interpolator = EaseInterpolator(2)
            animator.duration = 250L
            animator.start()
        }

        @JvmStatic
        fun zoomIn(view: ViewGroup) {
            // Both axes scale from 0.5 to 1.0 around the view's pivot, so the view grows from half
            // size to full size.
            val animator = ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 0.5f, 1.0f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.5f, 1.0f)
            )
            animator.interpolator = EaseInterpolator(2)
            animator.duration = 250L
            animator.start()
        }

        /**
         * One shared instance per code, so callers can reuse them as Rx consumers without
         * allocating.
         */
        @JvmField
        val TYPE_1: ActionHandler2 = ActionHandler2(1)
        @JvmField
        val TYPE_2: ActionHandler2 = ActionHandler2(2)
        @JvmField
        val TYPE_3: ActionHandler2 = ActionHandler2(3)
        @JvmField
        val TYPE_4: ActionHandler2 = ActionHandler2(4)
        @JvmField
        val TYPE_5: ActionHandler2 = ActionHandler2(5)
        @JvmField
        val TYPE_6: ActionHandler2 = ActionHandler2(6)
        @JvmField
        val TYPE_7: ActionHandler2 = ActionHandler2(7)
        @JvmField
        val TYPE_8: ActionHandler2 = ActionHandler2(8)
        @JvmField
        val TYPE_9: ActionHandler2 = ActionHandler2(9)
        @JvmField
        val TYPE_10: ActionHandler2 = ActionHandler2(10)
        @JvmField
        val TYPE_11: ActionHandler2 = ActionHandler2(11)
        @JvmField
        val TYPE_12: ActionHandler2 = ActionHandler2(12)
        @JvmField
        val TYPE_13: ActionHandler2 = ActionHandler2(13)
        @JvmField
        val TYPE_14: ActionHandler2 = ActionHandler2(14)
        @JvmField
        val TYPE_15: ActionHandler2 = ActionHandler2(15)
        @JvmField
        val TYPE_16: ActionHandler2 = ActionHandler2(16)
        @JvmField
        val TYPE_17: ActionHandler2 = ActionHandler2(17)
        @JvmField
        val TYPE_18: ActionHandler2 = ActionHandler2(18)
        @JvmField
        val TYPE_19: ActionHandler2 = ActionHandler2(19)
        @JvmField
        val TYPE_20: ActionHandler2 = ActionHandler2(20)
        @JvmField
        val TYPE_21: ActionHandler2 = ActionHandler2(21)
        @JvmField
        val TYPE_23: ActionHandler2 = ActionHandler2(23)
        @JvmField
        val TYPE_24: ActionHandler2 = ActionHandler2(24)
        @JvmField
        val TYPE_25: ActionHandler2 = ActionHandler2(25)
        @JvmField
        val TYPE_26: ActionHandler2 = ActionHandler2(26)
        @JvmField
        val TYPE_27: ActionHandler2 = ActionHandler2(27)
        @JvmField
        val TYPE_28: ActionHandler2 = ActionHandler2(28)
        @JvmField
        val TYPE_29: ActionHandler2 = ActionHandler2(29)
        /** Rx error consumer for loads whose errors are ignored, as TYPE_1 ignores them. */
        @JvmField
        val ON_ERROR: io.reactivex.rxjava3.functions.Consumer<Throwable> = io.reactivex.rxjava3.functions.Consumer { TYPE_1.accept(it) }

    }
}
