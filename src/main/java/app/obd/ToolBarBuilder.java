package app.obd;

import java.io.Serializable;
import javax.swing.JLabel;
import javax.swing.JToolBar;

/**
 * The X-Y window's toolbar: "Depends on (X)" and its axis button, the swap button, "Value (Y)" and
 * its axis button.
 */
public final class ToolBarBuilder extends AbstractFunction implements Serializable {
    public final StreamWriter writer;

    public ToolBarBuilder(StreamWriter writer) {
        this.writer = writer;
    }

    @Override
    public final Object apply(Object toolBar) {
        JToolBar bar = (JToolBar) toolBar;
        SmartGraphFrame frame = this.writer.frame;
        UiStrings texts = Labels2.instance.current;
        bar.add(new JLabel(texts.getDependsOnXText() + " "));
        bar.add(new NonFocusButton(frame.xAxisSelector.action));
        bar.add(new NonFocusButton(frame.resourceLoader));
        bar.add(new JLabel(texts.getValueYText() + " "));
        bar.add(new NonFocusButton(frame.yAxisSelector.action));
        return Unit.INSTANCE;
    }
}
