/*
 * Sets up per-activity dependency-injection state for a BaseActivity subclass. getComponentManager
 * lazily creates one ComponentManager under a lock, and every other method reaches the component
 * through it. onCreate runs super.onCreate first and then hands the holder's saved-state extras to
 * it. onDestroy clears those extras again, so the next onCreate fills them afresh.
 */
package com.core.rate.feedback;

import android.os.Bundle;

import com.core.baseui.BaseActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import unnamed.ActivityListener;
import unnamed.DefaultViewModelFactories;
import unnamed.ComponentManager;
import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.GeneratedComponentHolder;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewModelFactoryProvider;

public abstract class Hilt_FeedbackActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentHolder {
    /**
     * volatile is what makes the unlocked null check in getComponentManager see a fully
     * constructed manager that another thread published.
     */
    public volatile ComponentManager componentManagerCache;
    /**
     * Guards only the first creation of componentManagerCache; later calls never take it.
     */
    public final Object componentLock = new Object();
    public SavedStateHandleHolder savedStateHandleHolder;
    public boolean injected = false;

    public Hilt_FeedbackActivity() {
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available during super.onCreate.
        addOnContextAvailableListener(new ActivityListener(this, 4));
    }

    public final ComponentManager getComponentManager() {
        // Double-checked locking: the outer check skips the lock once the cache is set, and the
        // inner check stops two racing threads from each building a manager.
        if (this.componentManagerCache == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new ComponentManager(this);
                }
            }
        }
        return this.componentManagerCache;
    }

    /**
     * Runs after super.onCreate and keeps the holder so onDestroy can reach it. The holder's extras
     * are written only while they are still null.
     */
    public final void initSavedStateHandle() {
        // The holder is kept in a field so onDestroy can clear it without going through the
        // component manager again.
        SavedStateHandleHolder savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = savedStateHandleHolder;
        // Extras are only set while null, so an earlier value is not overwritten until onDestroy
        // resets it to null.
        if (savedStateHandleHolder.extras == null) {
            CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
            Object[] args = new Object[0];
            // Throws IllegalStateException with this message when the holder's b flag is false;
            // extras are then left unset.
            Preconditions.checkState(savedStateHandleHolder.b, "setExtras should only be called for an Activity that extends ComponentActivity", args);
            savedStateHandleHolder.extras = defaultViewModelCreationExtras;
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelFactoryProvider getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory, so view models fall back to the default factory behaviour
        // this activity would otherwise use.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // super.onCreate must come first, because the default creation extras read on the next
        // line depend on the activity's initialised state.
        super.onCreate(bundle);
        initSavedStateHandle();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            // Leaves the holder itself in the field; only the extras reference is dropped.
            savedStateHandleHolder.extras = null;
        }
    }
}
