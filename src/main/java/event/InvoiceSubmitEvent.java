package event;

/**
 * Posted when an invoice has been submitted.
 */
public class InvoiceSubmitEvent {
}
