/*
 * Indexes two sequences as if they were joined.
 */
package app.obd;

public abstract class ConcatIndexer {
   public static Object elementAt(DataSourceView view, int index) {
      // Indexes below the configuration length read the configuration. Higher ones read the
      // session, shifted down. Example: configuration length 3, index 5 gives session element 2.
      return index < view.configuration().length() ? view.configuration().elementAt(index) : view.currentSession().elementAt(index - view.configuration().length());
   }
}
