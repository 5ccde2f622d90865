/*
 * Declares one method through which a component injects dependencies into a MainActivity.
 */
package link.smartcity.linkmobile.presentation.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
