package notice;

/**
 * Posted to close the screens waiting for it.
 */
public class CloseEvent {
}
