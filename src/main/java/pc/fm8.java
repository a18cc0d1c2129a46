/*
 * Returns the fixed value xi5.ydd on every call.
 */
package pc;

import java.io.Serializable;

public final class fm8 extends r6c implements Serializable {

  public Object ydd() {
    return xi5.ydd;
  }

}
