package pc;

public final class fne extends tf3 implements fb0 {
  public volatile boolean wbv;
  public int g2i;
  public final u7i c8i;
  public final j0b jcu;

  // Number of filtered-out elements, computed once
  public int r8r() {
    // The volatile flag lets later calls skip the lock.
    if (this.wbv) {
      return this.g2i;
    } else {
      synchronized (this) {
        if (!this.wbv) {
          // g2i is written before wbv is set, so a reader that sees wbv true also sees the count.
          this.g2i = this.c8i.dix(this.jcu);
          this.wbv = true;
        }
      }

      return this.g2i;
    }
  }

  public String z2u() {
    return "D";
  }

  public int length() {
    // Example: 10 base elements with r8r giving 3 leaves a length of 7.
    return this.c8i.length() - this.r8r();
  }

  public y2a iterator() {
    return this.c8i.iterator().oj4(this.jcu);
  }

  public fne(u7i base, j0b filter) {
    super(base);
    this.c8i = base;
    this.jcu = filter;
  }

  public Object c8i(int index) {
    return zxv.ydd(this, index);
  }

  public v4u wbv() {
    return this.jcu;
  }

  public u7i gix() {
    return this.c8i;
  }

  public void ydd(v4u f) {
    d3n positionMutable = new d3n(false);
    this.c8i.ydd((v4u) (new l9w(this, positionMutable, f)));
  }

  public Object ydd(Object index) {
    return zxv.ydd(this, bj.rxu(index));
  }
}
