/*
 * The version of the Scala library that About reports. The program carries its own translated copy
 * of that library's collections and runs on no Scala runtime, so there is no version to read.
 */
package app.obd;

public final class ScalaInfo {
    public static ScalaInfo INSTANCE;
    public final String version;

    static {
        new ScalaInfo();
    }

    public ScalaInfo() {
        INSTANCE = this;
        this.version = "none (no Scala runtime)";
    }
}
