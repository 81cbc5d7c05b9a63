/*
 * Gives a fragment lazily built dependency plumbing: a component manager created on first request,
 * a context wrapper tied to this fragment, and field assignment at attach time. Both onAttach
 * overloads call initContext and then inject, so the wrapper exists before dependencies are pulled
 * from the component, and inject does its work only once. getContext and onGetLayoutInflater hand
 * out AppContext wrappers instead of the plain host context. The view model factory is the default
 * one wrapped by DefaultViewModelFactories.
 */
package unnamed;

import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;

public abstract class BaseInjectedFragment<VB extends ViewBinding> extends BaseFragment3<VB> implements GeneratedComponentHolder {
    public AppContext componentContext;
    /**
     * Volatile so the unsynchronized first check in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile ComponentManager componentManager;
    /**
     * Set from ContextUtils when the wrapper is built; when true, getContext keeps returning the
     * wrapper after the host context is gone.
     */
    public boolean contextInitialized = false;
    /**
     * Guards only the one-time creation of componentManager.
     */
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once a manager exists, and the
        // inner one stops two threads that both saw null from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the flag was set at init; otherwise it builds the
        // wrapper if needed and returns it.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelFactoryProvider getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        // Only the first call builds the wrapper; later calls keep the same AppContext, which
        // onAttach compares against a new activity.
        if (this.componentContext == null) {
            this.componentContext = new AppContext(super.getContext(), this);
            this.contextInitialized = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // The flag is set before any lookup, so a second onAttach, or the other overload, never
        // assigns the fields again.
        if (this.injected) {
            return;
        }
        this.injected = true;
        AppDependencies appDependencies = ((DelegatingHolder) ((HiltEntryPoint) generatedComponent())).primaryDelegate;
        AppPreferences appPreferences = (AppPreferences) appDependencies.lazyDependency0.get();
        // The cast requires this instance to be an OnboardingV2Fragment; the dependencies are
        // written straight onto its fields.
        OnboardingV2Fragment onboardingV2Fragment = (OnboardingV2Fragment) this;
        onboardingV2Fragment.purchasePreferences = (PurchasePreferences) appDependencies.lazyDependency1.get();
        onboardingV2Fragment.adsManager = (AdmobManager) appDependencies.lazyDependency7.get();
        onboardingV2Fragment.analyticsManager = (AnalyticsTracker2) appDependencies.lazyDependency9.get();
        onboardingV2Fragment.remoteConfigRepository = (RemoteAdConfigReader) appDependencies.lazyDependency8.get();
        onboardingV2Fragment.networkConnectionManager = (NetworkConnectionManager) appDependencies.lazyDependency31.get();
        AppExecutors appExecutors = (AppExecutors) appDependencies.lazyDependency32.get();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameContext = true;
        AppContext appContext = this.componentContext;
        // A fragment attached again to a different activity still holds the old wrapper, so the
        // check fails rather than mixing two activities.
        if (appContext != null && ComponentManager.getActivity(appContext) != activity) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater see an AppContext built from the inflater and this
        // fragment, not the plain host context.
        return onGetLayoutInflater.cloneInContext(new AppContext(onGetLayoutInflater, this));
    }
}
