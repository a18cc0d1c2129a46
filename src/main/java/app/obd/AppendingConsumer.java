/*
 * Joins elements into a shared text buffer. Each apply call appends one element's String.valueOf
 * text and puts the separator before every element except the first. The shared BooleanHolder
 * marks whether the next element is the first, so it must start true.
 */
package app.obd;

import java.io.Serializable;

public final class AppendingConsumer extends AbstractFunction implements Serializable {
  public final BooleanHolder flag;
  public final TextBuffer builder;
  public final String separator;

  public AppendingConsumer(BooleanHolder flag, TextBuffer builder, String separator) {
    this.flag = flag;
    this.builder = builder;
    this.separator = separator;
  }

  @Override
  public Object apply(Object x) {
    Object vv = x;
    // The first element is appended without a leading separator
    if (this.flag.value) {
      this.builder.buffer.append(String.valueOf(vv));
      // Clearing the flag sends every later call down the separator path. The first call returns
      // UnitValue.INSTANCE, and later calls return the buffer holder.
      this.flag.value = false;
      return UnitValue.INSTANCE;
    }
    this.builder.buffer.append(this.separator);
    this.builder.buffer.append(String.valueOf(vv));
    return this.builder;
  }

}
