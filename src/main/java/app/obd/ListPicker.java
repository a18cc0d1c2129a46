/*
 * Base for a dialog that picks rows from a list. show builds a ConfirmDialog around a
 * SourceWrapper list made from this picker, starts a WorkerThread beside it, waits for setVisible
 * to return, and turns the selected rows into a ByteList. Subclasses supply run and buildValue.
 * rowFor turns an EmulatedDevice into three display cells. title and info head the dialog, value
 * adds lines under the list, and result may carry a function that builds a header component.
 */
package app.obd;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.lang.reflect.InvocationTargetException;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.border.EmptyBorder;

public abstract class ListPicker {

    public ListPicker(String title, String info, ByteList value, Option result) {
        this.title = title;
        this.info = info;
        this.value = value;
        this.result = result;
        this.enlarged = false;
    }

    public final ByteList show(JFrame frame, boolean singleSelection) {
        final ConfirmDialog dialog = new ConfirmDialog(frame, title, info);

        final JButton okButton = dialog.okButton;
        // OK starts disabled and is handed, together with the list, to a listener on the list's
        // selection model.
        okButton.setEnabled(false);
        final SourceWrapper list = new SourceWrapper(this);
        // 0 and 2 are the Swing ListSelectionModel single-selection and
        // multiple-interval-selection modes.
        list.setSelectionMode(singleSelection ? 0 : 2);

        list.getSelectionModel().addListSelectionListener(new SelectionEnabledListener(okButton, list));

        final RunnableAction2 action = new RunnableAction2(dialog);

        // Enter (key code 10) is bound in input map 1, active while focus is inside the list, to
        // an action wrapping the dialog; a mouse handler gets a second such action.
        list.getInputMap(1).put(KeyStroke.getKeyStroke(10, 0), "Enter");
        list.getActionMap().put("Enter", new ActionHandler(list, action));

        final RunnableAction2 resetAction = new RunnableAction2(dialog);
        list.addMouseListener(new ListMouseHandler(list, resetAction));

        final SwingInvoker invoker = new SwingInvoker(list);
        // The worker thread runs beside the dialog and is interrupted once setVisible returns,
        // whether or not the user accepted.
        final Thread thread = new WorkerThread(this, invoker);
        thread.start();

        JPanel mainPanel = new BorderPanel();

        // A header is added only when result is a Description whose value is a function that builds
        // the component.
        if (result instanceof Description) {
            final Description header = (Description) result;
            final ScopedPair context = new ScopedPair(list, dialog);
            mainPanel.add((JComponent) ((Listener) header.value).apply(context), BorderLayout.NORTH);
        }

        mainPanel.add(new JScrollPane(list), BorderLayout.CENTER);

        // Each element of value becomes one line of an HTML paragraph, joined with <br/>, and is
        // shown below the list with 1 px top and bottom padding and 6 px side padding.
        if (!value.isEmpty()) {
            final String html = SeqUtils.mkString((CollectionView) value.combine((Listener) new StringLookup2(), (Loader) ProtocolsHolder.INSTANCE.loader), "", "<br/>", "");
            final String s = BuilderConcat.concat(html, StringBuilders.create("<html><p>", 16), "</p></html>");
            final JLabel label = new JLabel(s);
            label.setBorder(new EmptyBorder(1, 6, 1, 6));
            mainPanel.add(label, BorderLayout.SOUTH);
        }

        dialog.getContentPane().add(mainPanel, BorderLayout.CENTER);

        // With enlarged set, the packed size grows by half in width and by a tenth in height, for
        // example from 400 x 300 to 600 x 330, before the dialog is placed relative to frame.
        if (enlarged) {
            dialog.pack();
            final Dimension size = dialog.getSize();
            size.setSize(size.getWidth() * 1.5, size.getHeight() * 1.1);
            dialog.setSize(size);
            dialog.setLocationRelativeTo(frame);
        } else {
            dialog.pack();
            dialog.setLocationRelativeTo(frame);
        }
        list.requestFocusInWindow();

        dialog.setVisible(true);
        // accepted is read as soon as setVisible returns, and only then is the worker stopped.
        final boolean accepted = dialog.accepted;

        thread.interrupt();
        // A cancelled dialog yields EmptyList, whatever rows were selected.
        if (!accepted) {
            ProtocolsHolder.INSTANCE.getClass();
            Ascii2.instance.getClass();
            return EmptyList.instance;
        }

        // Each selected index is looked up through rows and yields an Option whose iterable adds
        // zero or one element, so empty lookups are skipped and the result keeps the order of
        // getSelectedRows.
        final Listener rows = new IndexLookupFunction(list.rows);
        CoreConfig core = CoreConfig.instance;

        int[] indices = list.getSelectedRows();
        Formats codecs = Formats.INSTANCE;
        Holder4.instance.getClass();

        ObjectArrayBuffer builder = new ObjectArrayBuffer(16);
        SharedHolder.instance.getClass();
        int[] idxs = indices;
        int length = idxs.length;

        for (int i = 0; i < length; ++i) {
            SharedHolder.instance.getClass();
            int index = NumberUtils.toInt(idxs[i]);
            NoneValue option = NoneValue.instance;
            Option element = (Option) rows.apply(index);
            option.getClass();
            ItemSink sink = (ItemSink) builder.addAll((CollectionView) element.toIterable());
        }

        final ObjectArrayBuffer taken = builder;
        return taken.toList();
    }

    public abstract void run(SwingInvoker scope) throws InterruptedException, InvocationTargetException;

    public abstract ByteList buildValue();

    /**
     * Returns a new empty array on every call.
     */
    public Object[] defaultArgs() {
        Formats codecs = Formats.INSTANCE;
        Object adapter = TypeAdapterRegistry.INSTANCE.dynamicAdapter;
        codecs.getClass();
        adapter.getClass();
        Object[] args = {};
        return args;
    }

    public final String title;

    public final String info;

    public final ByteList value;

    public final Option result;

    /**
     * Starts as false; set it before calling show to get the larger dialog size.
     */
    public boolean enlarged;

    /**
     * The cells are the name; then either the plain description or a ConfigEntry pairing it with
     * the unit-range string; then the decoder entries joined with ", ", or "-" when there are
     * none.
     */
    public Object[] rowFor(Object arg) {
        final EmulatedDevice response = (EmulatedDevice)arg;
        final String s;
        final ByteList c = response.getDecoder();
        if (c.isEmpty()) s = "-";
        else {
            final OptionalExtractor f = new OptionalExtractor();
            final ProtocolsHolder g = ProtocolsHolder.INSTANCE;
            final CollectionView _c = (CollectionView) c.combine((Listener) f, (Loader) g.loader);
            s = SeqUtils.mkString(_c, "", ", ", "");
        }

        final Object undefined;
        Option ro = response.getUnitRange();

        if (ro instanceof Description) {

            final Description description = (Description)ro;
            undefined = new ConfigEntry(response.getDescription(), (String)description.value, false);

        } else {
            undefined = response.getDescription();
        }

        return new Object[]{ response.getName(), undefined, s };
    }

}
