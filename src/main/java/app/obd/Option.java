/*
 * Base optional value that is empty by default, with get throwing. Subclasses that hold a value
 * override isEmpty and get, and the final helpers are built on those two.
 */
package app.obd;

import java.io.Serializable;
import java.util.NoSuchElementException;

public abstract class Option implements ProductLike, Serializable {
    public boolean isEmpty() {
        return true;
    }

    public Object get() {
        throw new NoSuchElementException("None.get");
    }

    /**
     * Checks identity first, then a null value fails. Numbers and characters use NumberUtils
     * comparisons, and anything else uses equals; an empty option contains nothing.
     */
    public final boolean contains(Object elem) {
        Object value;
        if (!this.isEmpty() && ((value = this.get()) == elem ? true
                : value == null ? false
                : value instanceof Number ? NumberUtils.numberEquals((Number) value, elem)
                : value instanceof Character ? NumberUtils.charEquals((Character) value, elem)
                : value.equals(elem))) {
            return true;
        }
        return false;
    }

    /**
     * The value, or null when empty.
     */
    public final Object orNull() {
        return this.isEmpty() ? null : this.get();
    }

    /**
     * Empty gives EmptyList; otherwise the result is a one-element TaggedResponse ending in
     * EmptyList.
     */
    public final Response toIterable() {
        return (Response) (this.isEmpty() ?
                EmptyList.INSTANCE :
                (new TaggedResponse(this.get(), EmptyList.INSTANCE)));
    }
}
