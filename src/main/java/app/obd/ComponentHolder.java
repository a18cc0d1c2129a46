/*
 * One module's recording while the program runs: the session's timed payloads (connection.cache)
 * and the decoding entry kept per data id (lock). EntryRegistry makes one per owner; callers
 * synchronize on the holder itself.
 */
package app.obd;

public final class ComponentHolder {
   public final SessionState connection;
   public final MutableCacheMap lock;

   public ComponentHolder(Owner owner) {
      this.connection = new SessionState(owner);
      this.lock = new MutableCacheMap();
   }
}
