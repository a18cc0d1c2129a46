/*
 * Abstract base that pairs a string from i3e with a jkg from rxu.
 */
package pc;

public abstract class Descriptor {
    public abstract String i3e();

    public abstract jkg rxu();
}
