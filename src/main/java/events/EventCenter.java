package events;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's name for the EventBus: EventCenter.getDefault() is EventBus.getDefault().
 */
public class EventCenter extends EventBus {
}
