package event;

/**
 * Posted to close the screens waiting for it.
 */
public class FinishEvent {
}
