/*
 * Declares the method that injects dependencies into a VehicleNFCFragment.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.nfc;

public interface VehicleNFCFragment_GeneratedInjector {
  void injectVehicleNFCFragment(VehicleNFCFragment vehicleNFCFragment);
}
