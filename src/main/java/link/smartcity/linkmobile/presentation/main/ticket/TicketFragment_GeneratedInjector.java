/*
 * Declares the single hook that takes a TicketFragment for member injection.
 */
package link.smartcity.linkmobile.presentation.main.ticket;

public interface TicketFragment_GeneratedInjector {
  void injectTicketFragment(TicketFragment ticketFragment);
}
