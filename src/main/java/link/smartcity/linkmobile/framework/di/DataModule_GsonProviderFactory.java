package link.smartcity.linkmobile.framework.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for Gson. It takes no dependencies, so one shared factory instance serves every
 * caller; get() still invokes DataModule each time.
 */
public final class DataModule_GsonProviderFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return gsonProvider();
  }

  public static DataModule_GsonProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson gsonProvider() {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.gsonProvider());
  }

  private static final class InstanceHolder {
    private static final DataModule_GsonProviderFactory INSTANCE = new DataModule_GsonProviderFactory();
  }
}
