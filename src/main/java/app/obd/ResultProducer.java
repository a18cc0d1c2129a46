/*
 * Abstract producer: subclasses supply createIterator, and emptyResult defaults to
 * NoneValue.instance.
 */
package app.obd;

public abstract class ResultProducer extends EngineDescriptor {
   public abstract AbstractDescriptor createIterator();

   public Option emptyResult() { return NoneValue.instance; }
}
