package app.obd;

import java.io.File;
import java.io.Serializable;

public final class FileLoadErrorLogger extends AbstractFunction implements Serializable {
   public final File file;

   public FileLoadErrorLogger(File file) {
      this.file = file;
   }

   @Override
   public final Object apply(Object item) {
      Throwable error = (Throwable)item;
      StringBuilder builder = StringBuilders.withCapacity("Failed to load ", 16);
      builder.append(String.valueOf(this.file));
      builder.append(": ");
      builder.append(String.valueOf(error));
      String message = builder.toString();
      DebugLog.instance.write(message);
      return app.obd.Unit.INSTANCE;
   }
}
