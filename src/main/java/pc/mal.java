/*
 * Interface combining jqr, qlr and egx, with one extra method that applies a zfs function and
 * returns a tgs.
 */
package pc;

public interface mal extends jqr, qlr, egx {
   tgs g2i(zfs function);
}
