package app.obd;

import java.io.Serializable;
import javax.swing.JLabel;
import javax.swing.JToolBar;

/**
 * The X-Y window's toolbar: "Depends on (X)" and its choice, the swap button, "Value (Y)" and its
 * choice.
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
        bar.add(frame.xAxisSelector.combo);
        bar.add(new NonFocusButton(frame.resourceLoader));
        bar.add(new JLabel(texts.getValueYText() + " "));
        bar.add(frame.yAxisSelector.combo);
        return Unit.INSTANCE;
    }
}
