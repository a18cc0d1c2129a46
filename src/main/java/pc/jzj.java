/*
 * Abstract provider with one method that returns a zpy and another that builds an a4v from a cell,
 * an eqz and a flag.
 */
package pc;

public abstract class jzj {
   public abstract zpy ydd();

   public abstract a4v ydd(s3u cell, eqz bar, boolean flag);
}
