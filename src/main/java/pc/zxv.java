/*
 * Returns the element of source.gix() at r8r() plus index; a negative index throws
 * IndexOutOfBoundsException.
 */
package pc;

public abstract class zxv {
    public static Object ydd(fb0 source, int index) {
        if (index >= 0) {
            return source.gix().c8i(source.r8r() + index);
        }
        throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
    }
}
