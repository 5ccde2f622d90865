package link.smartcity.linkmobile.framework.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import link.smartcity.linkmobile.framework.server.ResponseHandler;

/**
 * Dagger factory for ResponseHandler. It takes no dependencies, so one shared factory instance serves every
 * caller; get() still invokes RetrofitModule each time.
 */
public final class RetrofitModule_ResponseHandlerProviderFactory implements Factory<ResponseHandler> {
  @Override
  public ResponseHandler get() {
    return responseHandlerProvider();
  }

  public static RetrofitModule_ResponseHandlerProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResponseHandler responseHandlerProvider() {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.responseHandlerProvider());
  }

  private static final class InstanceHolder {
    private static final RetrofitModule_ResponseHandlerProviderFactory INSTANCE = new RetrofitModule_ResponseHandlerProviderFactory();
  }
}
