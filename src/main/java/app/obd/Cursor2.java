/*
 * Declares a current read, an advancing next read and a put that stores a value.
 */
package app.obd;

public interface Cursor2 {
    Object current();

    Object next();

    void put(Object value);
}
