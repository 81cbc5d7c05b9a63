/*
 * Gives a binding dialog fragment Hilt-style injection. A component manager is built lazily and
 * supplies the component, a fragment-bound context wrapper is created on attach, and injection
 * then fills the fragment's ad config reader at most once. onAttach has to run before getContext
 * returns anything other than null, because initContext builds the wrapper from the superclass
 * context. The layout inflater and the default view-model factory are routed through the same
 * fragment-bound wrappers.
 */
package unnamed;

import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;

public abstract class HiltBaseFragment<VB extends ViewBinding> extends BaseBindingDialogFragment3<VB> implements GeneratedComponentHolder {
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean injectedContext = false;
    public AppContext contextWrapper;

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking. The volatile field lets the unlocked read skip the lock
        // once the manager is set, and the second check under the lock stops two threads from each
        // building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.getComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach the superclass context is null, so null is returned. The exception is when
        // an earlier initContext found the get-context fix disabled, in which case the cached
        // wrapper is still returned.
        if (super.getContext() == null && !this.injectedContext) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelFactoryProvider getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        if (this.contextWrapper == null) {
            Context superContext = super.getContext();
            this.contextWrapper = new AppContext(superContext, this);
            // Records whether the get-context fix is disabled, which decides what getContext
            // returns once the superclass context goes null.
            this.injectedContext = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            // The flag is set before the lookup, so a second attach does not inject again.
            this.injected = true;
            // The cast assumes the concrete fragment is an AddReminderDialog whose component
            // exposes the ad config reader as a lazy dependency.
            AddReminderDialogInjector injector = (AddReminderDialogInjector) generatedComponent();
            ((AddReminderDialog) this).adConfigReader = (RemoteAdConfigReader) ((DelegatingHolder) injector).primaryDelegate.lazyDependency8.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        AppContext context = this.contextWrapper;
        // A second attach with a different activity would leave the cached wrapper bound to the
        // old one, so it fails here instead.
        Preconditions.checkState(context == null || ComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        LayoutInflater superInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context bound to this fragment rather than the plain one from the
        // superclass.
        return superInflater.cloneInContext(new AppContext(superInflater, this));
    }
}
