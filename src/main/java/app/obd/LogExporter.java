/*
 * Builds a text log for a signal and shows it in a LogPanel, posting all UI work to the Swing
 * event thread. process posts an open task, then builds the text on the calling thread from a
 * header record and one localized label per series row. It stores that text in the session and
 * posts an update task. advanceCounter posts a growing run of dots, and reset posts a refresh.
 */
package app.obd;

import java.util.Date;

import javax.swing.SwingUtilities;

public final class LogExporter extends CommandHandler {
   public final LogPanel session;
   public final String title;

   public LogExporter(LogPanel session, String title) {
      this.session = session;
      this.title = title;
   }

   @Override
   public void process(SignalDefinition target) {
      OpenSessionTask openTask = new OpenSessionTask(this);
      // invokeLater runs tasks in the order they are posted, so the open task runs before the text
      // update posted at the end of process.
      SwingUtilities.invokeLater(new SwingTask(openTask));
      IntBox counter = new IntBox(1);
      // The ActionCall shares this counter, which starts at 1, with advanceCounter.
      SensorDescriptor descriptor = new SensorDescriptor(target, new ActionCall(this, counter));
      LogPanel session = this.session;
      LogFormatter formatter = LogFormatter.instance;
      Date startTime = session.lastUpdated;
      TextBuffer text = new TextBuffer(16);
      formatter.appendRecord(text, startTime, descriptor);
      text.builder.append("\n");
      // Each row becomes one line after the header line, localized through Labels2.
      ObjectArrayBuffer page = target.getResolvedTable().createSeries(descriptor.view);
      int count = page.length();
      for (int i = 0; i < count; i++) {
         LocalizedText row = (LocalizedText) page.elements[i];
         String label = Labels2.INSTANCE.localize(row);
         text.builder.append(label);
         text.builder.append("\n");
      }
      // The text is stored on the session first, and the stored string is then handed to the
      // update task.
      session.logText = text.builder.toString();
      String content = this.session.logText;
      UpdateTextTask updateTask = new UpdateTextTask(this, content);
      SwingUtilities.invokeLater(new SwingTask(updateTask));
   }

   @Override
   public void reset() {
      ReportRefresher refresher = new ReportRefresher(this);
      SwingUtilities.invokeLater(new SwingTask(refresher));
   }

   public final void advanceCounter(IntBox counter) {
      String dot = ".";
      int count = counter.value;
      StringBuilder builder = StringBuilders.create("", 16);
      int i = 0;
      EncodeResult range;
      // One dot is appended per step until i reaches the range's final element. An empty range
      // appends no dots.
      if (!(range = new EncodeResult(0, count, 1)).empty) {
         while (true) {
            builder.append(dot);
            if (i == range.finalElement) {
               break;
            }

            i += range.step;
         }
      }

      String dots = builder.toString();
      AppendTextTask appendTask = new AppendTextTask(this, dots);
      SwingUtilities.invokeLater(new SwingTask(appendTask));
      // Raising the counter after posting makes the next call produce a longer run of dots.
      counter.value++;
   }
}
