/*
 * Handles one PID byte by looking up its answer records in PidTable, or building one generic
 * record when none is found. It stores a ResultView of those records in the responder map under
 * the ValueNode that pidTable gives for the same byte.
 */
package app.obd;

import java.io.Serializable;

public final class PidRequestHandler extends AbstractFunction implements Serializable {
   public final ByteMapper pidTable;
   public final ChainedHashMap responder;

   public PidRequestHandler(ByteMapper pidTable, ChainedHashMap responder) {
      this.pidTable = pidTable;
      this.responder = responder;
   }

   @Override
   public final Object apply(Object o) {
      byte pid;
      byte b = pid = NumberUtils.toByte(o);
      PidTable table = PidTable.instance;
      Object entries = table.pidTable;
      // b & 0xff maps the signed byte onto 0 to 255, so PID 0xF0 is looked up as 240, not -16.
      Object entry = BigIntFactory.lookup(b & 0xff, entries);
      Option found;
      RecordList answers;
      if ((found = MaybeBuilder.of(entry)) instanceof Description) {
         answers = (RecordList) ((Description) found).value;
      } else {
         // Unknown PID: answer with a single generic "PID xx" entry
         StringBuilder builder = StringBuilders.newBuilder("PID ", 16);
         // The label reads "PID " followed by the hex form of the byte and serves as both language
         // texts.
         builder.append(HexCodec3.instance.toHex(pid));
         String text = builder.toString();
         LocalizedText label = new LocalizedText(text, text);
         AnswerRecord record = new AnswerRecord(label, new Description(label), DefaultSourceCatalog.INSTANCE, false);
         AnswerRecord[] records;
         (records = new AnswerRecord[1])[0] = record;
         answers = new RecordList(records);
      }
      ValueNode result = (ValueNode) this.pidTable.apply(pid);
      this.responder.put(result, new ResultView(result, answers));
      return Unit.INSTANCE;
   }
}
