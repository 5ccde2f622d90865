/*
 * Declares the single method through which a TicketDetailFragment receives its injected members.
 */
package link.smartcity.linkmobile.presentation.main.ticket.detail;

public interface TicketDetailFragment_GeneratedInjector {
  void injectTicketDetailFragment(TicketDetailFragment ticketDetailFragment);
}
