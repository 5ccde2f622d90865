package link.smartcity.linkmobile.framework.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Dagger factory for HttpLoggingInterceptor. It takes no dependencies, so one shared factory instance serves every
 * caller; get() still invokes RetrofitModule each time.
 */
public final class RetrofitModule_LoginInterceptorProviderFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return loginInterceptorProvider();
  }

  public static RetrofitModule_LoginInterceptorProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor loginInterceptorProvider() {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.loginInterceptorProvider());
  }

  private static final class InstanceHolder {
    private static final RetrofitModule_LoginInterceptorProviderFactory INSTANCE = new RetrofitModule_LoginInterceptorProviderFactory();
  }
}
