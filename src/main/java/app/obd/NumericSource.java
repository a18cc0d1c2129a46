/*
 * Declares four abstract getters through which subclasses supply their encoder, store, connector
 * and serializer.
 */
package app.obd;

public abstract class NumericSource {
  public abstract ResultEncoder getFirst();
  
  public abstract ObservableStore getSecond();
  
  public abstract Connector getThird();
  
  public abstract MapSerializer getFourth();
}
