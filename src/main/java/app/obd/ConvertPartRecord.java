package app.obd;

import java.io.Serializable;

public final class ConvertPartRecord extends AbstractFunction implements Serializable {
  @Override
  public Object apply(final Object v1) {
    final TripleValue record = (TripleValue)v1;
    return new Triple(record.first, record.second, record.third);
  }
}
