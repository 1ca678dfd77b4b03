package event;

/**
 * Posted when the login screen is dismissed.
 */
public class DismissEvent {
}
