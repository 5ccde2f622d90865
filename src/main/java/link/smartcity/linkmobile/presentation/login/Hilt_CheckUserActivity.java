/*
 * Supplies CheckUserActivity's Hilt activity component and its injection. Each constructor
 * registers a context-available listener that calls inject(), so fields are set before onCreate.
 * inject() asks componentManager() for the component, which is built lazily once under a lock, and
 * the injected flag keeps injection to a single call. getDefaultViewModelProviderFactory lets
 * viewModels() build CheckUserViewModel from that component.
 */
package link.smartcity.linkmobile.presentation.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of the @AndroidEntryPoint CheckUserActivity,
 * in the form Hilt's generator gives it (hilt-android 2.48); written by hand because no
 * annotation processor or Gradle plugin runs in this build.
 */
public abstract class Hilt_CheckUserActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile makes the unlocked read in componentManager() see a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so repeated calls inject only once per instance.
   */
  private boolean injected = false;

  Hilt_CheckUserActivity() {
    super();
    // Any added constructor must call this too, or the activity is never injected.
    _initHiltInternal();
  }

  Hilt_CheckUserActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injects before onCreate, as soon as the activity has its base context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked check keeps later calls cheap; the locked re-check lets only one racing thread
    // create the manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so a call that reenters during injection does nothing.
      injected = true;
      ((CheckUserActivity_GeneratedInjector) this.generatedComponent()).injectCheckUserActivity(UnsafeCasts.<CheckUserActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models come from the activity component; other view models go to the wrapped
    // default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
