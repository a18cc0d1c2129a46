/*
 * Holds one shared DateFormat, using the default locale's date-and-time style, created when the
 * class loads.
 */
package app.obd;

import java.text.DateFormat;

public final class DateTimeFormatHolder {
   public static DateTimeFormatHolder instance;
   public final DateFormat dateTimeFormat;

   static {
      new DateTimeFormatHolder();
   }

   public DateTimeFormatHolder() {
      instance = this;
      this.dateTimeFormat = DateFormat.getDateTimeInstance();
   }
}
