package events;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's name for the EventBus: getInstance() is EventBus.getDefault().
 */
public class EventDispatcher extends EventBus {

    public static EventBus getInstance() {
        return getDefault();
    }
}
