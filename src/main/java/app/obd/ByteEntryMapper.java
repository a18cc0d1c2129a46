/*
 * The bytes one (control, monitor, letter) entry of a TextStreamOperator reads: those of both
 * switches.
 */
package app.obd;

import java.io.Serializable;

public final class ByteEntryMapper extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object entry) {
        Triple2 pair = (Triple2) entry;
        HexDumper[] parts = { ((AbstractQuery) pair.first).emptyResult(), ((AbstractQuery) pair.second).emptyResult() };
        return new SourceValues((ByteList) ProtocolsHolder.INSTANCE.listOf(CoreConfig.ofArray(parts)));
    }
}
