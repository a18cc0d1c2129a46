/*
 * Reads the OBD-II monitors (the module's on-board test results, TransformStep.resolve) on the
 * module's worker thread for a ConnectionControl page and shows them there. A module whose Module
 * Info is no TransformStep does not support them.
 */
package app.obd;

import javax.swing.SwingUtilities;

public final class AnalysisReport extends BroadcastChannel {
   public final ConnectionControl model;

   public AnalysisReport(ConnectionControl model) {
      this.model = model;
   }

   @Override
   public final void execute(SignalDefinition session) {
      SwingUtilities.invokeLater(new RunnableTask(new ResetAction3(this)));
      UiStrings texts = Labels2.instance.current;
      AbstractSeries table = session.getResolvedTable();
      StringBuilder text = new StringBuilder(texts.getObdMonitorsTitleText()).append(":\n\n");
      if (!(table instanceof TransformStep)) {
         text.append(texts.getObdMonitorsUnsupportedText()).append("\n");
      } else {
         ObjectArrayBuffer rows = ((TransformStep) table).resolve(session.dispatcher);
         for (int i = 0; i < rows.length(); i++) {
            text.append(Labels2.instance.localize((LocalizedText) rows.elements[i])).append("\n");
         }
         // a module that answers with no tests shows three dashes, not "unsupported"
         if (rows.length() == 0) {
            text.append("---");
         }
      }
      SwingUtilities.invokeLater(new RunnableTask(new TextUpdate(this, text.toString())));
      SwingUtilities.invokeLater(new RunnableTask(new EnableControlsTask(this)));
   }

   @Override
   public final void abort() {
      SwingUtilities.invokeLater(new RunnableTask(new EditorRefreshTask(this)));
   }
}
