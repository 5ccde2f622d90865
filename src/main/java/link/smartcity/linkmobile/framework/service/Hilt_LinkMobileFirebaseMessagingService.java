package link.smartcity.linkmobile.framework.service;

import com.google.firebase.messaging.FirebaseMessagingService;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of the @AndroidEntryPoint LinkMobileFirebaseMessagingService,
 * in the form Hilt's generator gives it (hilt-android 2.48); written by hand because no
 * annotation processor or Gradle plugin runs in this build.
 */
public abstract class Hilt_LinkMobileFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    // The fields are injected before the subclass's onCreate body runs.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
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
      injected = true;
      ((LinkMobileFirebaseMessagingService_GeneratedInjector) this.generatedComponent()).injectLinkMobileFirebaseMessagingService(UnsafeCasts.<LinkMobileFirebaseMessagingService>unsafeCast(this));
    }
  }
}
