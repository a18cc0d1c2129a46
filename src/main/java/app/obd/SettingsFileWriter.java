/*
 * Writes the module cache file: a magic header, three sections taken from the numeric source, then
 * an end code. Each section is first serialized into an in-memory buffer, so its length is known
 * before the section's short code, length and bytes go to the file. The sections are written in
 * the fixed order store, list, map, and the file is opened without append, so each run replaces
 * the previous contents. On failure the open streams are closed and the throwable is rethrown
 * unchanged, checked ones included.
 */
package app.obd;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.Serializable;

public final class SettingsFileWriter extends BaseSupplier implements Serializable {
  public final NumericSource source;

  public SettingsFileWriter(NumericSource source) {
    super();
    this.source = source;
  }

  @Override
  public final void run() {
    try {
      // Opening the file truncates it, so a failure partway through leaves a partial file rather
      // than the previous one.
      FileOutputStream stream = new FileOutputStream(AppDirs.instance.moduleCacheDir);
      try {
        BufferedByteWriter out = new BufferedByteWriter(stream);
        ProtocolConstants constants = ProtocolConstants.INSTANCE;
        out.write(constants.magic);

        // Each section is serialized into its own buffer and written as code, length and bytes.
        short storeCode = constants.codeOne;
        ObservableStore store = this.source.getSecond();
        ByteArrayOutputStream storeBuffer = new ByteArrayOutputStream();
        BufferedByteWriter storeWriter = new BufferedByteWriter(storeBuffer);
        try {
          // The store pushes each of its entries into the section writer; on failure that writer
          // is flushed and its stream closed before the error propagates.
          store.forEachEntry(storeWriter);
        } catch (Throwable t) {
          storeWriter.flush();
          storeWriter.out.close();
          throw t;
        }
        storeWriter.flush();
        storeBuffer.close();
        // The flush has to come before toByteArray, or bytes still held by the buffered writer
        // would be missing from the section and from its length.
        byte[] bytes = storeBuffer.toByteArray();
        out.writeShort(storeCode);
        out.write(bytes.length);
        out.write(bytes);

        short listCode = constants.codeTwo;
        Connector list = this.source.getThird();
        ByteArrayOutputStream listBuffer = new ByteArrayOutputStream();
        BufferedByteWriter listWriter = new BufferedByteWriter(listBuffer);
        try {
          // The list section holds whatever the connector emits to the writer during this
          // subscribe call.
          list.subscribe(listWriter);
        } catch (Throwable t) {
          listWriter.flush();
          listWriter.out.close();
          throw t;
        }
        listWriter.flush();
        listBuffer.close();
        bytes = listBuffer.toByteArray();
        out.writeShort(listCode);
        out.write(bytes.length);
        out.write(bytes);

        short mapCode = constants.codeThree;
        MapSerializer map = this.source.getFourth();
        ByteArrayOutputStream mapBuffer = new ByteArrayOutputStream();
        BufferedByteWriter mapWriter = new BufferedByteWriter(mapBuffer);
        try {
          // The map section follows the same pattern, with the serializer writing itself into the
          // buffer.
          map.writeTo(mapWriter);
        } catch (Throwable t) {
          mapWriter.flush();
          mapWriter.out.close();
          throw t;
        }
        mapWriter.flush();
        mapBuffer.close();
        bytes = mapBuffer.toByteArray();
        out.writeShort(mapCode);
        out.write(bytes.length);
        out.write(bytes);
        // codeNone closes the section list after the map section, so a reader knows no further
        // section follows.
        out.writeShort(constants.codeNone);
        out.flush();
      } catch (Throwable t) {
        // Closing the file stream here keeps its handle from leaking when any section fails.
        stream.close();
        throw t;
      }
      stream.close();
    } catch (Throwable thrown) {
      // rethrow lets checked exceptions escape run, which declares none, without wrapping them.
      throw rethrow(thrown);
    }
  }

  /** run under the name ModuleCache calls it by. */
  public final void writeFile() {
    this.run();
  }

  @Override
  public final Object call() {
    // Writes the same file as run and returns the unit value, so the writer can serve where a
    // value-returning callback is expected.
    this.run();
    return UnitValue.INSTANCE;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
