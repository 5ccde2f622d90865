package link.smartcity.linkmobile.framework.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Dispatcher;

/**
 * Dagger factory for Dispatcher. It takes no dependencies, so one shared factory instance serves every
 * caller; get() still invokes RetrofitModule each time.
 */
public final class RetrofitModule_DispatcherProviderFactory implements Factory<Dispatcher> {
  @Override
  public Dispatcher get() {
    return dispatcherProvider();
  }

  public static RetrofitModule_DispatcherProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Dispatcher dispatcherProvider() {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.dispatcherProvider());
  }

  private static final class InstanceHolder {
    private static final RetrofitModule_DispatcherProviderFactory INSTANCE = new RetrofitModule_DispatcherProviderFactory();
  }
}
