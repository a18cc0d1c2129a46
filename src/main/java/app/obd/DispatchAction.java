/*
 * Routes an integer type code to the values registered for it. Each handled code is recorded in
 * sink, and every value passes through a MapFunction built from the listener buffer and filter.
 */
package app.obd;

import java.io.Serializable;

public final class DispatchAction extends ValueSetterBase implements Serializable {
   public final AbstractLazyFlow source;
   public final ObjectArrayBuffer listener;
   public final ElementSet filter;
   public final ObjectArrayBuffer sink;

   public DispatchAction(AbstractLazyFlow source, ObjectArrayBuffer listener, ElementSet filter, ObjectArrayBuffer sink) {
      super();
      this.source = source;
      this.listener = listener;
      this.filter = filter;
      this.sink = sink;
   }

   /**
    * Unknown codes do nothing. A known code is appended to sink before its values are visited.
    */
   public final void dispatch(int type) {
      Option entry = this.source.sourceAt(type);
      if (!entry.isEmpty()) {
         ByteList values = (ByteList) entry.get();
         this.sink.add(Integer.valueOf(type));
         ObjectArrayBuffer listener = this.listener;
         ElementSet filter = this.filter;
         values.forEach(new MapFunction(listener, filter));
      }
   }

   /**
    * Lets the action serve as a function over type codes, always returning Unit.
    */
   public final Object apply(Object it) {
      this.dispatch(NumberUtils.toInt(it));
      return Unit.INSTANCE;
   }
}
