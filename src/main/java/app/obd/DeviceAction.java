/*
 * Tracks the device picked for a frame and keeps an icon action's name in step with it, showing
 * the current label text when nothing is selected and the descriptor's display name otherwise.
 */
package app.obd;

import javax.swing.ImageIcon;

public final class DeviceAction {
    public final SmartGraphFrame context;
    public Option selectedDevice;
    public final RunnableAction action;

    public final void setSelectedDevice(Option value) {
        selectedDevice = value;
        // The non-empty branch casts the Option content to ParameterDescriptor, so any other
        // content type throws ClassCastException.
        action.putValue("Name",
            value.isEmpty() ? Labels2.instance.current.getNotSelectedText() : ((ParameterDescriptor) value.get()).displayName);
    }

    public DeviceAction(SmartGraphFrame frame) {
        context = frame;
        selectedDevice = NoneValue.instance;
        String name = Labels2.instance.current.getNotSelectedText();
        ImageIcon icon = IconSet.instance.propertiesIcon;
        ProcessAction handler = new ProcessAction(this);
        action = ActionFactory2.createIconAction(name, icon, handler);
    }
}
