/*
 * Panel that shows one of three cards at a time: nothing, a labelled check box, or a row of minus,
 * plus and change buttons. The check box and each button call back into this panel through their
 * actions. Its size is pinned to its minimum.
 */
package app.obd;

import java.awt.CardLayout;
import java.awt.Dimension;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

public final class CheckOrEditPanel extends JPanel {
	public final TaskScheduler owner;
	public final CardLayout cards;
	public final JCheckBox checkBox;

	public CheckOrEditPanel(TaskScheduler owner) {
		this.owner = owner;
		CardLayout layout = new CardLayout();
		cards = layout;
		JCheckBox box = new JCheckBox();
		checkBox = box;
		setLayout(layout);
		// Added first, so CardLayout shows the empty card until a show method runs.
		add(new JPanel(), "NONE");
		ToggleSelectionAction checkCallback = new ToggleSelectionAction(this);
		box.setAction(ActionFactory2.createAction("", checkCallback));
		add(box, "CHECK");

		String changeText = Labels2.instance.current.getChangeText();
		NonFocusButton change = new NonFocusButton(ActionFactory2.createAction(changeText, new RunnableTask2(this)));
		NonFocusButton plus = new NonFocusButton(ActionFactory2.createAction("+", new ValueIncrementer(this)));
		NonFocusButton minus = new NonFocusButton(ActionFactory2.createAction("-", new SliderStepDown(this)));

		ObjectArrayWrapper buttons = CoreConfig.ofArray(new JComponent[] { minus, plus, change });
		add(SwingLayouts.horizontalPanel(buttons), "CHANGE");
	}

	/**
	 * Preferred and maximum sizes both return the minimum, so layouts never stretch this panel.
	 */
	@Override
	public final Dimension getPreferredSize() {
		return getMinimumSize();
	}

	@Override
	public final Dimension getMaximumSize() {
		return getMinimumSize();
	}

	public final void showNone() {
		cards.show(this, "NONE");
	}

	public final void showCheck(String param) {
		// Clears the tick so an earlier choice does not carry over to the new label.
		checkBox.setSelected(false);
		checkBox.setText(param);
		cards.show(this, "CHECK");
	}

	public final void showChange() {
		cards.show(this, "CHANGE");
	}
}
