package link.smartcity.linkmobile.framework.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for String. It takes no dependencies, so one shared factory instance serves every
 * caller; get() still invokes RetrofitModule each time.
 */
public final class RetrofitModule_ProvideTaskTicketApiUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return provideTaskTicketApiUrl();
  }

  public static RetrofitModule_ProvideTaskTicketApiUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideTaskTicketApiUrl() {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideTaskTicketApiUrl());
  }

  private static final class InstanceHolder {
    private static final RetrofitModule_ProvideTaskTicketApiUrlFactory INSTANCE = new RetrofitModule_ProvideTaskTicketApiUrlFactory();
  }
}
