/*
 * Each instance holds its own i5g table, created with 16.
 */
package pc;

public final class ObjectTable {
    public final i5g table = new i5g(16);
}
