package events;

/**
 * Posted when a gift (coupon or balance) has been transferred.
 */
public class GiftTransferEvent {
}
