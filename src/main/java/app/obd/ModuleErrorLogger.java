/*
 * Logs a ModuleCache error to DebugLog, naming the failing part in four hex digits and ending with
 * the error's toString.
 */
package app.obd;

import java.io.Serializable;

public final class ModuleErrorLogger extends AbstractFunction implements Serializable {
  public final short part;
  @Override
  public Object apply(final Object v1) {
    final Throwable error = (Throwable)v1;
    final StringBuilder builder = StringBuilders.withCapacity("ModuleCache: Error part ", 16);
    // The %04X pattern pads the part to four uppercase hex digits; for example, part 26 prints as
    // 001A.
    final Object[] args = new Object[]{Integer.valueOf(part)};
    builder.append(TextUtils.format(new TextSequence("%04X"), CoreConfig.wrapArray((Object)args)));
    builder.append(" (ignore): ");
    builder.append(String.valueOf(error.toString()));
    DebugLog.instance.write(builder.toString());
    return Unit.instance;
  }
  public ModuleErrorLogger(final short part) {this.part = part;}
}
