/*
 * Abstract base for a view-bound ads activity that holds a single ActivityComponentHolder built on
 * first use. generatedComponent, onCreate and onDestroy each obtain the holder via
 * componentManager(), whose locked creation yields one instance per activity. After the superclass
 * onCreate the holder is initialized, and after the superclass onDestroy it is released.
 * View-model lookups use the superclass default factory as routed through
 * DefaultViewModelFactories.
 */
package com.dorvetor.bloodpresure.bloodsugar.ui.doneResult;

import android.os.Bundle;

import com.dorvetor.bloodpresure.bloodsugar.a_code_base.core.base_ui.BaseAdsActivity;

import unnamed.ActivityComponentHolder;
import unnamed.ComponentOwner;
import unnamed.ActivityListener;
import androidx.viewbinding.ViewBinding;
import unnamed.DefaultViewModelFactories;
import unnamed.ViewModelProviderFactory;

public abstract class Hilt_DonePressureActivity<B extends ViewBinding> extends BaseAdsActivity<B> implements
      ComponentOwner {
  /**
   * Written once under componentManagerLock but read without it; volatile makes that read see the
   * finished object.
   */
  public volatile ActivityComponentHolder componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_DonePressureActivity() {
    // Set up in the constructor so it exists before lifecycle callbacks; called with this activity
    // and the value 2.
    addOnContextAvailableListener(new ActivityListener(this, 2));
  }

  @Override
  public final Object generatedComponent() {
    // Calling componentManager() here creates the holder if nothing has yet.
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProviderFactory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final ActivityComponentHolder componentManager() {
    // Lock-free fast path once created; the repeated check under the lock prevents a second holder
    // when two threads pass the first check together.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentHolder(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Follows super.onCreate; onCreate is final, so the order is fixed for every subclass.
    componentManager().initialize();
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Runs after super.onDestroy completes.
    componentManager().release();
  }
}
