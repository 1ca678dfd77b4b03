package entity;

/**
 * Posted when a batch allocation has been confirmed.
 */
public class BatchAllocationEvent {
}
