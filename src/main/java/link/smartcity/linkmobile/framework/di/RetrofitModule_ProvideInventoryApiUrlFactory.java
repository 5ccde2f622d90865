package link.smartcity.linkmobile.framework.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for String. It takes no dependencies, so one shared factory instance serves every
 * caller; get() still invokes RetrofitModule each time.
 */
public final class RetrofitModule_ProvideInventoryApiUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return provideInventoryApiUrl();
  }

  public static RetrofitModule_ProvideInventoryApiUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideInventoryApiUrl() {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideInventoryApiUrl());
  }

  private static final class InstanceHolder {
    private static final RetrofitModule_ProvideInventoryApiUrlFactory INSTANCE = new RetrofitModule_ProvideInventoryApiUrlFactory();
  }
}
