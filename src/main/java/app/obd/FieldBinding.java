/*
 * A callback that stores an incoming string in holder and then asks the owning QueryThread to send
 * a formatted request built from field, name, getter and holder.
 */
package app.obd;

import java.io.Serializable;

public final class FieldBinding extends AbstractFunction implements Serializable {
  public final QueryThread owner;
  public final EngineDescriptor field;
  public final String name;
  public final Holder2 getter;
  public final Holder2 holder;
  @Override
  public Object apply(final Object o) {
    final String value = (String)o;
    // holder is updated before sendFormatted runs, so that call sees the new value.
    this.holder.value = value;
    owner.sendFormatted(field, name, getter, holder);
    return Unit.instance;
  }
  public FieldBinding(final QueryThread owner, final EngineDescriptor field, final String name, final Holder2 getter, final Holder2 holder) {
    this.owner = owner;
    this.field = field;
    this.name = name;
    this.getter = getter;
    this.holder = holder;
  }
}
