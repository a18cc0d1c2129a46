/*
 * A black panel that draws tyre-pressure style gauges. paintComponent passes each item of the
 * model's values to a RenderFunction, which calls drawGauges for it. drawGauges lays out a centre
 * bar from the fifth sensor and four corner bars showing each corner's deviation from the overall
 * average. drawBar and drawValueLabel draw individual bars and labels. Font metrics are cached on
 * first use and kept for all later paints.
 */
package app.obd;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;

import javax.swing.JPanel;

public final class GaugePanel extends JPanel {
    /**
     * Draws first in each paint, right after the Swing background.
     */
    public final GraphicsRenderer repaintHelper = new GraphicsRenderer();
    /**
     * Starts as NoneValue and is filled on the first getFontMetrics call.
     */
    public Option fontMetrics;
    public final ListenerHost model;

    public GaugePanel(ListenerHost model) {
        super();
        this.model = model;
        this.setBackground(Color.BLACK);
        // 2.5 units of padding on every side of the panel.
        StyleApplier.applyPadding(this, 2.5f);
        this.fontMetrics = NoneValue.instance;
    }

    /**
     * Draws a horizontal baseline at y, then horizontal lines above it for positive values or
     * below it for negative ones. A value of zero draws only the baseline. If the absolute value
     * exceeds maxValue, the bar is capped at full length and extra lines are drawn at its far end.
     * Example: value 5, maxValue 10, barLength 92 gives absLength 46, so green lines are drawn
     * from y-1 upward.
     */
    public static void drawBar(int x, int y, double value, double maxValue, int barLength, Graphics gfx, int barWidth) {
        boolean clipped;
        double length;
        double absValue = Math.abs(value);
        if(absValue > maxValue) {
            length = maxValue;
            clipped = true;
        } else {
            length = absValue;
            clipped = false;
        }
        // Fraction of full scale: length 5 over maxValue 10 with barLength 92 gives 46 pixels,
        // truncated toward zero.
        int absLength = (int)(length / maxValue * barLength);
        gfx.setColor(Color.WHITE);
        int endX = x + barWidth;
        gfx.drawLine(x, y, endX, y);
        if(value > 0.0D) {
            gfx.setColor(Color.GREEN);
            EncodeResult bounds = new IntTriple(1, absLength, 1);
            int first = bounds.first;
            int last = bounds.last;
            // The same first and last bounds with step 2, so fill lines alternate with gaps.
            EncodeResult range = new EncodeResult(first, last, 2);
            if(!range.empty) {
                int offset = range.first;
                while(true) {
                    int lineY = y - offset;
                    gfx.drawLine(x, lineY, endX, lineY);
                    if(offset == range.end) {
                        break;
                    }
                    offset += range.step;
                }
            }

            // A clipped bar gets marker lines packed one pixel apart, ending at the far end of the
            // bar, and the method returns after the last one.
            if(clipped) {
                int offset = 0;
                EncodeResult marker = AsciiEncoder.encode(BitIndexHolder.instance, 0, 3, 1);
                if(!marker.empty) {
                    while(true) {
                        int lineY = y - barLength + offset;
                        gfx.drawLine(x, lineY, endX, lineY);
                        if(offset == marker.end) {
                            return;
                        }
                        offset++;
                    }
                }
            }
        } else if(value < 0.0D) {
            // Mirrors the positive case downward in red, with its marker at y + barLength.
            gfx.setColor(Color.RED);
            new EncodeResult(1, absLength, 1);
            EncodeResult range = new EncodeResult(1, absLength, 2);
            if(!range.empty) {
                int offset = range.first;
                while(true) {
                    int lineY = y + offset;
                    gfx.drawLine(x, lineY, endX, lineY);
                    if(offset == range.end) {
                        break;
                    }
                    offset += range.step;
                }
            }

            if(clipped) {
                int offset = 0;
                EncodeResult marker = AsciiEncoder.encode(BitIndexHolder.instance, 0, 3, 1);
                if(!marker.empty) {
                    while(true) {
                        int lineY = y + barLength - offset;
                        gfx.drawLine(x, lineY, endX, lineY);
                        if(offset == marker.end) {
                            return;
                        }
                        offset++;
                    }
                }
            }
        }
    }

    /**
     * Colours the text by comparing value with reference: green above, red below, white when
     * equal. For value 32.0 against 30 with unit " psi", it draws "32.0 psi" in green.
     */
    public static void drawValueLabel(double value, int x, int y, Graphics gfx, double reference, String unit) {
        Color color;
        double diff = value - reference;
        if(diff > 0.0D) {
            color = Color.GREEN;
        } else if(diff < 0.0D) {
            color = Color.RED;
        } else {
            color = Color.WHITE;
        }
        gfx.setColor(color);
        gfx.drawString((new StringBuilder(16)).append("").append(value).append(unit).toString(), x, y);
    }

    @Override
    public final void paintComponent(Graphics g) {
        try {
            // A new token per call lets the catch complete only a WrappedThrowable raised for this
            // paint and rethrow any other.
            Object token = new Object();
            try {
                // never runs; lets the catch below accept WrappedThrowable
                if(false) {
                    throw (WrappedThrowable) null;
                }
                // Paints the black background first, so every frame starts from a cleared panel.
                super.paintComponent(g);
                this.repaintHelper.paint(g);
                Dimension size = this.getSize();
                Option handler;
                // When the model holds values, each item is drawn and nothing else runs.
                if((handler = this.model.values) instanceof Description) {
                    ((ByteList)((Description)handler).value).forEach(new RenderFunction(this, g, size, token));
                    return;
                }
                // With no values but the model marked available, the panel is left blank instead
                // of showing the no-data text.
                if(this.model.available) {
                    return;
                }

                String text = Labels2.instance.current.getNoDataText();
                g.setColor(Color.WHITE);
                // The text is drawn at x = 2 with its baseline one line height down, so it sits
                // just inside the top left corner.
                g.drawString(text, 2, (int)this.getFontMetrics(g).getLineMetrics(text, g).getHeight());
                return;
            } catch (WrappedThrowable nonLocalReturn) {
                // Only the signal created for this paint, found by identity with token, is
                // reported here; signals from other paints are rethrown.
                if(nonLocalReturn.payload == token) {
                    nonLocalReturn.report();
                    return;
                }
                throw nonLocalReturn;
            }
        } catch (Throwable thrown) {
            // Passes any throwable through unchanged, including checked ones.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * If the model is not available, shows the no-data text; otherwise it shows red "Braking" when
     * the default sensor's reading for this key is true. An empty reading counts as false. The
     * bars and labels below are drawn in both cases.
     */
    public final void drawGauges(SensorSet sensors, Description key, Graphics gfx, Dimension size) {
        boolean available;
        if(!(available = this.model.available)) {
            String text = Labels2.instance.current.getNoDataText();
            gfx.setColor(Color.WHITE);
            gfx.drawString(text, 2, (int)this.getFontMetrics(gfx).getLineMetrics(text, gfx).getHeight());
        } else {
            Option braking;
            if(true == available
                    && NumberUtils.toBoolean(NumberUtils.toBoolean(!(braking = sensors.getDefault().readEmpty((KeyedBytes)key.value)).isEmpty() ? braking.get() : Boolean.FALSE))) {
                gfx.setColor(Color.RED);
                gfx.drawString("Braking", 2, (int)this.getFontMetrics(gfx).getLineMetrics("Braking", gfx).getHeight());
            }
        }

        // The bar width is one fourteenth of the panel width; a width of 700 gives 50, centerX =
        // 700 - 75 = 625, and centerY is half the height.
        int barWidth = (int)(size.getWidth() / 14.0);
        int centerX = (int)(size.getWidth() - barWidth * 1.5);
        int centerY = (int)(size.getHeight() / 2.0);
        // The centre bar uses the fifth sensor, is scaled to Limits.instance.maxAbs, and leaves 8
        // pixels short of the middle.
        drawBar(centerX, centerY, SensorReadings.current(sensors.getFifth(), key), Limits.instance.maxAbs, centerY - 8, gfx, barWidth);
        StringBuilder gLabel = StringBuilders.create("", 16);
        Option unit;
        Option unitText;
        if(!(unit = sensors.getFifth().compute((KeyedBytes)key.value)).isEmpty()) {
            LocalizedText text = (LocalizedText)unit.get();
            unitText = new Description(Labels2.instance.localize(text));
        } else {
            unitText = NoneValue.instance;
        }
        // The label starts seven character widths left of the centre bar and shows "-" when the
        // reading has no value.
        gfx.drawString(BuilderConcat.concat((String)(!unitText.isEmpty() ? unitText.get() : "-"), gLabel, "G"),
                centerX - this.getFontMetrics(gfx).stringWidth("x") * 7, centerY);

        // Layout in character and bar widths. With a bar width of 50 and a char width of 8,
        // labelWidth is 88, leftX 150, middleX 200 and rightX 288.
        int charWidth = this.getFontMetrics(gfx).stringWidth("x");
        int labelWidth = charWidth * 11;
        int leftX = barWidth * 3;
        int middleX = leftX + barWidth;
        int rightX = middleX + labelWidth;
        double height = size.getHeight();
        double quarter = 4.0;
        // With a height of 400, the top bars sit at 100, the bottom bars at 300, and each bar
        // reaches 92 pixels.
        int topY = (int)(height / 4.0);
        int bottomY = (int)(size.getHeight() * 3.0 / quarter);
        int barLength = (int)(size.getHeight() / quarter - 8.0);
        // Sensor mapping: first is top right, second top left, fourth bottom right, third bottom
        // left.
        double topRight = SensorReadings.current(sensors.getFirst(), key);
        double topLeft = SensorReadings.current(sensors.getSecond(), key);
        double bottomRight = SensorReadings.current(sensors.getFourth(), key);
        double bottomLeft = SensorReadings.current(sensors.getThird(), key);
        double topAverage;
        // If one side reads exactly 0 while the other is above 10, the non-zero side is used
        // alone. For example, topRight 0 and topLeft 32 give 32, not 16.
        if(topRight == 0.0D && topLeft > 10.0D) {
            topAverage = topLeft;
        } else if(topLeft == 0.0D && topRight > 10.0D) {
            topAverage = topRight;
        } else {
            topAverage = (topRight + topLeft) / 2.0;
        }

        double bottomAverage;
        if(bottomRight == 0.0D && bottomLeft > 10.0D) {
            bottomAverage = bottomLeft;
        } else if(bottomLeft == 0.0D && bottomRight > 10.0D) {
            bottomAverage = bottomRight;
        } else {
            bottomAverage = (bottomRight + bottomLeft) / 2.0;
        }

        double maxDeviation = 10.0;
        // Each corner bar shows that corner's difference from this overall average, capped at ±10.
        // With an average of 30, a corner at 35 fills half its bar upward in green.
        double average = (bottomAverage + topAverage) / 2.0;
        drawBar(leftX, topY, topLeft - average, 10.0, barLength, gfx, barWidth);
        drawBar(rightX, topY, topRight - average, maxDeviation, barLength, gfx, barWidth);
        drawBar(leftX, bottomY, bottomLeft - average, maxDeviation, barLength, gfx, barWidth);
        drawBar(rightX, bottomY, bottomRight - average, maxDeviation, barLength, gfx, barWidth);
        int leftLabelX = leftX - labelWidth;
        // Right-hand labels start one character width past the right bars, and left-hand labels
        // end where the left bars begin.
        int rightLabelX = rightX + charWidth + barWidth;
        // The unit comes from the first sensor's primary label and has a leading space, so all
        // five labels share it.
        StringBuilder unitBuilder = StringBuilders.create(" ", 16);
        unitBuilder.append(String.valueOf(Labels2.instance.localize(sensors.getFirst().primary)));
        String unitSuffix = unitBuilder.toString();
        gfx.setColor(Color.WHITE);
        StringBuilder averageText = new StringBuilder(16).append("");
        // The average is rounded to a whole number and drawn one character width right of the
        // middle.
        averageText.append(Math.round(average));
        averageText.append(unitSuffix);
        gfx.drawString(averageText.toString(), middleX + charWidth, centerY);
        drawValueLabel(topLeft, leftLabelX, topY, gfx, average, unitSuffix);
        drawValueLabel(topRight, rightLabelX, topY, gfx, average, unitSuffix);
        drawValueLabel(bottomLeft, leftLabelX, bottomY, gfx, average, unitSuffix);
        drawValueLabel(bottomRight, rightLabelX, bottomY, gfx, average, unitSuffix);
    }

    /**
     * The metrics come from the component's own font on the first call and are reused after that,
     * whatever Graphics is passed later.
     */
    public final FontMetrics getFontMetrics(Graphics g) {
        if(this.fontMetrics.isEmpty()) {
            this.fontMetrics = new Description(g.getFontMetrics(this.getFont()));
        }

        return (FontMetrics)this.fontMetrics.get();
    }

    // rethrows a throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
