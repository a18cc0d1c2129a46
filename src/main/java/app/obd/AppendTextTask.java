/*
 * Shows a Module Info read's progress: the dots go after the text the read started with.
 */
package app.obd;

public final class AppendTextTask extends BaseSupplier {
    public final LogExporter owner;
    public final String dots;

    public AppendTextTask(LogExporter owner, String dots) {
        this.owner = owner;
        this.dots = dots;
    }

    @Override
    public final void run() {
        this.owner.session.textArea.setText(this.owner.title + this.dots);
    }
}
