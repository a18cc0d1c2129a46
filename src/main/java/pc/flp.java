package pc;

public abstract class flp {
  // Copies as many elements as fit both the source and the target range
  public static void ydd(zh source, Object target, int start, int len) {
    // Example: source 10, len 8, target 5, start 2 gives count min(8, 10) = 8, cut to 5 - 2 = 3.
    int count = Math.min(len, qq5.jcu(source.tsz()));
    if (qq5.jcu(target) - start < count) {
      // A start at or past the target's end copies nothing rather than a negative count.
      count = Math.max(qq5.jcu(target) - start, 0);
    }
    d85.ydd(source.tsz(), 0, target, start, count);
  }

  // Returns the backing array as is when its element class already matches
  public static Object ydd(zh source, g94 tag) {
    Class elementClass = qq5.ydd(tag);
    return qq5.ydd(source.tsz().getClass()) == elementClass ? source.tsz() : source.ydd(tag);
  }
}
