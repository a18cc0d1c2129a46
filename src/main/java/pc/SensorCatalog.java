/*
 * Creates one shared instance when the class loads, holding an fzc that nri.rxu.ydd builds from
 * two sources, t9i.g2i and h1y.g2i, in that order.
 */
package pc;

public final class SensorCatalog {

   public final fzc sensors;

   public static SensorCatalog instance;

   public SensorCatalog() {
      // instance is set before the catalog is built, so code reached during the build sees an
      // instance whose sensors field is still unset.
      instance = this;
      be setBuilder = nri.rxu.ydd;
      tuf collections = tuf.g2i;
      bds[] sources = new bds[2];
      sources[0] = t9i.g2i;
      sources[1] = h1y.g2i;
      collections.getClass();
      fzc catalog = (fzc)setBuilder.ydd(tuf.ydd(sources));
      this.sensors = catalog;
   }

   static {
      new SensorCatalog();
   }
}
