/*
 * Runnable bound to a Handler: schedule posts it once after the initial delay, and subclasses call
 * scheduleAfter from run to repeat. A delay of zero or less posts it for immediate execution on
 * the handler's thread.
 */
package app.task;

import android.os.Handler;

public abstract class HandlerTask implements Runnable {
    public final long
            delayMillis, periodMillis;
    public Handler handler;

    public HandlerTask(Handler handler, long delayMillis, long periodMillis) {
        this.handler = handler;
        this.delayMillis = delayMillis;
        this.periodMillis = periodMillis;
    }

    public void schedule() {
        if (getDelayMillis() > 0) {
            handler.postDelayed(this, getDelayMillis());
        } else{
            handler.post(this);
        }
    }

    public void scheduleAfter(long delay) {
        if (delay > 0) {
            handler.postDelayed(this, delay);
        } else {
            handler.post(this);
        }
    }

    public long getDelayMillis() {
        return delayMillis;
    }

    public long getPeriodMillis() {
        return periodMillis;
    }

}
