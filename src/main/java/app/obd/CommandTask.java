/*
 * Task hooks: subclasses supply execute and onResult, while onStart and onStop do nothing by
 * default.
 */
package app.obd;

public abstract class CommandTask {
  public void onStart(KeyedRecord2 ctx) {
  }

  public abstract EngineDescriptor execute() throws ProgramRestartException;

  public abstract void onResult(SignalDefinition res);

  public void onStop() {
  }
}
