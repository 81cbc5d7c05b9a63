/*
 * The second onboarding screen's parent, shaped like the first one's. It supplies the component
 * and view model factory and extends BaseActivity without the ads base.
 */
package com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_onboarding.ui.v2;

import androidx.viewbinding.ViewBinding;

import com.core.baseui.BaseActivity;

import unnamed.ActivityComponentManager;
import unnamed.ActivityListener;
import unnamed.DefaultViewModelFactories;
import unnamed.GeneratedComponentManagerHolder;
import unnamed.ViewModelProviderFactory;

/** Hilt parent of OnBoardingActivity2: its listener fills the screen's fields from the app graph once the context is ready. */
public abstract class Hilt_OnBoardingActivity2<B extends ViewBinding> extends BaseActivity<B> implements GeneratedComponentManagerHolder {
    public final ActivityComponentManager componentManager = new ActivityComponentManager(this);
    public boolean injected = false;

    public Hilt_OnBoardingActivity2() {
        // The listener is registered before any context exists and runs once it becomes available,
        // ahead of the screen's setup.
        addOnContextAvailableListener(new ActivityListener(this, 25));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProviderFactory getDefaultViewModelProviderFactory() {
        // View models with injected constructors come from the graph; all others use the inherited
        // factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
