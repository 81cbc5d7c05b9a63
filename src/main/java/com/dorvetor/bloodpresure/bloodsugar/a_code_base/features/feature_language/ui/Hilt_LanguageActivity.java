/*
 * The language screen's parent, which supplies its component and view model factory. Unlike the
 * main screen's parent, it extends BaseActivity rather than the ads base.
 */
package com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_language.ui;

import androidx.viewbinding.ViewBinding;

import com.core.baseui.BaseActivity;

import unnamed.ActivityComponentManager;
import unnamed.ActivityListener;
import unnamed.DefaultViewModelFactories;
import unnamed.GeneratedComponentManagerHolder;
import unnamed.ViewModelProviderFactory;

/** Hilt parent of LanguageActivity: its listener fills the screen's fields from the app graph once the context is ready. */
public abstract class Hilt_LanguageActivity<B extends ViewBinding> extends BaseActivity<B> implements GeneratedComponentManagerHolder {
    public final ActivityComponentManager componentManager = new ActivityComponentManager(this);
    public boolean injected = false;

    public Hilt_LanguageActivity() {
        // Registered before any context exists; the listener fires once the context is ready,
        // ahead of the screen's own onCreate work.
        addOnContextAvailableListener(new ActivityListener(this, 21));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProviderFactory getDefaultViewModelProviderFactory() {
        // Injected view models come from the graph, and the inherited factory handles the rest.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
