/*
 * Wraps a CaretResetTextArea so callers can query editability and selection and run clipboard and
 * select-all operations, each delegating straight to the editor.
 */
package app.obd;

public final class EditActions {
    public final CaretResetTextArea editor;

    public EditActions(CaretResetTextArea editor) {
        this.editor = editor;
    }

    public boolean canEdit() {
        return editor.isEditable();
    }

    public boolean hasSelection() {
        return editor.getSelectedText() != null;
    }

    public void copy() {
        editor.copy();
    }

    public void cut() {
        editor.cut();
    }

    public void paste() {
        editor.paste();
    }

    public void selectAll() {
        editor.requestFocus();
        editor.selectAll();
    }
}
