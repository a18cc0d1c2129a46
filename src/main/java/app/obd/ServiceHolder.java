/*
 * Captures ProfileHolder's profile when the class loads; later reassignments of that field are not
 * seen here.
 */
package app.obd;

public final class ServiceHolder {
  public final ByteValue5 service;
  
  public static ServiceHolder instance;
  
  static {
    new ServiceHolder();
  }
  
  public ServiceHolder() {
    instance = this;
    this.service = ProfileHolder.instance.profile;
  }
}
