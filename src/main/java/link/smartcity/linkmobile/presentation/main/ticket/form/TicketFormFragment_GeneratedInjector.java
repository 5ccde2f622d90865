/*
 * Declares the single method through which a TicketFormFragment receives its injected members.
 */
package link.smartcity.linkmobile.presentation.main.ticket.form;

public interface TicketFormFragment_GeneratedInjector {
  void injectTicketFormFragment(TicketFormFragment ticketFormFragment);
}
