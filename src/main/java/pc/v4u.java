/*
 * Declares ydd, mapping one Object to another, and dix, which takes an int timeout.
 */
package pc;

public interface v4u {
    Object ydd(Object input);

    void dix(int timeout);
}
