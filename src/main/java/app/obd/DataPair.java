/*
 * Holds a Pair2 and exposes both its elements cast to LocalizedText. Construction throws
 * ClassCastException if either element is of another type.
 */
package app.obd;

public abstract class DataPair implements ValueEnum {
  public final Pair2 pair;
  public final LocalizedText first;
  public final LocalizedText second;
  public DataPair(Pair2 pair) {
    this.pair = pair;
    Object pairFirst = pair.first;
    Object pairSecond = pair.second;
    this.first = (LocalizedText) pairFirst;
    this.second = (LocalizedText) pairSecond;
  }
}
