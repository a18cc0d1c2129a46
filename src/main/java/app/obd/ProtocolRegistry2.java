/*
 * Builds the list of selectable serial baud rates once, at class load, and supplies a Swing panel
 * for choosing one. The constructor converts the integer rates to BaudRate2 objects through a
 * typed builder. It also opens a user preference under the key elm327baud with 38400 as its
 * default. buildPanel reuses that list for each combo box it creates.
 */
package app.obd;

import java.util.prefs.Preferences;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public final class ProtocolRegistry2 {
    public static ProtocolRegistry2 instance;
    public final BaudRate2[] baudRateList;
    public final PreferenceProperty baudPreference;

    static {
        new ProtocolRegistry2();
    }

    public ProtocolRegistry2() {
        ProtocolRegistry2.instance = this;
        final int[] rates = BaudRates.instance.rates;
        final IntArrayView view = new IntArrayView(rates);
        final AbstractFunction mapper = BaudRateMapper.instance;
        final Pid tag = TypeAdapterRegistry.INSTANCE.adapterFor(BaudRate2.class);
        final ItemSink builder = PrimitiveDecoderFactory.createDecoder(tag);
        SizeWriter.writeSize(builder, view);
        final int length = view.length();
        for (int i = 0; i < length; i++) {
            builder.withValue(mapper.apply(view.elementAt(i)));
        }
        // The cast needs the decoder chosen for the BaudRate2 adapter to produce a BaudRate2[];
        // any other array type throws ClassCastException here.
        baudRateList = (BaudRate2[]) builder.getValue();
        final Preferences protocolPrefs = Preferences.userRoot().node("/com/example/szviewer/pc/ui");
        baudPreference = new PreferenceProperty(protocolPrefs, "elm327baud", 38400);
    }

    public final JPanel buildPanel(final Option component, final ScopedPair connection) {
        final JComboBox<BaudRate2> baudCombo = new JComboBox<>(baudRateList);
        // A JComboBox that is not editable selects this only when the list holds an equal entry,
        // so the preselection depends on BaudRate2.equals.
        baudCombo.setSelectedItem(new BaudRate2(BaudRates.instance.defaultRate));
        baudCombo.addActionListener(new ComboSelectionListener(connection, baudCombo));
        final BorderPanel panel = new BorderPanel();
        final Labels2 labels = Labels2.instance;
        panel.addWest(new JLabel(labels.current.getBaudRateLabel()));
        panel.addCenter(baudCombo);
        panel.setBorder(BorderFactory.createEmptyBorder(6, 6, 6, 6));
        baudCombo.setToolTipText(labels.current.getBaudRateHint());
        panel.setToolTipText(labels.current.getBaudRateHint());
        // When the option is a Description, its value is applied to the connection as a function,
        // and the resulting component is stacked above the baud panel.
        if (component instanceof Description) {
            final JComponent extra = (JComponent) ((AbstractFunction) ((Description) component).value).apply(connection);
            return SwingLayouts.verticalPanel(CoreConfig.ofArray(new JComponent[] { extra, panel }));
        }
        return panel;
    }

}
