/*
 * Turns (label, number) pairs into QuestionAnswerItem rows tied to one ErrorCodeTable and a fixed
 * index, wrapping the number in an Obd2Parameter.
 */
package app.obd;

import java.io.Serializable;

public final class ResultBuilder extends AbstractFunction implements Serializable {
    public final ErrorCodeTable source;
    public final int index;

    public ResultBuilder(ErrorCodeTable source, int index) {
        this.source = source;
        this.index = index;
    }

    @Override public final Object apply(Object intBytePair) {
        Pair2 pair = (Pair2) intBytePair;
        // The pair's first element must be a String, and the second is read as an int through
        // secondAsInt.
        return new QuestionAnswerItem(source.source3, index, (String) pair.getFirst(), new Obd2Parameter(pair.secondAsInt()));
    }
}
