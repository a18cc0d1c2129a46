/*
 * Maps a query to an optional converted value source. Queries whose localized name differs from
 * key give NoneValue.instance. Numeric results are wrapped with an IntMapper and formatted number
 * sources with a DoubleMapper2, both over the converter's default info.
 */
package app.obd;

import java.io.Serializable;

public final class MatchingElementFilter extends AbstractFunction implements Serializable {
   public final Converter3 source;
   public final LocalizedText key;

   @Override
   public final Object apply(Object it) {
      AbstractQuery query = (AbstractQuery)it;
      Converter3 source = this.source;
      LocalizedText key = this.key;
      KeyCollector.INSTANCE.getClass();
      LocalizedText name = query.primary;
      // A null name never matches, so only a present name is compared with key.
      if (name == null || !name.equals(key)) {
         return NoneValue.instance;
      }
      // NumericResult is checked first, so a query that is also a FormattedNumberSource gets the
      // integer mapping.
      if (query instanceof NumericResult) {
         NumericResult numeric = (NumericResult)query;
         return new Description(new MappedFunction(numeric, source.getDefaultInfo(), new IntMapper(source)));
      }
      if (query instanceof FormattedNumberSource) {
         FormattedNumberSource formatted = (FormattedNumberSource)query;
         return new Description(new ConvertedSource(formatted, source.getDefaultInfo(), new DoubleMapper2(source)));
      }
      return NoneValue.instance;
   }

   public MatchingElementFilter(Converter3 source, LocalizedText key) {
      this.source = source;
      this.key = key;
   }
}
