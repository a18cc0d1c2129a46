/*
 * UiStrings singleton with nothing of its own, created once at class load.
 */
package app.obd;

public final class ErrorSentinel extends UiStrings {
  public static ErrorSentinel instance;

  static {
    new ErrorSentinel();
  }

  public ErrorSentinel() {
    instance = this;
  }
}
