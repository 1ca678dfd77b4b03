package event;

/**
 * Posted when a vehicle has been bound to the account.
 */
public class VehicleBoundEvent {
}
