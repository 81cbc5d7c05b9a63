/*
 * Abstract activity base that lazily creates one ActivityComponentManager, reached only through
 * getComponentManager. onCreate calls injectIfNecessary after superclass setup, onDestroy calls
 * release after superclass teardown, and generatedComponent delegates to the same manager.
 */
package com.dorvetor.bloodpresure.bloodsugar.ui.reminder;

import android.os.Bundle;

import com.dorvetor.bloodpresure.bloodsugar.a_code_base.core.base_ui.BaseAdsActivity;

import unnamed.ActivityComponentManager;
import unnamed.ActivityListener;
import unnamed.DefaultViewModelFactories;
import unnamed.GeneratedComponentManagerHolder;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewModelProviderFactory;

public abstract class Hilt_ReminderActivity<B extends ViewBinding> extends BaseAdsActivity<B> implements GeneratedComponentManagerHolder {

    /**
     * Volatile, so a thread that finds it non-null without the lock also sees its completed
     * construction.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_ReminderActivity() {
        // Registered in the constructor, so it is in place before any lifecycle callback and
        // before a context exists.
        addOnContextAvailableListener(new ActivityListener(this, 29));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProviderFactory getDefaultViewModelProviderFactory() {
        // Final: subclasses always get a factory built from this activity and the superclass
        // default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Final, so injectIfNecessary always runs on create, and always after super.onCreate has
     * returned.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponentManager().injectIfNecessary();
    }

    /**
     * Final, so release always follows superclass teardown; with no manager yet, one is created
     * here and then released.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        getComponentManager().release();
    }
}
