/*
 * Starts the desktop application and rebuilds its main window. The first ydd prepares global
 * state, installs the system look and feel and queues UI creation on the Swing event thread.
 * ydd(context, args) opens a frame with user preferences and shows either what pa5 finds for a
 * file named in args or a default ml0 view. The four-argument ydd disposes a dialog and a frame,
 * then reopens through that path; jcu builds a bordered panel of two components.
 */
package pc;

import com.sun.jna.Platform;

import java.lang.reflect.InvocationTargetException;
import java.util.prefs.Preferences;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

public final class AppLauncher {
    
    public AppLauncher() {
        instance = this;
    }

    public static AppLauncher instance;

    
    static {
        new AppLauncher();
    }
    
    public static void ydd(String[] args) 
    throws ClassNotFoundException, IllegalAccessException, InstantiationException, InterruptedException, InvocationTargetException, UnsupportedLookAndFeelException {
        f0c.ydd();
        // Set before any component is created, so Swing components made afterwards use the
        // platform look.
        UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        iv3.zom.ydd();
        // invokeLater returns at once; the queued work runs later on the event dispatch thread.
        SwingUtilities.invokeLater(new z9p(new xxm(args)));
    }
    
    public static void ydd(pfb context, rjm frame, j4k dialog, String[] args) {
        // Both old windows are released before a fresh frame is built.
        dialog.jcu.dispose();
        frame.dispose();
        ydd(context, args);
    }
    
    public static JComponent jcu(pfb context, rjm frame, j4k dialog, String[] args) {
        isl infoPanel = ld4.ydd(new qd9(context, frame, dialog, args));
        // Empty borders leave 5 px below the info component and 6 px around the whole panel.
        infoPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 5, 0));
        isl showButton = ld4.ydd(new oao(context, frame, dialog, args));
        JPanel panel = kah.jcu(tuf.ydd(new JComponent[]{infoPanel, showButton}));
        panel.setBorder(BorderFactory.createEmptyBorder(6, 6, 6, 6));
        return panel;
    }
    
    public static void ydd(pfb context, String[] args) {
        rjm frame = new rjm(context);
        
        Preferences uiPrefs = Preferences.userRoot().node("/com/example/szviewer/pc/ui");
        dy0.ydd(frame, uiPrefs, "UI");
        frame.setVisible(true);
        ti3 settings = ti3.c8i;
        a4l.c8i.jcu = bj.rxu(settings.jcu.g2i);
        // A d1h from qgc carries a file argument; any other result falls through to the default
        // view at the end.
        s3u maybeFile = new qgc(args).yh7();
        if (maybeFile instanceof d1h) {
            d1h file = (d1h) maybeFile;
            zfs descriptor;
            // Chosen by platform, v8i on Windows and zn7 elsewhere; it converts file.ydd to the
            // name and also goes into t8r with it.
            if (Platform.isWindows()) {
                descriptor = new v8i();
            } else {
                descriptor = new zn7();
            }
            
            String fName = (String) descriptor.ydd(file.ydd);
            s3u maybeToolkit = pa5.c8i.ydd().g2i(new t8r(fName, descriptor));
            // A d1h result is shown in the frame; otherwise the same default ml0 view as the
            // no-file case is used.
            if (maybeToolkit instanceof d1h) {
                frame.ydd((ij6)((d1h)maybeToolkit).ydd);
                return;
            }
            frame.ydd(new d1h(new ml0(args, context, frame)));
            return;
        }
        
        frame.ydd(new d1h(new ml0(args, context, frame)));
    }

}
