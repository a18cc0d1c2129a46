/*
 * Turns one parameter of a data id's page into a history parameter. It is hidden when the bytes it
 * reads never carried data in the history (the id's DeltaEncoder says so).
 */
package app.obd;

public final class RangeEvaluator {
    public final PayloadEncoder owner;
    public final Pair2 codes;

    public RangeEvaluator(PayloadEncoder owner, Pair2 codes) {
        this.owner = owner;
        this.codes = codes;
    }

    public final void evaluate(int index) {
        AnswerRecord record = (AnswerRecord) this.owner.buffer.elements[index];
        ValueNode id = (ValueNode) this.codes.getFirst();
        boolean hidden = !record.kind.emptyResult().accepts(this.owner.fieldTable.lookup(id));
        String comment = record.answerOpt.isEmpty() ? "" : Labels2.instance.localize((LocalizedText) record.answerOpt.get());
        this.owner.sink.append(new ParameterDescriptor(id, index, record.label, record.kind, hidden, record.specific, comment, EmptyList.instance));
    }
}
