package event;

/**
 * Posted when a batch allocation of balance has finished.
 */
public class AllocationFinishEvent {
}
