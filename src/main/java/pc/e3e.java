/*
 * Interface extending zwm. Its methods report a size, copy elements into a target range, build
 * strings from prefix, separator and suffix arguments, fold from an initial value with an m3m, and
 * set a value at an index.
 */
package pc;

public interface e3e extends zwm {

    int size();

    Object jcu(g94 descriptor);

    de6 x4m();

    gqb g2i();

    fqs jr8();

    void ydd(Object target, int start, int count);

    void ydd(v4u writer);

    int i3e(v4u reader);

    String ydd(String prefix, String separator, String suffix);

    f8u ydd(f8u builder, String prefix, String separator, String suffix);

    dmq oj4();

    p05 k2y();

    String ydd(String separator);

    Object jcu(gzq argument);

    Object ydd(Object initial, m3m operation);

    ryg gun();

    void ydd(int index, Object value);

    Object ydd(dc first, x5t second);
}
