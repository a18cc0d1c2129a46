/*
 * Pairs a recorded session with its file and loads the file's records into memory on first
 * request. getDescriptor uses double-checked locking: the volatile loaded flag is read outside the
 * lock, and only the first caller inside the lock reads the file. That caller uses
 * Magic.readRecord with a CacheWriter that fills a fresh buffer, and the buffer is sized from the
 * session's index.
 */
package app.obd;

import java.io.File;

/**
 * File cache entry.
 */
public final class CachedFile extends DescribedValue {
   public final ReadingRecord session;
   public final File file;
   public ObjectArrayBuffer cache;
   public volatile boolean loaded;

   public CachedFile(final ReadingRecord session, final File file) {
       super();
       this.session = session;
       this.file = file;
   }

   @Override
   public final ReadingRecord getSpec() {
      return this.session;
   }

   @Override
   public final String getShortName() {
      return this.file.getName();
   }

   @Override
   public final String getLongName() {
      return this.file.getAbsolutePath();
   }

   @Override
   public final CollectionView2 getDescriptor() {
      if (this.loaded) {
         return this.cache;
      } else {
        synchronized (this) {
            if (!this.loaded) {
               final ObjectArrayBuffer buffer = new ObjectArrayBuffer(this.session.index);
               final File file = this.file;
               final Description writer = new Description(new CacheWriter(this, buffer));
               Magic.readRecord(file, writer);
               // cache is assigned before loaded is set, so any thread that sees loaded as true
               // also sees the filled buffer.
               this.cache = buffer;
               this.loaded = true;
            }
         }

         return this.cache;
      }
   }
}
