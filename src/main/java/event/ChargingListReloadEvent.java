package event;

/**
 * Posted when the list of charging orders has to be loaded again.
 */
public class ChargingListReloadEvent {
}
