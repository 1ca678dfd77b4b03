package event;

/**
 * Posted when the login screen is left with the back key.
 */
public class BackEvent {
}
