/*
 * Interface with no members; classes that implement it gain no methods from it.
 */
package pc;

public interface uzh {

}
