/*
 * The data page of one OBD-II mode 01 PID: the PID's data id and its rows from PidTable.
 */
package app.obd;

public final class ResultView extends ValueItem {
    public final ValueNode result;
    public final RecordList answers;

    public ResultView(ValueNode result, RecordList answers) {
        this.result = result;
        this.answers = answers;
    }

    @Override
    public final ValueNode getNode() {
        return this.result;
    }

    @Override
    public final RecordList getEntries() {
        return this.answers;
    }
}
