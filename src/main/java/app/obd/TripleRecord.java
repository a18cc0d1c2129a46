/*
 * Three-field value record (key, display text, localized item) exposed as a product. Elements are
 * reached by index 0 to 2 and iterated through IndexIterator. Hashing and printing go through the
 * BigIntFactory term helpers, and equality compares all three fields.
 */
package app.obd;

import java.io.Serializable;

public final class TripleRecord implements ProductLike, Serializable {
    public final String key;
    public final String display;
    public final LocalizedItem item;
    
    @Override
    public String productPrefix() {
        return TripleRecord.class.getSimpleName();
    }

    @Override
    public int productArity() {
        return 3;
    }

    @Override
    public Object productElement(int index) {
        switch (index) {
            case 0: return this.key;
            case 1: return this.display;
            case 2: return item;
            // Any index outside 0..2 throws, with the index as the message, matching an arity of
            // 3.
            default: throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
        }
    }

    @Override
    public IndexIterator productIterator() {
        return new IndexIterator(this);
    }

    @Override
    public int hashCode() {
        return BigIntFactory.hashTerm(this);
    }

    @Override
    public String toString() {
        return BigIntFactory.formatTerm(this);
    }

    @Override
    public boolean equals(Object x) {
        
        // The same reference is equal at once, without comparing fields.
        if (this != x) {
            if (x instanceof TripleRecord) {
                TripleRecord p = (TripleRecord) x;
                
                // key and display are compared with equals and so must be non-null in this record;
                // only item is compared null-safely below.
                boolean partialAndResult = this.key.equals(p.key);
                
                if (partialAndResult) {
                    partialAndResult = this.display.equals(p.display);
                }
                
                if (partialAndResult) {
                    LocalizedItem n = this.item;
                    LocalizedItem n4 = p.item;
                    // Two null items count as equal, and a null item never equals a non-null one.
                    partialAndResult = ((n == null) ? (n4 == null) : n.equals(n4));
                }
                
                if (partialAndResult) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    public TripleRecord(String unitKey, String unitDisplay, LocalizedItem localizedItemParam) {
        this.key = unitKey;
        this.display = unitDisplay;
        this.item = localizedItemParam;
    }
}
