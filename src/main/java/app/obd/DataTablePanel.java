/*
 * Shows a response as a table in a scroll pane. refresh builds a RecordExtractor model over the
 * response and installs it in the table. It then collects rows: first a time row, then one row per
 * entry of the context descriptor whose data occurs in the response. The model is installed before
 * its rows are set.
 */
package app.obd;

import java.util.Arrays;
import java.util.Set;
import java.util.stream.Collectors;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;

public final class DataTablePanel extends Sink {
   public final DescribedValue context;
   public final ObjectWrapper table;
   public final String title;

   public DataTablePanel(DescribedValue context2) {
      super();
      this.context = context2;
      VoidMarker.INSTANCE.getClass();
      this.table = new ObjectWrapper(NoneValue.instance);
      // The title is read once here, so later changes to the current labels do not change what
      // getTitle returns.
      this.title = Labels2.instance.current.getTableText();
   }

   @Override
   public final void refresh(CacheLookup request, ByteList response) {
      RecordExtractor model = new RecordExtractor(response);
      ObjectWrapper table = this.table;
      int mode;
      // More than 12 entries select mode 0, otherwise mode 4: for example, 13 entries give 0 and
      // 12 give 4.
      if (response.size() > 12) {
         mode = 0;
      } else {
         mode = 4;
      }
      table.setAutoResizeMode(mode);
      this.table.setModel(model);
      ObjectArrayBuffer rows = new ObjectArrayBuffer(16);
      String header = Labels2.instance.current.getTimeSecondsText();
      ValueAccessor2 accessor = new ValueAccessor2();
      ServiceScope scope = ProtocolsHolder.INSTANCE;
      // The first row carries the time-in-seconds header and the response mapped through
      // ValueAccessor2.
      rows.append(new NamedValue2(header, (ByteList) response.combine((Listener) accessor, ProtocolsHolder.INSTANCE.loader)));
      // Every response element must be a ParameterDescriptor or the cast throws; collecting into a
      // set collapses duplicate data values.
      Set<Object> ids = Arrays.stream((Object[]) response.toArray(TypeAdapterRegistry.INSTANCE.dynamicAdapter)).map(p -> ((ParameterDescriptor) p).data).collect(Collectors.toSet());
      // Descriptor values outside ids are filtered out, and each remaining one goes to a
      // RefreshAction that appends its row to rows.
      LongObjectMap cache = new LongObjectMap();
      ((ByteList) this.context.getDescriptor().mapValues(new MembershipFilter(ids))).forEach(new RefreshAction(this, request, response, rows, cache));
      // Rows reach the model only after every RefreshAction has appended.
      model.setRows(rows);
   }

   @Override
   public final String getTitle() {
      return this.title;
   }

   @Override
   public final JComponent createComponent(JFrame owner, JToolBar toolBar) {
      return new JScrollPane(this.table);
   }
}
