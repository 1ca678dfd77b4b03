package event;

/**
 * Posted when the account's phone number has been changed.
 */
public class PhoneChangedEvent {
}
