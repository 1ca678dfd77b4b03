package events;

/**
 * Posted to close the route screens waiting for it.
 */
public class CloseActivityEvent {
}
