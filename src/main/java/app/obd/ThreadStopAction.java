package app.obd;

import java.io.Serializable;

/**
 * Stops a chart's drawing thread when its window closes.
 */
public final class ThreadStopAction extends BaseSupplier implements Serializable {
    public final RenderQueue queue;

    public ThreadStopAction(RenderQueue queue) {
        this.queue = queue;
    }

    @Override
    public final void run() {
        this.queue.thread.interrupt();
    }
}
