/*
 * Declares the one method through which a ZoneFragment receives its injected members.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail;

public interface ZoneFragment_GeneratedInjector {
  void injectZoneFragment(ZoneFragment zoneFragment);
}
