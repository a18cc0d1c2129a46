package app.obd;

/**
 * The read position of a LazyTokenStream (Source's positioner): the character read last and the
 * line it stands on, counted from 1.
 */
public final class LazyHolder {
    /** The stream whose parser next() reads through. */
    public final LazyTokenStream owner;
    /** The position encoder; next() only checks that it is set. */
    public final PositionTracker buffer = new PositionTracker();
    public char flag;
    public int state = 1;

    public LazyHolder(LazyTokenStream owner) {
        this.owner = owner;
    }
}
