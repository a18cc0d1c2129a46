/*
 * Lazily allocates a 1025-slot RationalValue array using double-checked locking. The volatile flag
 * lets later calls skip the lock, and the recheck inside synchronized ensures only one array is
 * created. Slots start null.
 */
package app.obd;

import java.io.Serializable;
import java.math.MathContext;

public final class DecimalCache implements Serializable {
  public RationalValue[] cache;
  
  public volatile boolean cacheReady;
  
  public static DecimalCache instance;
  
  public final RationalValue[] getCache() {
      if (this.cacheReady) {
          return this.cache;
      }
      synchronized(this) {
          if (!cacheReady) { cache = new RationalValue[1025];
              cacheReady = true;
          }
      }
      return this.cache;
  }
  
  static {
    new DecimalCache();
  }
  
  public DecimalCache() {
    instance = this;
    MathContext context = MathContext.DECIMAL128;
  }
}
