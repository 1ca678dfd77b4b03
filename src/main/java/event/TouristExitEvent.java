package event;

/**
 * Posted when the user leaves guest (tourist) mode.
 */
public class TouristExitEvent {
}
