package app.obd;

/**
 * Base of the read-only sequences (AbstractSeq): every query runs over iterator(), as
 * AbstractSequence defines it.
 */
public abstract class AbstractBase extends AbstractSequence {
}
