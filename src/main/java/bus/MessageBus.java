package bus;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's name for the EventBus: MessageBus.getDefault() is EventBus.getDefault().
 */
public class MessageBus extends EventBus {
}
