/*
 * An abstract DtcInfo subtype whose subclasses must supply toKeyedSeq, which returns a Pair2.
 */
package app.obd;

public abstract class KeyedSeqBase extends DtcInfo {
   public abstract Pair2 toKeyedSeq();
}
