/*
 * Registers CommentViewModel in the dependency graph twice. BindsModule places it in a ViewModel
 * map keyed by its fully qualified class name, and KeyModule adds that same name to a string set.
 * Both literals must stay identical so the set entry matches the map key.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.comment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CommentViewModel_HiltModules {
  private CommentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("link.smartcity.linkmobile.presentation.main.worksheet.comment.CommentViewModel")
    public abstract ViewModel binds(CommentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "link.smartcity.linkmobile.presentation.main.worksheet.comment.CommentViewModel";
    }
  }
}
