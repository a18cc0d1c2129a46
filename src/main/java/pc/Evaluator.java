/*
 * Applied to an nde, it builds a dkv from this evaluator and the input and hands it the ybc held
 * in source.e6d only when that s3u is not empty (i3e false). The result is hdb.ydd in every
 * non-throwing case. The indexes, flag and holder are stored unchanged; dkv receives this object
 * and so can reach them.
 */
package pc;

import java.io.Serializable;

public final class Evaluator extends zfs implements Serializable {
    public final int indexA;
    public final int indexB;
    public final int indexC;
    public final int indexD;
    public final r4q source;
    public final BooleanHolder holder;
    public final boolean flag;

    public Evaluator(r4q source, int indexA, int indexB, int indexC, int indexD, boolean flag, BooleanHolder holder) {
        this.source = source;
        this.indexA = indexA;
        this.indexB = indexB;
        this.indexC = indexC;
        this.indexD = indexD;
        this.flag = flag;
        this.holder = holder;
    }

    @Override // pc.zfs
    public final Object ydd(Object obj) {
        nde input = (nde) obj;
        // A null input throws ts1 before any callback is built.
        if (input == null) {
            throw new ts1(input);
        }
        dkv callback = new dkv(this, input);
        s3u option = this.source.e6d;
        if (!option.i3e()) {
            callback.ydd((ybc) option.rxu());
        }
        return hdb.ydd;
    }
}
