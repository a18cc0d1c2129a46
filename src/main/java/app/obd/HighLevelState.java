/*
 * Defines the single High level label in English and Russian, stored in INSTANCE when the class
 * loads. It answers product queries as a member with no elements, so productElement rejects every
 * index, and hashCode returns a fixed constant.
 */
package app.obd;

import java.io.Serializable;

public final class HighLevelState extends AbstractLabel implements ProductLike, Serializable {
    public static HighLevelState INSTANCE;

    static {
        new HighLevelState();
    }

    public HighLevelState() {
        super("High level", "Высокий уровень");
        INSTANCE = this;
    }
    public String productPrefix() {
        return HighLevelState.class.getSimpleName();
    }
    public int productArity() {
        return 0;
    }
    public Object productElement(int n) {
        throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
    }
    public IndexIterator productIterator() {
        Registry.INSTANCE.getClass();
        return new IndexIterator(this);
    }
    public int hashCode() {
        return -389491193;
    }
}
