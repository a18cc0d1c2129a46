/*
 * The companion of a sequence kind, as the sequences (Node's companion()) name its type.
 */
package app.obd;

public abstract class SeqCompanion extends ServiceScope {
}
