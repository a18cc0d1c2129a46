/*
 * Holds one instance, created at class initialization and kept in instance.
 */
package app.obd;

 public  final  class PlaceholderHolder   {
	 public static  PlaceholderHolder instance;
	 public PlaceholderHolder() {
		 instance=this;
	 }
	 static {
		new PlaceholderHolder();
	 }
}
