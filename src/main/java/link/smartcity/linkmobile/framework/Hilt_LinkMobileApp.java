package link.smartcity.linkmobile.framework;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of the @HiltAndroidApp LinkMobileApp, in the form Hilt's generator gives it
 * (hilt-android 2.48); written by hand because no annotation processor or Gradle plugin runs in
 * this build. It owns the SingletonC component, built on first use.
 */
public abstract class Hilt_LinkMobileApp extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerLinkMobileApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_LinkMobileApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      // Safe in the only correct use: LinkMobileApp extends Hilt_LinkMobileApp.
      ((LinkMobileApp_GeneratedInjector) generatedComponent()).injectLinkMobileApp(UnsafeCasts.<LinkMobileApp>unsafeCast(this));
    }
  }
}
