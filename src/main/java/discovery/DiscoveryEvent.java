package discovery;

/**
 * Posted when the discovery web page is closed.
 */
public class DiscoveryEvent {
}
