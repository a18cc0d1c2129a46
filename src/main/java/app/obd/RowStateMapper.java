package app.obd;

import java.io.Serializable;

// Converts a `ParameterDescriptor` into a state for the table cell editor.
//
// Mode: 0 when not hidden, 1 when hidden and read-only, 2 when hidden and editable.
public final class RowStateMapper extends AbstractFunction implements Serializable {
   @Override
   public final Object apply(Object p) {
      ParameterDescriptor parameterDescriptor = (ParameterDescriptor)p;
      // readOnly matters only for hidden rows. A visible row always gets mode 0.
      int hiddenMode = (!parameterDescriptor.hidden) ? 0 : (parameterDescriptor.readOnly ? 1 : 2);
      // data must be non-null. Its id and the index identify the cell.
      return new Triple2(hiddenMode, parameterDescriptor.data.getCode(), parameterDescriptor.index);
   }
}
