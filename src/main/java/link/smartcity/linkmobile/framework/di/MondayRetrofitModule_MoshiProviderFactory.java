package link.smartcity.linkmobile.framework.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for Moshi. It takes no dependencies, so one shared factory instance serves every
 * caller; get() still invokes MondayRetrofitModule each time.
 */
public final class MondayRetrofitModule_MoshiProviderFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    return moshiProvider();
  }

  public static MondayRetrofitModule_MoshiProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Moshi moshiProvider() {
    return Preconditions.checkNotNullFromProvides(MondayRetrofitModule.INSTANCE.moshiProvider());
  }

  private static final class InstanceHolder {
    private static final MondayRetrofitModule_MoshiProviderFactory INSTANCE = new MondayRetrofitModule_MoshiProviderFactory();
  }
}
