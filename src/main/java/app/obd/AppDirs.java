/*
 * Creates, when the class loads, the per-user .sz-viewer directory under user.home and its saved
 * subfolder, and publishes that single instance. The module-cache path is only computed here.
 */
package app.obd;

import java.io.File;

public final class AppDirs {
   public static AppDirs instance;
   public final File savedDir;
   public final File moduleCacheDir;

   public AppDirs() {
      instance = this;
      Environment.instance.getClass();
      File appDir = new File(System.getProperty("user.home", ""), ".sz-viewer");
      appDir.mkdirs();
      this.savedDir = new File(appDir, "saved");
      this.savedDir.mkdirs();
      this.moduleCacheDir = new File(appDir, "module-cache");
   }

   static {
      new AppDirs();
   }
}
