/*
 * Adds dependency injection to a view-binding fragment. On attach it wraps the host context in an
 * AppContext and then fills fields once from a lazily built component. getContext,
 * onGetLayoutInflater and both onAttach overloads share the one AppContext created by
 * initComponentContext. Injection needs generatedComponent to create a ComponentManager on demand,
 * and it casts this fragment to MedTrackerFragment to write its fields.
 */
package unnamed;

import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;

public abstract class InjectableFragment<VB extends ViewBinding> extends BaseFragment3<VB> implements GeneratedComponentHolder {
    public AppContext componentManager;
    public volatile ComponentManager generatedComponentManager;
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field is read without the lock, and the second null
        // check under componentManagerLock keeps two threads from both creating a
        // ComponentManager.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new ComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null, so null is returned, unless an earlier
        // initComponentContext set the fix-disable flag, in which case the wrapper built then is
        // returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentManager;
    }

    @Override
    public final ViewModelFactoryProvider getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        AppContext componentContext = this.componentManager;
        // A fragment reattached to a different activity fails here, because the existing wrapper
        // must belong to the activity passed in; the first attach passes because the wrapper is
        // still null.
        Preconditions.checkState(componentContext == null || ComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned over an AppContext built from it and this fragment, so views this
        // fragment inflates get the wrapped context.
        return inflater.cloneInContext(new AppContext(inflater, this));
    }

    public final void initComponentContext() {
        // Runs only once; the flag is read from the base context at that moment and is not updated
        // on later attaches.
        if (this.componentManager == null) {
            this.componentManager = new AppContext(super.getContext(), this);
            this.disableGetContextFix = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        // The injected flag makes repeated onAttach calls keep the values from the first
        // injection.
        if (!this.injected) {
            this.injected = true;
            // The component's primaryDelegate holds the providers, and each provider's get()
            // supplies one field of the fragment.
            MedTrackerFragmentInjector injector = (MedTrackerFragmentInjector) generatedComponent();
            MedTrackerFragment fragment = (MedTrackerFragment) this;
            AppDependencies dependencies = ((DelegatingHolder) injector).primaryDelegate;
            // Resolved from the graph but not stored on this fragment.
            AppPreferences appPreferences = (AppPreferences) dependencies.appPreferencesProvider.get();
            fragment.purchasePreferences = (PurchasePreferences) dependencies.purchasePreferencesProvider.get();
            fragment.adsManager = (AdmobManager) dependencies.adsManagerProvider.get();
            fragment.analyticsManager = (AnalyticsTracker2) dependencies.analyticsManagerProvider.get();
            fragment.remoteConfigRepository = (RemoteAdConfigReader) dependencies.remoteConfigProvider.get();
            fragment.networkConnectionManager = (NetworkConnectionManager) dependencies.networkConnectionManagerProvider.get();
            AppExecutors appExecutors = (AppExecutors) dependencies.appExecutorsProvider.get();
        }
    }
}
