/*
 * A ValueSource whose value is fixed at construction as a Pair3 of the owning task and
 * NoneValue.instance.
 */
package app.obd;

public final class TaskValueSource extends ValueSource {
    public final Pair3 value;

    public TaskValueSource(CommandTask owner) {
        super();
        this.value = new Pair3(owner, NoneValue.instance);
    }

    @Override
    public final Pair3 getValue() {
        return this.value;
    }
}
