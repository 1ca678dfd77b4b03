package event;

/**
 * Posted after a login so screens showing account data reload them.
 */
public class LoginRefreshEvent {
}
