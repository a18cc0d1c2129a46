/*
 * Abstract subtype of ListBuilder3 that adds no members of its own.
 */
package app.obd;

public abstract class ValueSupplier2 extends ListBuilder3 implements CollectionKind {
}
