package event;

/**
 * Posted when a transfer of an amount has finished.
 */
public class TransferFinishEvent {
}
