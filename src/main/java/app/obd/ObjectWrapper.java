package app.obd;

/**
 * A data table titled by an Option. It adds nothing to BaseDataTable.
 */
public final class ObjectWrapper extends BaseDataTable {
  public ObjectWrapper(Option title) {
    super(title);
  }
}
