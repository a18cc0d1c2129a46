/*
 * Drives the real program through AppLauncher.main and finds its windows, dialogs and menu items
 * by walking the AWT component tree. The static window field holds one MainFrame2 that window()
 * starts once and later tests reuse; the language test disposes that window and clears the field,
 * so the next window() call starts the program again. await runs a check on the event thread every
 * 50 ms and returns its first non-null value, which is how the tests wait for dialogs, saved
 * preferences and work done on other threads. Most tests put back the preferences, tabs and
 * adapter state they change in finally blocks.
 */
package app.obd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.prefs.Preferences;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.junit.Test;

/**
 * The shell's jobs, run under Xvfb through the program's own start, menus and dialogs.
 */
public class ShellTest {
    /**
     * Null until window() first starts the program; reset to null after the Russian restart,
     * because the window it pointed to is disposed by then.
     */
    static MainFrame2 window;

    /** Polls on the event thread until the check gives a value, for up to thirty seconds (slow CI machines). */
    static <T> T await(Callable<T> check) throws Exception {
        // 600 tries with a 50 ms sleep between them give the thirty seconds; time spent running
        // the check itself comes on top of that.
        for (int i = 0; i < 600; i++) {
            // A one-element array because the lambda cannot assign a local; the value written on
            // the event thread is read here after invokeAndWait returns.
            Object[] found = new Object[1];
            SwingUtilities.invokeAndWait(() -> {
                try {
                    found[0] = check.call();
                } catch (Exception e) {
                    // Runnable cannot throw checked exceptions, so the exception is wrapped;
                    // invokeAndWait then reports it to the test thread as an
                    // InvocationTargetException.
                    throw new IllegalStateException(e);
                }
            });
            // Only null means "not yet": a check that waits for a condition returns true or null,
            // while a Boolean false is non-null and ends the wait at once.
            if (found[0] != null) {
                @SuppressWarnings("unchecked")
                T value = (T) found[0];
                return value;
            }
            Thread.sleep(50);
        }
        // Reached after every try gave null, so the test fails rather than hangs.
        throw new AssertionError("not shown in time");
    }

    /**
     * Depth-first search that also collects matches nested inside matching containers; the root
     * itself is never tested against the type.
     */
    static <T extends Component> List<T> all(Container root, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Component c : root.getComponents()) {
            if (type.isInstance(c)) {
                found.add(type.cast(c));
            }
            if (c instanceof Container) {
                found.addAll(all((Container) c, type));
            }
        }
        // A JMenu keeps its items in its popup menu, not among its own children, so the popup is
        // walked too; without this clickMenu and the look-and-feel test would find no items.
        if (root instanceof JMenu) {
            found.addAll(all(((JMenu) root).getPopupMenu(), type));
        }
        return found;
    }

    /** A showing dialog that holds a component of the given type, or null. */
    static JDialog dialogWith(Class<? extends Component> type) {
        // Window.getWindows can still list disposed windows, so only showing ones count; the first
        // match in that list wins.
        for (Window w : Window.getWindows()) {
            if (w instanceof JDialog && w.isShowing() && !all((JDialog) w, type).isEmpty()) {
                return (JDialog) w;
            }
        }
        return null;
    }

    /** The combo box of the start page whose first item is of the given type. */
    static JComboBox row(JDialog start, Class<?> itemType) {
        // The start page's rows are told apart by the type of their first item, for example
        // UiStrings for the language row or PressureUnitFormatter for the units row; an empty
        // combo gives null from getItemAt(0) and never matches.
        for (JComboBox combo : all(start, JComboBox.class)) {
            if (itemType.isInstance(combo.getItemAt(0))) {
                return combo;
            }
        }
        return null;
    }

    /**
     * The first showing MainFrame2 in Frame.getFrames order, or null while none is shown.
     */
    static MainFrame2 shownWindow() {
        for (Frame f : Frame.getFrames()) {
            if (f instanceof MainFrame2 && f.isShowing()) {
                return (MainFrame2) f;
            }
        }
        return null;
    }

    /** The started program's main window, with the start page closed. */
    static synchronized MainFrame2 window() throws Exception {
        // Synchronized with a null check, so the program is started only once however many tests
        // ask for the window.
        if (window == null) {
            AppLauncher.main(new String[0]);
            // The start page is the dialog holding a combo box; it is closed before the main
            // window is awaited and returned.
            JDialog start = await(() -> dialogWith(JComboBox.class));
            SwingUtilities.invokeAndWait(start::dispose);
            window = await(ShellTest::shownWindow);
        }
        return window;
    }

    static void clickMenu(String menu, String item) throws Exception {
        // The window is started first, off the event thread, as AppLauncher.main expects.
        MainFrame2 main = window();
        // Looks through every top-level menu and all items beneath it, including those in
        // submenus, for the item whose text matches inside the menu whose text matches.
        JMenuItem found = await(() -> {
            for (int i = 0; i < main.getJMenuBar().getMenuCount(); i++) {
                JMenu m = main.getJMenuBar().getMenu(i);
                for (JMenuItem candidate : all(m, JMenuItem.class)) {
                    if (m.getText().equals(menu) && item.equals(candidate.getText())) {
                        return candidate;
                    }
                }
            }
            return null;
        });
        // invokeLater instead of invokeAndWait: if the item opens a modal dialog, invokeAndWait
        // would not return until that dialog closed; callers await the result instead.
        SwingUtilities.invokeLater(found::doClick);
    }

    @Test
    public void startShowsTheStartPageWithLanguageAndUnits() throws Exception {
        MainFrame2 main = window();
        assertTrue(main.isShowing());
        assertEquals("Connection", main.getJMenuBar().getMenu(0).getText());
        assertEquals("History", main.getJMenuBar().getMenu(2).getText());
        // Handling an ArgumentInvoker result shows the start page again, which this test then
        // finds by its combo boxes.
        SwingUtilities.invokeLater(() -> main.handleResult(
                new Description(new ArgumentInvoker(new String[0], main.model, EdtHolder.INSTANCE.getEventBus(), main))));
        JDialog start = await(() -> dialogWith(JComboBox.class));
        // The language row must show the language currently in force.
        assertEquals(Labels2.instance.current, row(start, UiStrings.class).getSelectedItem());
        assertNotNull(row(start, PressureUnitFormatter.class));
        SwingUtilities.invokeAndWait(start::dispose);
    }

    /** The unit system chosen on the start page is in force, and shown, when the program starts again. */
    @Test
    public void savedUnitsAreInForceAtTheNextStart() throws Exception {
        MainFrame2 old = window();
        Preferences prefs = AppPreferences.instance.prefs;
        int saved = prefs.getInt("units", 0);
        // Units are set to 1 before a second start, and the old value is put back in the finally
        // block.
        prefs.putInt("units", 1);
        try {
            AppLauncher.main(new String[0]);
            // Checked right after main returns, so the saved unit system is applied during start,
            // before the start page is handled.
            assertSame(FahrenheitUnit.instance, TemperatureHolder.instance.state);
            JDialog start = await(() -> dialogWith(JComboBox.class));
            MainFrame2 started = await(() -> {
                for (Frame f : Frame.getFrames()) {
                    // The second start makes a new main window; it is told apart from the shared
                    // one by identity.
                    if (f instanceof MainFrame2 && f != old && f.isShowing()) {
                        return (MainFrame2) f;
                    }
                }
                return null;
            });
            // Units value 1 must select parsers[1] on the units row.
            assertSame(ParserRegistry.instance.parsers[1], row(start, PressureUnitFormatter.class).getSelectedItem());
            SwingUtilities.invokeAndWait(() -> {
                start.dispose();
                started.dispose();
            });
        } finally {
            prefs.putInt("units", saved);
            // The preference alone does not undo the units now in force, so the saved parser's
            // units are applied again.
            ParserRegistry.instance.parsers[saved].initUnits();
        }
    }

    @Test
    public void lookAndFeelIsAppliedMarkedAndSaved() throws Exception {
        // A test node of its own, so the program's saved look and feel is not touched.
        Preferences prefs = Preferences.userRoot().node("/app/obd/test/laf");
        LookAndFeelManager manager = LookAndFeelManager2.setupLookAndFeel(prefs);
        assertTrue(manager.apply(NoneValue.instance, "metal_green", false));
        assertEquals("metal_green", prefs.get("laf", null));
        assertTrue(UIManager.getLookAndFeel() instanceof MetalLookAndFeel);
        assertTrue(MetalLookAndFeel.getCurrentTheme() instanceof GreenMetalTheme);
        // Exactly the menu item of the applied look and feel is marked selected.
        for (JMenuItem item : all(manager.createMenu(new JFrame()), JMenuItem.class)) {
            assertEquals(item.getText().equals("Metal (Green)"), item.isSelected());
        }
        // An unknown id changes nothing.
        assertFalse(manager.apply(NoneValue.instance, "no-such", false));
        assertEquals("metal_green", prefs.get("laf", null));
        assertTrue(manager.apply(NoneValue.instance, "metal_contrast", true));
        // Ends on metal_def, so later tests do not run under the green theme.
        assertTrue(manager.apply(NoneValue.instance, "metal_def", false));
    }

    @Test
    public void choosingRussianRestartsTheWindowInRussian() throws Exception {
        MainFrame2 old = window();
        // Kept so the language preference can be put back after the test.
        Object savedLanguage = Labels2.instance.languagePref.value;
        SwingUtilities.invokeLater(() -> old.handleResult(
                new Description(new ArgumentInvoker(new String[0], old.model, EdtHolder.INSTANCE.getEventBus(), old))));
        JDialog start = await(() -> dialogWith(JComboBox.class));
        JComboBox language = row(start, UiStrings.class);
        // Choosing Russian disposes the old window and starts a new one; the await waits for a
        // different shown main window with a start page open.
        SwingUtilities.invokeLater(() -> language.setSelectedItem(RussianStrings.instance));
        MainFrame2 restarted = await(() -> {
            MainFrame2 shown = shownWindow();
            return shown != old && shown != null && dialogWith(JComboBox.class) != null ? shown : null;
        });
        try {
            assertFalse(old.isDisplayable());
            assertEquals("Соединение", restarted.getJMenuBar().getMenu(0).getText());
            assertEquals("rus", Labels2.instance.languagePref.value);
        } finally {
            Labels2.instance.languagePref.setValue(savedLanguage);
            // The first entry of languages is made current again, so later windows come up in it.
            Labels2.instance.current = Labels2.instance.languages[0];
            SwingUtilities.invokeAndWait(() -> {
                dialogWith(JComboBox.class).dispose();
                restarted.dispose();
            });
            // The shared window was disposed by the restart, so the field is cleared and the next
            // window() starts the program again.
            window = null;
        }
    }

    @Test
    public void aboutShowsTheSystemInformation() throws Exception {
        clickMenu(Labels2.instance.current.getHelpText(), Labels2.instance.current.getAboutText());
        JDialog about = await(() -> dialogWith(JOptionPane.class));
        String text = String.valueOf(all(about, JOptionPane.class).get(0).getMessage());
        SwingUtilities.invokeAndWait(about::dispose);
        // The About text must include the running system's os.name property.
        assertTrue(text, text.contains("OS: " + System.getProperty("os.name")));
        assertTrue(text, text.contains("Max heap: "));
    }

    @Test
    public void debugShowsItsThreeSettingsAndChangesThem() throws Exception {
        clickMenu(Labels2.instance.current.getHelpText(), Labels2.instance.current.getDebugText());
        // The Debug dialog is found as the showing dialog that holds check boxes.
        JDialog debug = await(() -> dialogWith(JCheckBox.class));
        List<JCheckBox> boxes = all(debug, JCheckBox.class);
        assertEquals(3, boxes.size());
        boolean before = SettingsState.instance.enabled;
        // One click on the first box flips SettingsState.enabled; the second click below puts it
        // back.
        SwingUtilities.invokeAndWait(() -> boxes.get(0).doClick());
        assertEquals(!before, SettingsState.instance.enabled);
        SwingUtilities.invokeAndWait(() -> {
            boxes.get(0).doClick();
            debug.dispose();
        });
    }

    @Test
    public void uncaughtErrorOnTheEventThreadShowsTheCrashDialog() throws Exception {
        EdtRunner.runOnEventThread();
        // The exception escapes a task on the event thread; the test expects it to bring up an
        // ErrorDialog titled "Runtime Swing error".
        SwingUtilities.invokeLater(() -> {
            throw new IllegalStateException("boom");
        });
        ErrorDialog dialog = await(() -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof ErrorDialog && w.isShowing()) {
                    return (ErrorDialog) w;
                }
            }
            return null;
        });
        assertEquals("Runtime Swing error", dialog.getTitle());
        SwingUtilities.invokeAndWait(dialog::dispose);
    }

    @Test
    public void windowBoundsAreSavedAndRestored() throws Exception {
        Preferences prefs = Preferences.userRoot().node("/app/obd/test/window");
        // Cleared so restore finds nothing saved under "T" and uses the default size.
        prefs.clear();
        JFrame first = new JFrame();
        SwingUtilities.invokeAndWait(() -> WindowState.restore(first, prefs, "T"));
        // With nothing saved the window opens at the default size, not over the whole screen
        assertEquals(WindowSizer.maxWindowSize(), first.getSize());
        SwingUtilities.invokeAndWait(() -> first.setBounds(20, 30, 300, 200));
        // Bounds reach the preferences under keys prefixed with "T." after the window moves, so
        // the test polls until the width and y are both written.
        await(() -> prefs.getInt("T.width", 0) == 300 && prefs.getInt("T.y", 0) == 30 ? true : null);
        SwingUtilities.invokeAndWait(first::dispose);
        // Created inside await so that restore runs on the event thread; the frame is non-null, so
        // the first call returns it.
        JFrame second = await(() -> {
            JFrame frame = new JFrame();
            WindowState.restore(frame, prefs, "T");
            return frame;
        });
        assertEquals(new java.awt.Rectangle(20, 30, 300, 200), second.getBounds());
    }

    @Test
    public void typedAddressOpensATabThatMiddleClickCloses() throws Exception {
        TabsPanel tabs = window().chartView;
        EngineDescriptor module = (EngineDescriptor) ProtocolResolver.resolve("KWP/11").get();
        SwingUtilities.invokeAndWait(() -> {
            // The tab is removed first, so the typed address opens a new tab whatever earlier
            // tests left open.
            tabs.removeTab(module);
            tabs.addressField.setText("KWP/11");
            tabs.addressField.postActionEvent();
        });
        int index = (Integer) tabs.findTabIndex(module).get();
        assertEquals(module.getName(), tabs.tabPane.getTitleAt(index));
        // An open tab's address is kept in the tab address preference.
        assertTrue(((String) PreferenceStore.instance.tabAddressesPref.value).contains("KWP/11"));
        // A longer title (the recorded count) widens the tab rather than cutting its label short.
        Component tab = tabs.tabPane.getTabComponentAt(index);
        // Widths are read through await so that layout happens on the event thread.
        int width = await(() -> tab.getPreferredSize().width);
        SwingUtilities.invokeAndWait(() -> tabs.updateTitle(module, module.getName() + " [123]"));
        assertTrue(await(() -> tab.getPreferredSize().width) > width);
        SwingUtilities.invokeAndWait(() -> {
            Component label = all((Container) tabs.tabPane.getTabComponentAt(index), TabLabel.class).get(0);
            // A middle-button click on the tab's TabLabel closes the tab and drops its address
            // from the preference.
            label.dispatchEvent(new MouseEvent(label, MouseEvent.MOUSE_CLICKED, 0, MouseEvent.BUTTON2_DOWN_MASK,
                    2, 2, 1, false, MouseEvent.BUTTON2));
        });
        assertTrue(tabs.findTabIndex(module).isEmpty());
        assertFalse(((String) PreferenceStore.instance.tabAddressesPref.value).contains("KWP/11"));
    }

    /** A module tab is saved with the page it shows and comes back on that page. */
    @Test
    public void moduleTabIsRestoredOnItsSavedPage() throws Exception {
        TabsPanel tabs = window().chartView;
        EngineDescriptor module = (EngineDescriptor) ProtocolResolver.resolve("KWP/11").get();
        SwingUtilities.invokeAndWait(() -> {
            tabs.removeTab(module);
            // The text after ^ is the page index, so "KWP/11^2" asks for the module's tab on page
            // 2.
            PreferenceStore.instance.tabAddressesPref.setValue("KWP/11^2");
            new RegisterDefaultsTask(tabs).run();
        });
        // The restored tab's source is the last one added to tabs.sources.
        DiagnosticsPanel panel = ((PanelValueSource) tabs.sources.get(tabs.sources.size() - 1).get()).panel;
        try {
            assertEquals(2, panel.tabs.getSelectedIndex());
            SwingUtilities.invokeAndWait(() -> panel.tabs.setSelectedIndex(3));
            // Changing the page rewrites the saved entry, here from ^2 to ^3.
            assertTrue(((String) PreferenceStore.instance.tabAddressesPref.value).contains("KWP/11^3"));
        } finally {
            SwingUtilities.invokeAndWait(() -> tabs.removeTab(module));
        }
    }

    /** A double-click on the DTC column of the Modules tab opens the module's tab on its DTC page. */
    @Test
    public void doubleClickOnTheDtcColumnOpensTheDtcPage() throws Exception {
        TabsPanel tabs = window().chartView;
        // The module shown in the first row of the Modules table.
        EngineDescriptor module = ((StatusLine) tabs.refreshAction.model.getValueAt(0, 0)).header;
        SwingUtilities.invokeAndWait(() -> {
            tabs.removeTab(module);
            ObjectWrapper table = tabs.refreshAction.list;
            java.awt.Rectangle cell = table.getCellRect(0, 1, true);
            // Click count 2 on column 1, the DTC column, of that row; the tab it opens must be
            // selected on page 2.
            table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_CLICKED, 0, 0, cell.x + 2, cell.y + 2, 2, false, MouseEvent.BUTTON1));
        });
        try {
            assertEquals(2, ((PanelValueSource) tabs.getSelectedController().get()).panel.tabs.getSelectedIndex());
        } finally {
            SwingUtilities.invokeAndWait(() -> tabs.removeTab(module));
        }
    }

    /** Disconnect puts a module tab back to waiting: Clear DTC is off until the next connection. */
    @Test
    public void disconnectTurnsOffTheModuleTabsClearDtc() throws Exception {
        MainFrame2 main = window();
        TabsPanel tabs = main.chartView;
        SwingUtilities.invokeAndWait(() -> {
            main.setAdapter(DemoDevice.instance);
            tabs.selectTab(EdtHolder.INSTANCE.getEventBus(), (ByteList) ProtocolsHolder.INSTANCE.listOf(
                    CoreConfig.ofArray(new EngineDescriptor[]{Engine.INSTANCE})), DefaultOpenMode.instance);
        });
        DiagnosticsPanel engine = await(() -> ((PanelValueSource) tabs.getSelectedController().get()).panel);
        try {
            // Waits until Clear DTC is enabled, that is until the tab is connected, so the check
            // after disconnecting shows a real change.
            await(() -> engine.troubleCodes.enableAction.isEnabled() ? true : null);
            clickMenu(Labels2.instance.current.getConnectionText(), Labels2.instance.current.getDisconnectText());
            // The refresh button turning off marks that the disconnect has reached the tab.
            await(() -> engine.stateView.refreshButton.isEnabled() ? null : true);
            assertFalse(engine.troubleCodes.enableAction.isEnabled());
        } finally {
            SwingUtilities.invokeAndWait(() -> tabs.removeTab(Engine.INSTANCE));
        }
    }

    /** A module that connects but does not answer (CAN in demo mode) shows the adapter's reply in the status, not a crash dialog. */
    @Test
    public void moduleThatDoesNotAnswerShowsItsErrorWithoutACrash() throws Exception {
        MainFrame2 main = window();
        TabsPanel tabs = main.chartView;
        EngineDescriptor module = (EngineDescriptor) ProtocolResolver.resolve("CAN-UDS/7E0").get();
        SwingUtilities.invokeAndWait(() -> {
            main.setAdapter(DemoDevice.instance);
            tabs.addressField.setText("CAN-UDS/7E0");
            tabs.addressField.postActionEvent();
        });
        try {
            // Ends with true if a crash dialog shows (closing it) or with false once a label in
            // the window mentions "CAN ERROR"; both are non-null, so either ends the wait.
            boolean crashed = await(() -> {
                for (Window w : Window.getWindows()) {
                    if (w instanceof ErrorDialog && w.isShowing()) {
                        w.dispose();
                        return true;
                    }
                }
                for (JLabel label : all(main.getContentPane(), JLabel.class)) {
                    if (String.valueOf(label.getText()).contains("CAN ERROR")) {
                        return false;
                    }
                }
                return null;
            });
            assertFalse(crashed);
        } finally {
            SwingUtilities.invokeAndWait(() -> {
                main.cancel();
                tabs.removeTab(module);
            });
        }
    }

    @Test
    public void contextMenuCopiesTheSelectedText() throws Exception {
        CaretResetTextArea area = new CaretResetTextArea("some text", false);
        PopupMouseHandler handler = null;
        // The popup handler is taken from the area's mouse listeners; if there are several, the
        // last one is kept.
        for (Object listener : area.getMouseListeners()) {
            if (listener instanceof PopupMouseHandler) {
                handler = (PopupMouseHandler) listener;
            }
        }
        assertNotNull(handler);
        ContextMenu menu = handler.popupMenu;
        // Enabled states are refreshed before each check; with nothing selected Copy is off.
        menu.refreshEnabledState();
        assertFalse(menu.copyItem.isEnabled());
        // Read-only text can be copied but not cut.
        menu.selectAllItem.doClick();
        menu.refreshEnabledState();
        assertTrue(menu.copyItem.isEnabled());
        assertFalse(menu.cutItem.isEnabled());
        menu.copyItem.doClick();
        // The copied text is read back from the system clipboard as a string.
        assertEquals("some text", Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
    }
}
