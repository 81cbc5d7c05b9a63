/*
 * Abstract base activity that lazily builds one ActivityComponentManager per instance and exposes
 * its generated component. The constructor registers an injector listener that runs once a context
 * is available. In onCreate a view-model component is set up and given creation extras, and
 * onDestroy clears those extras. The default view-model factory is the superclass factory wrapped
 * by HiltViewModelFactoryHelper.
 */
package com.dorvetor.bloodpresure.bloodsugar.ui.splash.firstUser;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.dorvetor.bloodpresure.bloodsugar.base.BaseActivity;

import unnamed.ActivityComponentManager;
import unnamed.BaseViewModel;
import unnamed.ActivityInjector;
import unnamed.GeneratedComponentManager;
import unnamed.HiltViewModelFactoryHelper;
import unnamed.ViewModelComponent;
import unnamed.ViewModelProviderFactory;

public abstract class Hilt_FirstUserActivity<V extends BaseViewModel> extends BaseActivity<V> implements GeneratedComponentManager {
    public ViewModelComponent viewModelComponent;
    public volatile ActivityComponentManager activityComponentManager;
    public final java.lang.Object componentManagerLock = new java.lang.Object();
    public boolean injected = false;

    public Hilt_FirstUserActivity() {
        super();
        addOnContextAvailableListener(new ActivityInjector(this, 25));
    }

    /**
     * Double-checked locking on the volatile field and componentManagerLock lets concurrent first
     * calls create only one manager, while later calls skip the lock.
     */
    public final ActivityComponentManager componentManager() {
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return activityComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application application = getApplication();
        // The view-model component is built only when the application implements
        // GeneratedComponentManager, otherwise viewModelComponent stays null, which onDestroy
        // checks.
        if (application instanceof GeneratedComponentManager) {
            ViewModelComponent viewModelComponent = componentManager().createViewModelComponent();
            this.viewModelComponent = viewModelComponent;
            if (viewModelComponent.isActive()) {
                // Creation extras are attached only while the component reports itself active.
                this.viewModelComponent.creationExtras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (viewModelComponent != null) {
            // Nulling the extras drops the component's reference to them once the activity is
            // destroyed.
            viewModelComponent.creationExtras = null;
        }
    }

    @Override
    public final ViewModelProviderFactory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactoryHelper.get(this, super.getDefaultViewModelProviderFactory());
    }
}
