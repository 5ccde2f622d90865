/*
 * Declares the hook through which Dagger injects dependencies into CameraFragment instances.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.camera;

public interface CameraFragment_GeneratedInjector {
  void injectCameraFragment(CameraFragment cameraFragment);
}
