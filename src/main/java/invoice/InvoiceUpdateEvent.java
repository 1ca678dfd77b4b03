package invoice;

/**
 * Posted when invoice data (qualification) have been changed.
 */
public class InvoiceUpdateEvent {
}
