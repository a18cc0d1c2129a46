/*
 * Sort key of a history parameter (RowStateMapper): shown before hidden, then by data id, then by
 * place in the answer.
 */
package app.obd;

public final class RowState {
    public final int hiddenMode;
    public final int code;
    public final int index;

    public RowState(int hiddenMode, int code, int index) {
        this.hiddenMode = hiddenMode;
        this.code = code;
        this.index = index;
    }
}
