/*
 * ModelTable built from a ListPicker's buildValue and defaultArgs, keeping the picker in source.
 */
package app.obd;

public final class SourceWrapper extends ModelTable {
  public final ListPicker source;

  public SourceWrapper(ListPicker source) {
    super(source.buildValue(), source.defaultArgs());
    this.source = source;
  }
}
