/*
 * Builds the table of Swing look-and-feel choices that can be loaded on this JVM and applies the
 * saved one or a default. setupLookAndFeel registers each candidate by id through
 * registerLookAndFeel. A candidate is kept only when its class loads and its id is still free. The
 * table is then wrapped in a LookAndFeelManager. The choice stored under the laf preference is
 * applied if it is registered; otherwise the first registered id from names is applied.
 */
package app.obd;

import java.util.prefs.Preferences;

import javax.swing.UIManager;
import javax.swing.plaf.metal.DefaultMetalTheme;
import javax.swing.plaf.metal.MetalLookAndFeel;
import javax.swing.plaf.metal.OceanTheme;

public final class LookAndFeelManager2 {
    public static LookAndFeelManager2 INSTANCE;
    /**
     * Default ids, tried in this order when no usable saved choice exists.
     */
    public final String[] names;

    static {
        new LookAndFeelManager2();
    }

    public LookAndFeelManager2() {
        INSTANCE = this;
        names = new String[]{"system", "nimbus", "metal_def"};
    }

    public static LookAndFeelManager setupLookAndFeel(Preferences prefs) {
        ObjectHashMap map = new ObjectHashMap();
        Labels2 labels = Labels2.INSTANCE;
        String systemName = labels.current.getSystemText();
        String systemLookAndFeelClassName = UIManager.getSystemLookAndFeelClassName();
        Option option = NoneValue.INSTANCE;
        registerLookAndFeel("system", systemName, systemLookAndFeelClassName, option, map);
        // Both nimbus class names are tried under one id; the first one that loads wins, and the
        // second is skipped because the id is taken.
        registerLookAndFeel("nimbus", labels.current.nimbusText, "javax.swing.plaf.nimbus.NimbusLookAndFeel", option, map);
        registerLookAndFeel("nimbus", labels.current.nimbusText, "com.sun.java.swing.plaf.nimbus.NimbusLookAndFeel", option, map);
        String metal = labels.current.metalText;
        Class cls = MetalLookAndFeel.class;
        String name = cls.getName();
        // The Metal variants share the MetalLookAndFeel class and differ only by the theme class
        // name passed as the option.
        Description defaultTheme = new Description(DefaultMetalTheme.class.getName());
        registerLookAndFeel("metal_def", metal, name, defaultTheme, map);
        registerLookAndFeel("metal_ocean", labels.current.metalOceanText, cls.getName(), new Description(OceanTheme.class.getName()), map);
        registerLookAndFeel("metal_green", labels.current.metalGreenText, cls.getName(), new Description(GreenMetalTheme.class.getName()), map);
        registerLookAndFeel("metal_contrast", labels.current.getMetalContrastText(), cls.getName(), new Description(ContrastMetalTheme.class.getName()), map);
        registerLookAndFeel("motif", labels.current.cdeMotifText, "com.sun.java.swing.plaf.motif.MotifLookAndFeel", option, map);
        registerLookAndFeel("gtk", labels.current.gtkText, "com.sun.java.swing.plaf.gtk.GTKLookAndFeel", option, map);
        registerLookAndFeel("windows", labels.current.windowsText, "com.sun.java.swing.plaf.windows.WindowsLookAndFeel", option, map);
        registerLookAndFeel("windows_classic", labels.current.getWindowsClassicText(), "com.sun.java.swing.plaf.windows.WindowsClassicLookAndFeel", option, map);
        LookAndFeelManager lookAndFeelManager = new LookAndFeelManager(prefs, map);
        MaybeBuilder lafNames = MaybeBuilder.INSTANCE;
        // Null when nothing is stored under laf.
        String saved = prefs.get("laf", null);
        lafNames.getClass();
        Option parse = MaybeBuilder.of(saved);
        // a saved choice that is not available here counts as no choice
        if (!parse.isEmpty() && map.get((String) parse.get()).isEmpty()) {
            parse = option;
        }
        // Defaults are checked in order, and the first one registered here is used.
        if (parse.isEmpty()) {
            for (String id : INSTANCE.names) {
                if (!map.get(id).isEmpty()) {
                    parse = new Description(id);
                    break;
                }
            }
        }
        // If neither the saved choice nor any default id is registered, nothing is applied and the
        // current look and feel stays.
        if (!parse.isEmpty()) {
            lookAndFeelManager.apply(option, (String) parse.get(), true);
        }
        return lookAndFeelManager;
    }
    /**
     * Adds one entry to laf under id unless the id is present or the class cannot be found;
     * Class.forName checks and loads it. Only ClassNotFoundException is caught, so other class
     * loading errors propagate.
     */
    public static void registerLookAndFeel(String id, String label, String className, Option theme, ObjectHashMap laf) {
        try {
            // The first registration for an id wins, which makes the order of calls in
            // setupLookAndFeel matter.
            if (!laf.get(id).isEmpty()) {
                return;
            }
            Class.forName(className);
            LafEntry lafEntry = new LafEntry(id, label, className, theme);
            // A non-null result is an entry already under id, and its value is replaced with the
            // new LafEntry.
            LinkedEntry entry = (LinkedEntry) ChainedHashOps.putIfAbsent(laf, id, lafEntry);
            if (entry == null) {
                NoneValue none = NoneValue.INSTANCE;
            } else {
                entry.value = lafEntry;
            }
        } catch (ClassNotFoundException unused) {
            return;
        }
    }
}
