package app.obd;

/**
 * A data table titled by an OptionValue. It adds nothing to BaseDataTable.
 */
public final class ObjectWrapper extends BaseDataTable {
  public ObjectWrapper(OptionValue title) {
    super(title);
  }
}
