/*
 * Forwards lifecycle events to one of six handlers chosen by kind. The secondary constructors set
 * 0 for a Tr observer that may chain to another observer, 1 for a pending page view, 4 for a qa0
 * callback and 5 for an observer with cached per-event method lists. Kinds 2 and 3 come only from
 * the primary constructor. Each branch casts owner and payload to its own types.
 */
package unnamed

import android.os.Handler
import android.view.View
import android.widget.FrameLayout

import java.util.WeakHashMap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

class LifecycleDispatcher(
    val kind: Int,
    val owner: Any,
    val payload: Any?
) : AS {

    /**
     * The observer's Li is looked up by its class in Ni.c. It is built through cache.a only on a
     * miss, so it is computed once per class.
     */
    constructor(adapter: LifecycleObserver) : this(5, adapter, run {
        val cache = Ni.c
        val type = adapter.javaClass
        (cache.a[type] as Li?) ?: cache.a(type, null)
    })

    constructor(defaultLifecycleObserver: Tr, observer: AS?) : this(
        0,
        defaultLifecycleObserver,
        observer
    )

    constructor(adapter: FragmentStateAdapterBase, pendingView: PendingView) : this(
        1,
        pendingView,
        adapter
    )

    constructor(callback: qa0, source: wa0, lifecycle: vS) : this(
        4,
        callback,
        lifecycle
    )

    override fun d(lifecycleOwner: CS, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                val obj = owner as Tr
                // The ordinals follow Lifecycle.Event order: ON_RESUME calls c, ON_PAUSE calls e
                // and ON_DESTROY calls onDestroy. Create, start and stop do nothing here, and
                // every event except ON_ANY is then passed on to the chained observer.
                when (event.ordinal) {
                    0 -> {
                    }

                    1 -> {
                    }

                    2 -> obj.c(lifecycleOwner)
                    3 -> obj.e(lifecycleOwner)
                    4 -> {
                    }

                    5 -> obj.onDestroy(lifecycleOwner)
                    6 -> throw IllegalArgumentException("ON_ANY must not been send by anybody")
                    else -> throw NoWhenBranchMatchedException()
                }
                val obj3 = payload as AS?
                obj3?.d(lifecycleOwner, event)
            }

            1 -> {
                val f = payload as FragmentStateAdapterBase
                if (!f.b.O()) {
                    lifecycleOwner.lifecycle.b(this)
                    val view: View = (owner as PendingView).itemView as FrameLayout
                    val viewMap: WeakHashMap<*, *> = VC0.a
                    if (view.isAttachedToWindow) {
                        f.f(owner)
                    }
                }
            }

            2 -> {
                // On destroy, the pending LayoutAction is taken off the Handler so it cannot run
                // after teardown.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    (owner as Handler).removeCallbacks(payload as LayoutAction)
                    lifecycleOwner.lifecycle.b(this)
                }
            }

            3 -> {
                if (event == Lifecycle.Event.ON_START) {
                    (owner as vS).b(this)
                    (payload as Dn0).d()
                }
            }

            4 -> {
                val callback = owner as qa0
                // ON_START passes true to b and ON_STOP passes false. ON_DESTROY calls a and then
                // passes this dispatcher to the lifecycle's b.
                when (event.ordinal) {
                    1 -> callback.b(true)
                    4 -> callback.b(false)
                    5 -> {
                        callback.a()
                        (payload as vS).b(this)
                    }
                    else -> {
                    }
                }
            }

            else -> {
                // Methods registered for the event itself run first, then those registered for
                // ON_ANY, so ON_ANY handlers see every event.
                val hashMap = (payload as Li).a
                Li.a(
                    hashMap[event] as List<*>?,
                    lifecycleOwner,
                    event,
                    owner as LifecycleObserver
                )
                Li.a(
                    hashMap[Lifecycle.Event.ON_ANY] as List<*>?,
                    lifecycleOwner,
                    event,
                    owner as LifecycleObserver
                )
            }
        }
    }
}
