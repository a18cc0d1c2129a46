package app.obd;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JToolBar;

/**
 * Lays out the X-Y window: "Depends on (X)" and its choice, the swap button, "Value (Y)" and its
 * choice in a bar above the chart.
 */
public final class ContentBuilder {
    public final SmartGraphFrame frame;

    public ContentBuilder(SmartGraphFrame frame) {
        this.frame = frame;
    }

    public final void build(ContentPane pane) {
        UiStrings texts = Labels2.instance.current;
        JToolBar bar = new JToolBar();
        bar.setFloatable(false);
        bar.add(new JLabel(texts.getDependsOnXText() + " "));
        bar.add(this.frame.xAxisSelector.combo);
        bar.add(new NonFocusButton(this.frame.resourceLoader));
        bar.add(new JLabel(texts.getValueYText() + " "));
        bar.add(this.frame.yAxisSelector.combo);
        pane.add(bar, BorderLayout.NORTH);
        pane.add(this.frame.worker, BorderLayout.CENTER);
    }
}
