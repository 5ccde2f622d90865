package link.smartcity.linkmobile.framework.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for String. It takes no dependencies, so one shared factory instance serves every
 * caller; get() still invokes RetrofitModule each time.
 */
public final class RetrofitModule_ProvideS3BucketApiUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return provideS3BucketApiUrl();
  }

  public static RetrofitModule_ProvideS3BucketApiUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideS3BucketApiUrl() {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideS3BucketApiUrl());
  }

  private static final class InstanceHolder {
    private static final RetrofitModule_ProvideS3BucketApiUrlFactory INSTANCE = new RetrofitModule_ProvideS3BucketApiUrlFactory();
  }
}
