package app.obd;

/**
 * The drawing thread of one chart panel: ChartSelector.publish leaves the newest renderer in
 * pending and notifies lock; the thread takes it and draws it into its image in time slices. A
 * renderer that a newer one replaces stops at its next slice; interrupting the thread ends it.
 */
public final class RenderQueue {
    public final Object lock = new Object();
    public Option pending = NoneValue.INSTANCE;
    public final Thread thread = new Thread(new Runnable() {
        @Override
        public void run() {
            drain();
        }
    }, "graph renderer");

    public RenderQueue() {
        this.thread.setDaemon(true);
    }

    public final void drain() {
        try {
            while (true) {
                AbstractFunction renderer;
                synchronized (this.lock) {
                    while (this.pending.isEmpty()) {
                        this.lock.wait();
                    }
                    renderer = (AbstractFunction) this.pending.get();
                    this.pending = NoneValue.INSTANCE;
                }
                try {
                    renderer.apply(new SliceCheck(this));
                } catch (Superseded newer) {
                    // The newer renderer is drawn next.
                }
            }
        } catch (InterruptedException stopped) {
            // The panel was closed.
        }
    }

    /** Run between slices: gives up the drawing when a newer renderer waits or the thread is stopped. */
    public static final class SliceCheck extends FontHintsBase {
        public final RenderQueue queue;

        public SliceCheck(RenderQueue queue) {
            this.queue = queue;
        }

        @Override
        public Object call() {
            synchronized (this.queue.lock) {
                if (!this.queue.pending.isEmpty() || Thread.currentThread().isInterrupted()) {
                    throw new Superseded();
                }
            }
            return Unit.INSTANCE;
        }
    }

    public static final class Superseded extends RuntimeException {
        public Superseded() {
            super(null, null, false, false);
        }
    }
}
