/*
 * The static initializer builds the single instance, and its constructor publishes itself into
 * instance.
 */
package app.obd;

import java.io.Serializable;

public final class Singleton4 implements Serializable {
  public static Singleton4 instance;
  
  static {
    new Singleton4();
  }
  
  public Singleton4() {
    instance = this;
  }
}
