/*
 * Holds the state behind the start and stop toolbar buttons and the status label. setSource
 * records the selected owner and enables Start. enqueue puts a ResultReporter on the shared
 * blocking queue, records the reading as pending and enables Stop. cancel and reset clear that
 * state. execute runs a snapshot task for the current source and keeps the unit of the chosen
 * reading.
 */
package app.obd;

import java.util.concurrent.LinkedBlockingQueue;

import javax.swing.JToolBar;

public final class TaskScheduler {
   public final MainFrame2 context;
   public final CollectionView2 dispatcher;
   public final LinkedBlockingQueue taskQueue;
   public final TooltipLabel observer;
   /**
    * Unit of the reading chosen by the last successful execute, or NoneValue.
    */
   public Option result;
   /**
    * Owner given by setSource, or NoneValue until one is set.
    */
   public Option currentSource;
   public final CheckOrEditPanel refresher;
   /**
    * Reading most recently queued by enqueue, cleared by cancel.
    */
   public Option pendingResult;
   public final RunnableAction startButton;
   public final RunnableAction stopButton;
   public final JToolBar toolBar;

   public TaskScheduler(MainFrame2 frame, CollectionView2 dispatcher, LinkedBlockingQueue queue) {
      this.context = frame;
      this.dispatcher = dispatcher;
      this.taskQueue = queue;
      this.observer = new TooltipLabel();
      NoneValue none = NoneValue.instance;
      this.result = none;
      this.currentSource = none;
      this.refresher = new CheckOrEditPanel(this);
      this.pendingResult = none;
      ActionFactory2 actions = ActionFactory2.INSTANCE;
      Labels2 labels = Labels2.instance;
      String startLabel = labels.current.getOutputControlText();
      SchedulerTask startTask = new SchedulerTask(this);
      actions.getClass();
      this.startButton = ActionFactory2.createAction(startLabel, startTask);
      this.stopButton = ActionFactory2.createAction(labels.current.getStopOutputControlText(), new EnqueueAction(this));
      ToolBarFactory toolBars = ToolBarFactory.instance;
      ToolBarConfigurator configurator = new ToolBarConfigurator(this);
      toolBars.getClass();
      this.toolBar = ToolBarFactory.createToolBar(configurator);
      // Runs last because reset uses the label and both buttons, which must already exist. It
      // leaves Start and Stop disabled until a source is set.
      this.reset();
   }

   public final void execute() {
      Option source = this.currentSource;
      Labels2 labels = Labels2.instance;
      String startLabel = labels.current.getOutputControlText();
      ByteList bytes = labels.current.getControlHintsMessage();
      SnapshotTask task = new SnapshotTask(this, source, startLabel, bytes);
      // The task runs with the frame as parent, and its outcome is handled as an Option.
      Option outcome = task.show(this.context, true).headOption();
      if (outcome instanceof Description) {
         Object value = ((Description) outcome).value;
         // Only a Description holding a non-null pair updates the result, and the reading is
         // activated only when a source was set.
         if (value != null) {
            this.result = new Description(((TelemetryReading) ((Pair2) value).getFirst()).getUnit());
            if (!source.isEmpty()) {
               Owner owner = (Owner) source.get();
               ((TelemetryReading) ((Pair2) ((Description) outcome).value).getFirst()).refresh();
            }
            return;
         }
      }

      // NoneValue leaves result unchanged. Any other outcome is raised as a LookupException.
      if (!NoneValue.instance.equals(outcome)) {
         throw new LookupException(outcome);
      }
   }

   public final void cancel() {
      this.refresher.showNone();
      // Only Stop is disabled here, so Start keeps its state. reset disables Start itself.
      this.stopButton.setEnabled(false);
      this.pendingResult = NoneValue.instance;
   }

   public final void setSource(Owner owner) {
      this.observer.showMessage(Labels2.instance.current.getActiveText());
      this.currentSource = new Description(owner);
      this.startButton.setEnabled(true);
   }

   public final void reset() {
      this.observer.showMessage(Labels2.instance.current.getInactiveText());
      this.startButton.setEnabled(false);
      // Also disables Stop and drops the pending reading.
      this.cancel();
   }

   public final void enqueue(Owner owner, TelemetryReading reading, FrameCode code, Option hook) {
      try {
         ResultReporter reporter = new ResultReporter(this, owner, reading, code, hook);
         // put blocks while the queue is full. The pending reading and the Stop button change only
         // after the put succeeds, so a failed put leaves them untouched.
         this.taskQueue.put(reporter);
         this.pendingResult = new Description(reading);
         this.stopButton.setEnabled(true);
      } catch (Throwable thrown) {
         // An InterruptedException from put is rethrown unchecked.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
