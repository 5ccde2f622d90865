package link.smartcity.linkmobile.framework.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for String. It takes no dependencies, so one shared factory instance serves every
 * caller; get() still invokes RetrofitModule each time.
 */
public final class RetrofitModule_ProvideFleetPositioningApiUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return provideFleetPositioningApiUrl();
  }

  public static RetrofitModule_ProvideFleetPositioningApiUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideFleetPositioningApiUrl() {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideFleetPositioningApiUrl());
  }

  private static final class InstanceHolder {
    private static final RetrofitModule_ProvideFleetPositioningApiUrlFactory INSTANCE = new RetrofitModule_ProvideFleetPositioningApiUrlFactory();
  }
}
