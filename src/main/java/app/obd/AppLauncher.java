/*
 * Starts the desktop viewer. main installs the event-thread crash handler, loads look and feel
 * from the preferences node, activates the saved unit system and the taskbar icon, then queues
 * window creation. openMainWindow builds the frame, restores its saved geometry and copies the
 * baud rate. It then either attaches a device matched from the first argument or passes the
 * arguments to an ArgumentInvoker. restart and createButtons serve a dialog whose two choice
 * panels carry what is needed to rebuild the window.
 */
package app.obd;

import com.sun.jna.Platform;

import java.lang.reflect.InvocationTargetException;
import java.util.prefs.Preferences;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public final class AppLauncher {
    /**
     * Set by the constructor, which the static block runs once when the class loads.
     */
    public static AppLauncher instance;

    static {
        new AppLauncher();
    }

    public AppLauncher() {
        instance = this;
    }

    public static void main(String[] strArr) throws InterruptedException, InvocationTargetException {
        // The crash handler is installed on the event thread before preferences or look and feel are set up.
        EdtRunner.runOnEventThread();
        Preferences preferences = Preferences.userRoot().node("/com/example/szviewer/pc/ui");
        LookAndFeelManager lookAndFeel = LookAndFeelManager2.setupLookAndFeel(preferences);
        // The unit system saved from the start page's Units row is in force before any page reads.
        int units = AppPreferences.instance.prefs.getInt("units", 0);
        PressureUnitFormatter[] parsers = ParserRegistry.instance.parsers;
        // An out-of-range saved value falls back to entry 0; for example, units = 7 with three
        // parsers selects parsers[0].
        parsers[units >= 0 && units < parsers.length ? units : 0].initUnits();
        IconSet.instance.applyTaskbarIcon();
        // Window creation is deferred to the event thread and runs after all the setup above has
        // finished.
        SwingUtilities.invokeLater(new UiTaskRunnable(new ListingAction(strArr, lookAndFeel)));
    }

    /**
     * Closes the dialog window held in dialog.second and the old frame before opening a fresh
     * frame with the same arguments and look and feel.
     */
    public static void restart(EmptyHolder3 context, LookAndFeelManager lookAndFeel, MainFrame2 window, ScopedPair dialog, String[] args) {
        dialog.second.dispose();
        window.dispose();
        openMainWindow(context, args, lookAndFeel);
    }

    /**
     * Stacks the two choice panels vertically, with a 5-pixel gap under the first and 6 pixels of
     * padding around both.
     */
    public static JComponent createButtons(EmptyHolder3 context, LookAndFeelManager lookAndFeel, MainFrame2 window, ScopedPair dialog, String[] args) {
        BorderPanel first = Singleton2.create(new PrimaryChoice(context, lookAndFeel, window, dialog, args));
        first.setBorder(BorderFactory.createEmptyBorder(0, 0, 5, 0));
        BorderPanel second = Singleton2.create(new SecondaryChoice(context, lookAndFeel, window, dialog, args));
        JComponent[] components = new JComponent[]{first, second};
        ObjectArrayWrapper list = CoreConfig.ofArray(components);
        JPanel panel = SwingLayouts.verticalPanel(list);
        panel.setBorder(BorderFactory.createEmptyBorder(6, 6, 6, 6));
        return panel;
    }

    public static void openMainWindow(EmptyHolder3 context, String[] args, LookAndFeelManager lookAndFeel) {
        MainFrame2 window = new MainFrame2(context, lookAndFeel);
        Preferences preferences = Preferences.userRoot().node("/com/example/szviewer/pc/ui");
        // Geometry is restored under the "UI" key before the window is shown, so it first appears
        // at its saved size and place.
        WindowState.restore(window, preferences, "UI");
        window.setVisible(true);
        ProtocolRegistry2 settings = ProtocolRegistry2.instance;
        // The saved ELM327 baud rate is copied once, when the window opens.
        BaudRates.instance.defaultRate = NumberUtils.toInt(settings.baudPreference.value);
        Option firstArgument;
        // Only the first argument is examined; with no arguments, everything goes straight to the
        // invoker at the end.
        if((firstArgument = new ArgumentList(args).first()) instanceof Description) {
            Description argument = (Description) firstArgument;
            AbstractFunction argumentDecoder;
            // The same conversion is applied to the argument here and passed into
            // ContainsPredicate, so both sides of the match are converted alike.
            if(Platform.isWindows()) {
                argumentDecoder = new ToLowerFunction();
            } else {
                argumentDecoder = new CastToString();
            }
            String path = (String) argumentDecoder.apply(argument.value);
            Option loaded;
            // A match in the device registry snapshot is attached directly, and no invoker runs.
            if((loaded = ((AbstractSequence) DeviceRegistry.instance.snapshot()).findFirst(new ContainsPredicate(argumentDecoder, path))) instanceof Description) {
                window.setAdapter((EmulatedDevice) ((Description) loaded).value);
                return;
            }
            // An argument that matches no known device is handed to the invoker, just as when
            // there are no arguments.
            window.handleResult(new Description(new ArgumentInvoker(args, lookAndFeel, context, window)));
            return;
        }
        window.handleResult(new Description(new ArgumentInvoker(args, lookAndFeel, context, window)));
    }
}
