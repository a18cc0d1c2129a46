/*
 * A predicate that is true for AnswerRecords whose answerOpt holds a value and false when it is
 * empty.
 */
package app.obd;

import java.io.Serializable;

public final class NotDoneFilter extends AbstractFunction implements Serializable {
  @Override
  public Object apply(final Object v1) {
    final AnswerRecord answer = (AnswerRecord)v1;
    return !answer.answerOpt.isEmpty();
  }
}
