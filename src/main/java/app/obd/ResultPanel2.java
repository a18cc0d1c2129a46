/*
 * Holds the text area, send action and text state of a result view. refresh resets the text, shows
 * it with the result prompt and enables the action. The action runs publish, which disables the
 * action again, shows the publish message and queues a PublishTask on the owner's message queue.
 * The action starts disabled, so refresh must run before anything can be sent.
 */
package app.obd;

import java.awt.Cursor;

public final class ResultPanel2   {

	 public ResultPanel2(DiagnosticsPanel owner) {
	        this.owner=owner;
	        initialText=Labels2.INSTANCE.current.getInitialText();
            currentText=initialText;
            submitButton =ActionFactory.INSTANCE.createAction(Labels2.INSTANCE.current.getActionName(),
                    Labels2.INSTANCE.current.getActionDescription(),
                     IconRegistry.INSTANCE.icon,
                    this::publish);
            submitButton.setEnabled(false);
            textArea   =new CaretResetTextArea(Labels2.INSTANCE.current.getAreaText(),true);
	        textCursor =textArea.getCursor();
	    }

	    public   void refresh() {
            currentText=initialText;
	        textArea.setText(String.valueOf(currentText) + String.valueOf("\n\n") + String.valueOf( Labels2.INSTANCE.current.getResultText()));
            submitButton .setEnabled(true)    ;
	    }

	    public   void publish() {
	        try {
	    	    submitButton.setEnabled(false);
                String text=String.valueOf(currentText) + String.valueOf("\n\n") +  Labels2.INSTANCE.current.getPublishText()+".";
                textArea. setText(text);
                // If put throws, the button stays disabled and the publish text stays shown,
                // because both were set before this call.
                owner.messageQueue. put( new PublishTask(this,text));
	        } catch (Throwable thrown) {
	            // checked exceptions from the queue are passed on unchanged
	            throw ResultPanel2.<RuntimeException>sneakyThrow(thrown);
	        }
	    }

	    @SuppressWarnings("unchecked")
	    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
	        throw (T) thrown;
	    }

		public final DiagnosticsPanel owner;
		public final SendRequestAction  submitButton;
		public final Cursor textCursor;
	    public final CaretResetTextArea   textArea;
        public  String currentText;
        public   final String initialText;
}
