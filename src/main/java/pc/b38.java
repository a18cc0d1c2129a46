/*
 * Empty abstract class that declares no fields or methods.
 */
package pc;

public abstract class b38 {
}
