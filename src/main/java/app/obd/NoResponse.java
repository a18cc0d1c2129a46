/*
 * Represents a "no answer" error result as one shared instance with no product elements, created
 * in the static initializer. It has a fixed hash code and separate texts for toString and label.
 */
package app.obd;

import java.io.Serializable;

/**
 * Ошибка: нет ответа.
 */
public final class NoResponse extends AbstractFrame implements ProductLike, Serializable {

    @Override
    public String productPrefix() { return NoResponse.class.getSimpleName(); }

    @Override
    public int productArity() { return 0; }

    @Override
    public Object productElement(int n) {
        // The arity is 0, so every index, including 0, is out of range and throws.
        throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
    }

    @Override
	public Descriptor productIterator() {
        return new Descriptor(this);
    }

    @Override
    public int hashCode() { return 781857127; }

    /**
     * toString gives the internal name, while label gives the readable "No answer" text.
     */
    @Override
    public String toString() { return "NoAnswerErrorAnswer"; }

    @Override
	public String label() { return "No answer"; }

    public NoResponse() {
        super();
        instance = this;
    }

    public static NoResponse instance;

    static {
        new NoResponse();
    }
}
