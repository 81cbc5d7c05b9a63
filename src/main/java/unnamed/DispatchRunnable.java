/*
 * Each constructor fixes kind and gives the two Object slots and the int code their own meaning,
 * and run casts them back according to kind. Kind 0 calls BottomSheetBehavior.R, kind 1 forwards a
 * navigation event, kind 2 reports success or failure to a copied list of InitCallbacks, and kind
 * 3 delivers an intent to an IntentReceiver.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs one of several deferred callbacks; {@code kind} selects which one.
 */
public final class DispatchRunnable implements Runnable {

    public final Object first;
    public final int code;
    public final Object second;
    public final int kind;

    /**
     * Kind 3: first is the receiver, second is the intent, and code is passed on to deliver.
     */
    public DispatchRunnable(int code, IntentReceiver receiver, Intent intent) {
        this.kind = 3;
        this.first = receiver;
        this.second = intent;
        this.code = code;
    }

    /**
     * Kind 1: the slots are the other way round from kind 3, with the callback in second and the
     * bundle in first.
     */
    public DispatchRunnable(int code, NavigationCallback callback, Bundle bundle) {
        this.kind = 1;
        this.second = callback;
        this.code = code;
        this.first = bundle;
    }

    /**
     * Kind 0: code holds the state handed to R together with the view, and run adds a fixed false.
     */
    public DispatchRunnable(BottomSheetBehavior behavior, View view, int state) {
        this.kind = 0;
        this.second = behavior;
        this.first = view;
        this.code = state;
    }

    public DispatchRunnable(List initCallbacks, int loadState, Throwable throwable) {
        this.kind = 2;
        DispatcherParams.checkNotNull(initCallbacks, "initCallbacks cannot be null");
        // The list is copied, so callbacks added to or removed from the caller's list after
        // construction do not change who is notified.
        this.first = new ArrayList(initCallbacks);
        this.code = loadState;
        this.second = throwable;
    }

    @Override
    public final void run() {
        int i = 0;

        switch (this.kind) {
            case 0:
                int ignored = BottomSheetBehavior.p0;
                ((BottomSheetBehavior) second).R(code, (View) first, false);
                return;

            // Passes code and the bundle to the callback field of the NavigationCallback held in
            // second.
            case 1:
                ((NavigationCallback) second).callback.onNavigationEvent(code, (Bundle) first);
                return;

            case 2:
                ArrayList list = (ArrayList) first;
                int count = list.size();
                // 1 means initialized, anything else failed
                if (code != 1) {
                    Throwable cause = (Throwable) second;
                    // Callbacks are called in list order, and an exception from one stops the rest
                    // from being called.
                    for (i = 0; i < count; i++) {
                        ((InitCallback) list.get(i)).onFailed(cause);
                    }
                } else {
                    for (i = 0; i < count; i++) {
                        ((InitCallback) list.get(i)).onInitialized();
                    }
                }

                return;

            // Reached only for kind 3, since the constructors set no other kind.
            default:
                Intent intent = (Intent) second;
                ((IntentReceiver) first).deliver(code, intent);
        }
    }
}
