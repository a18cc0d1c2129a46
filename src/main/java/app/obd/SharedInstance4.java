/*
 * A stateless serializable singleton: the static block creates it, and the constructor stores it
 * in instance.
 */
package app.obd;

import java.io.Serializable;

public final class SharedInstance4 implements Serializable {
  public SharedInstance4() {app.obd.SharedInstance4.instance = this;}
  public static SharedInstance4 instance;
  static { new SharedInstance4(); }
}
