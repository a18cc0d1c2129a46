/*
 * Function over String keys: each call wraps this function and the key in a QueryCall and returns
 * what SafeCallWrapper.invokeSafely gives.
 */
package app.obd;

import java.io.Serializable;

public final class StringQueryFunction extends AbstractFunction implements Serializable {
   public final ChainedHashMap cache;

   @Override
   public final Object apply(Object item) {
      String key = (String)item;
      QueryCall call = new QueryCall(this, key);
      return SafeCallWrapper.invokeSafely(call);
   }

   public StringQueryFunction(ChainedHashMap map) {
      super();
      this.cache = map;
   }
}
