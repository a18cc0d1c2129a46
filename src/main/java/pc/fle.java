/*
 * Walks a linked fqs list from its head, returning jcu and moving to i3e. It stops at the nrn.ydd
 * sentinel, where an empty list starts.
 */
package pc;

import java.util.NoSuchElementException;

public final class fle extends yl2 {
  public fqs ydd;

  public fle(p3r list) {
    this.ydd = list.ydd.isEmpty() ? nrn.ydd : list.ydd;
  }

  public boolean hasNext() {
    return this.ydd != nrn.ydd;
  }

  public Object next() {
    if (this.hasNext()) {
      Object next = this.ydd.jcu();
      this.ydd = (fqs) this.ydd.i3e();
      return next;
    } else {
      throw new NoSuchElementException("next on empty Iterator");
    }
  }
}
