/*
 * Parent of WaterActivity on top of BaseAdsActivity that ties the screen to Hilt's activity
 * component. The ActivityListener is added in the constructor so it is registered before the
 * context becomes available, when it runs. The same componentManager serves generatedComponent,
 * and the default factory that viewModels() uses is wrapped through DefaultViewModelFactories.
 */
package com.dorvetor.bloodpresure.bloodsugar.ui.water;

import androidx.viewbinding.ViewBinding;

import com.dorvetor.bloodpresure.bloodsugar.a_code_base.core.base_ui.BaseAdsActivity;

import unnamed.ActivityComponentManager;
import unnamed.ActivityListener;
import unnamed.DefaultViewModelFactories;
import unnamed.GeneratedComponentManagerHolder;
import unnamed.ViewModelProviderFactory;

/** Hilt parent of WaterActivity: its listener fills the screen's fields from the app graph once the context is ready. */
public abstract class Hilt_WaterActivity<B extends ViewBinding> extends BaseAdsActivity<B> implements GeneratedComponentManagerHolder {
    /**
     * Created with the activity; holds that activity's generated component.
     */
    public final ActivityComponentManager componentManager = new ActivityComponentManager(this);
    /**
     * False at construction, and this class never changes it.
     */
    public boolean injected = false;

    public Hilt_WaterActivity() {
        // This cannot wait until onCreate, because the context-available callback may already have
        // fired by then.
        addOnContextAvailableListener(new ActivityListener(this, 0));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProviderFactory getDefaultViewModelProviderFactory() {
        // Wraps the factory inherited from BaseAdsActivity, so WaterActivity's viewModels() goes
        // through DefaultViewModelFactories.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
