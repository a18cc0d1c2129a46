/*
 * Takes a Triple2 whose first and second fields hold queries and asks each query for its empty
 * result. Returns both results as a two-element ByteList built through ProtocolsHolder.
 */
package app.obd;

import java.io.Serializable;

public final class PairCombiner2 extends AbstractFunction implements Serializable {

   @Override
   public final Object apply(Object value) {
       Triple2 pair = (Triple2) value;
       ListBuilder3 builder = ProtocolsHolder.INSTANCE;
       CoreConfig config = CoreConfig.instance;
       HexDumper first = ((AbstractQuery) pair.first).emptyResult();
       HexDumper second = ((AbstractQuery) pair.second).emptyResult();
       // Order is preserved: the first query's result goes at index 0 and the second's at index 1.
       HexDumper[] items = new HexDumper[2];
       items[0] = first;
       items[1] = second;
       config.getClass();
       return (ByteList) builder.listOf(CoreConfig.ofArray(items));
   }
}
