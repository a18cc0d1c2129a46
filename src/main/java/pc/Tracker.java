/*
 * Synchronized access to a j map. ydd() runs the map's keys through h8j with yr6.ydd and appends
 * each result to a builder through ku5. ydd(ahw) first passes the map's jcu to the sink, then
 * visits the map with an nu2 that pairs a jh4 updater and an en4 writer. Both methods lock on the
 * Tracker instance.
 */
package pc;

public final class Tracker {
   public final j map;
   public final b5v lock;

   public final synchronized String ydd() {
      f8u builder = new f8u(16);
      ((wfh)h8j.ydd(((dc)this.map.keySet()).gun(), yr6.ydd)).ydd(new ku5(this, builder));
      return builder.ydd.toString();
   }

   public final synchronized void ydd(ahw p1) {
      p1.ydd(this.map.jcu);
      j target = this.map;
      qb0 merger = new qb0();
      jh4 update = new jh4(target, merger);
      en4 writer = new en4(p1);
      target.ydd(new nu2(update, writer));
   }

   public Tracker(j map) {
      super();
      this.map = map;
      this.lock = new b5v();
   }
}
