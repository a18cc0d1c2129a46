/*
 * Adapts a caller-supplied Object array to PrimitiveArray, reading and writing it in place, so
 * changes are shared with whoever holds the array.
 */
package app.obd;

import java.io.Serializable;

public final class ObjectArrayWrapper extends PrimitiveArray implements Serializable, ViewLike {
  public final Object[] values;

  public Pid arrayClass;

  public volatile boolean initialized;

  public ObjectArrayWrapper(Object[] values) {
    this.values = values;
  }

  @Override
  public final Pid getElementType() {
    // Double-checked lazy lookup: the adapter for the array's runtime component type is computed
    // at most once, under the lock.
    if (!this.initialized) {
      synchronized (this) {
        if (!this.initialized) {
          this.arrayClass = TypeAdapterRegistry.INSTANCE.adapterFor(
            BigIntFactory.componentTypeOf(this.values.getClass())
          );

          // Set after arrayClass, so a thread that sees the volatile flag as true also sees
          // arrayClass.
          this.initialized = true;
        }
      }
    }

    return this.arrayClass;
  }

  @Override
  public final int length() {
    return this.values.length;
  }

  @Override
  public final Object get(int index) {
    return this.values[index];
  }

  @Override
  public final void set(int index, Object value) {
    this.values[index] = value;
  }

  @Override
  public final Object apply(Object index) {
    int position = NumberUtils.toIndex(index);
    return this.values[position];
  }

  @Override
  public final Object getArray() {
    return this.values;
  }
}
