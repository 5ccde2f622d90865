package link.smartcity.linkmobile.framework.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Dagger factory for HttpLoggingInterceptor. It takes no dependencies, so one shared factory instance serves every
 * caller; get() still invokes MondayRetrofitModule each time.
 */
public final class MondayRetrofitModule_ProvideInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return provideInterceptor();
  }

  public static MondayRetrofitModule_ProvideInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor provideInterceptor() {
    return Preconditions.checkNotNullFromProvides(MondayRetrofitModule.INSTANCE.provideInterceptor());
  }

  private static final class InstanceHolder {
    private static final MondayRetrofitModule_ProvideInterceptorFactory INSTANCE = new MondayRetrofitModule_ProvideInterceptorFactory();
  }
}
