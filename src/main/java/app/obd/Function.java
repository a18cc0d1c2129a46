/*
 * A callback contract: apply maps one object to another and setLevel takes an int.
 */
package app.obd;

public interface Function {
    Object apply(Object obj);

    void setLevel(int i);
}
