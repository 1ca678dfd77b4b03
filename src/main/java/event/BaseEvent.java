package event;

/**
 * Common parent of the EventBus events in app.model; T is the response type the event stands for.
 */
public class BaseEvent<T> {
}
