/*
 * Runs the task and stores its result, wrapped in d1h, in the shared holder jcu.
 */
package pc;

public final class jqn implements Runnable {
    public final vt2 ydd;
    public final x2a jcu;

    public jqn(vt2 task, x2a result) {
        this.ydd = task;
        this.jcu = result;
    }

    @Override
    public final void run() {
        this.jcu.ydd = new d1h(this.ydd.ydd());
    }
}
