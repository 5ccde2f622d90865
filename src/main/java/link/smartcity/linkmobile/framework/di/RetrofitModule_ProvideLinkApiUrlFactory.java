package link.smartcity.linkmobile.framework.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for String. It takes no dependencies, so one shared factory instance serves every
 * caller; get() still invokes RetrofitModule each time.
 */
public final class RetrofitModule_ProvideLinkApiUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return provideLinkApiUrl();
  }

  public static RetrofitModule_ProvideLinkApiUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideLinkApiUrl() {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideLinkApiUrl());
  }

  private static final class InstanceHolder {
    private static final RetrofitModule_ProvideLinkApiUrlFactory INSTANCE = new RetrofitModule_ProvideLinkApiUrlFactory();
  }
}
