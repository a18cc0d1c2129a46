/*
 * Panel state for a frame log. appendLog formats a frame into logText and schedules the text area
 * update on the Swing event thread. refresh shows the text again and queues a LogExporter on the
 * owner's message queue. Both calls share logText, and the refresh action starts disabled.
 */
package app.obd;

import java.awt.Cursor;
import java.util.Date;

import javax.swing.ImageIcon;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

public final class LogPanel {
   public final DiagnosticsPanel owner;
   public String logText;
   public Date lastUpdated;
   public final SendRequestAction refreshButton;
   public final CaretResetTextArea textArea;
   public final Cursor textCursor;

   /**
    * The toolbar comes from a ToolBarAdder2 bound to this panel and sits above a scrolling view of
    * the text area.
    */
   public final BorderPanel createScrollPane() {
      BorderPanel panel = new BorderPanel();
      ToolBarAdder2 adder = new ToolBarAdder2(this);
      panel.addNorth(ToolBarFactory.createToolBar(adder));
      panel.addCenter(new JScrollPane(this.textArea));
      return panel;
   }

   /**
    * logText is replaced, not extended: it is rebuilt from the formatted header plus one localized
    * line per field of the frame's resolved table.
    */
   public final void appendLog(Date timestamp, SignalDefinition frame) {
      this.lastUpdated = timestamp;
      LogFormatter formatter = LogFormatter.instance;
      TextBuffer segment = new TextBuffer(16);
      formatter.appendRecord(segment, timestamp, frame);
      segment.builder.append("\n");
      ObjectArrayBuffer fields = frame.getResolvedTable().createSeries();
      int length = fields.length();

      for (int i = 0; i < length; i++) {
         LocalizedText field = (LocalizedText)fields.elements[i];
         String line = Labels2.instance.localize(field);
         segment.builder.append(line);
         segment.builder.append("\n");
      }

      this.logText = segment.builder.toString();
      StringBuilder display = StringBuilders.newBuilder("", 16);
      display.append(this.logText);
      display.append("\n");
      display.append(String.valueOf(Labels2.instance.current.getObtainInfoHintText()));
      String text = display.toString();
      // The area is changed through invokeLater, so the Swing component is touched only on the
      // event dispatch thread, whichever thread calls appendLog.
      EnableAndSetText update = new EnableAndSetText(this, text);
      SwingUtilities.invokeLater(new RunnableTask(update));
   }

   // the name the poll worker uses when a session has connected
   public final void recordStart(Date timestamp, SignalDefinition frame) {
      appendLog(timestamp, frame);
   }

   public final void refresh() {
      try {
         // The action is disabled while the export is queued. The text shown ends with the label
         // encoding and a period.
         this.refreshButton.setEnabled(false);
         StringBuilder builder = new StringBuilder(16).append("");
         builder.append(this.logText);
         builder.append("\n");
         builder.append(String.valueOf(Labels2.instance.current.getObtainingInfoText()));
         builder.append(".");
         String text = builder.toString();
         this.textArea.setText(text);
         LogExporter task = new LogExporter(this, text);
         // Any Throwable from this block, checked ones included, leaves unchanged through
         // sneakyThrow.
         this.owner.messageQueue.put(task);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions from the queue without wrapping them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public LogPanel(DiagnosticsPanel owner) {
      this.owner = owner;
      this.logText = "";
      this.lastUpdated = new Date();
      Labels2 labels = Labels2.instance;
      String name = labels.current.getReadText();
      String description = labels.current.getReadModuleInfoText();
      ImageIcon icon = IconSet.instance.refreshIcon;
      FlushFunction onRefresh = new FlushFunction(this);
      this.refreshButton = ActionFactory.createAction(name, description, icon, onRefresh);
      // The action stays disabled here, and the area opens with the default log text from the
      // current labels.
      this.refreshButton.setEnabled(false);
      CaretResetTextArea area = new CaretResetTextArea(labels.current.getModuleInfoText(), true);
      this.textArea = area;
      this.textCursor = area.getCursor();
   }
}
