/*
 * Loads the toolbar and status icons once, in the static initializer, and keeps them as final
 * fields on one shared instance. The application icon is optional. It is kept in an Option that is
 * empty when its image resource cannot be found. In that case applyWindowIcon and applyTaskbarIcon
 * both do nothing. The taskbar call goes only through reflection, and any failure there is logged
 * rather than thrown.
 */
package app.obd;

import com.melnorel.szviewer.Dummy;

import java.awt.Image;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

public final class IconSet {
    public static IconSet instance;
    public final ImageIcon addIcon;
    /**
     * When present, this holds an Image, not an ImageIcon, so callers cast get() to Image.
     */
    public final Option appIcon;
    public final ImageIcon clearIcon;
    public final ImageIcon copyIcon;
    public final ImageIcon fullscreenIcon;
    public final ImageIcon helpIcon;
    public final ImageIcon idleIcon;
    public final ImageIcon newTabIcon;
    public final ImageIcon offlineIcon;
    public final ImageIcon propertiesIcon;
    public final ImageIcon refreshIcon;
    public final ImageIcon removeIcon;
    public final ImageIcon sendReceiveIcon;
    public final ImageIcon startIcon;
    public final ImageIcon stopIcon;
    public final ImageIcon transmitIcon;

    static {
        // Runs the constructor once on first use of the class, which stores itself in instance.
        new IconSet();
    }

    public IconSet() {
        instance = this;
        this.offlineIcon = IconLoader.loadIcon("status/network-offline.png");
        this.idleIcon = IconLoader.loadIcon("status/network-idle.png");
        this.transmitIcon = IconLoader.loadIcon("status/network-transmit-receive.png");
        this.newTabIcon = IconLoader.loadIcon("actions/tab-new.png");
        this.clearIcon = IconLoader.loadIcon("actions/edit-clear.png");
        this.refreshIcon = IconLoader.loadIcon("actions/view-refresh.png");
        this.helpIcon = IconLoader.loadIcon("apps/help-browser.png");
        this.addIcon = IconLoader.loadIcon("actions/list-add.png");
        this.removeIcon = IconLoader.loadIcon("actions/list-remove.png");
        this.propertiesIcon = IconLoader.loadIcon("actions/document-properties.png");
        this.startIcon = IconLoader.loadIcon("places/start-here.png");
        this.sendReceiveIcon = IconLoader.loadIcon("actions/mail-send-receive.png");
        this.stopIcon = IconLoader.loadIcon("actions/process-stop.png");
        this.fullscreenIcon = IconLoader.loadIcon("actions/view-fullscreen.png");
        this.copyIcon = IconLoader.loadIcon("actions/edit-copy.png");
        // The name is resolved relative to the package of Dummy; a null URL means the image is not
        // on the classpath.
        URL resource = Dummy.class.getResource("sz-viewer.png");
        Option option;
        if (resource == null) {
            option = NoneValue.instance;
        } else {
            option = new Description(new ImageIcon(resource).getImage());
        }
        this.appIcon = option;
    }


    /**
     * Leaves the frame's default icon alone when no application image was found.
     */
    public final void applyWindowIcon(JFrame jFrame) {
        Option option = this.appIcon;
        if (!option.isEmpty()) {
            jFrame.setIconImage((Image) option.get());
        }
    }

    // java.awt.Taskbar is looked up reflectively, so older runtimes without it still work
    public final void applyTaskbarIcon() {
        try {
            Option option = this.appIcon;
            if (!option.isEmpty()) {
                Image image = (Image) option.get();
                Class<?> cls = Class.forName("java.awt.Taskbar");
                // getTaskbar is static, so invoke gets a null receiver and no arguments.
                Object invoke = cls.getMethod("getTaskbar", new Class[0]).invoke(null, new Object[0]);
                cls.getMethod("setIconImage", Class.forName("java.awt.Image")).invoke(invoke, image);
                return;
            }
        } catch (InvocationTargetException e) {
            StringBuilder builder = StringBuilders.withPrefix("Taskbar (ignore): ", 16);
            builder.append(String.valueOf(e.getCause()));
            System.out.println(builder.toString());
        } catch (Throwable th) {
            StringBuilder builder = StringBuilders.withPrefix("Taskbar (ignore): ", 16);
            builder.append(String.valueOf(th));
            System.out.println(builder.toString());
        }
    }
}
