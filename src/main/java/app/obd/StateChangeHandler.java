/*
 * On each change event it saves the owner's tabs, runs a log update through
 * SafeCallWrapper.invokeSafely, and then refreshes the owner's data store, in that order.
 */
package app.obd;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public final class StateChangeHandler implements ChangeListener {
    public final TabsPanel owner;
    
    public StateChangeHandler(TabsPanel owner) {
        this.owner = owner;
    }
    
    @Override
    public void stateChanged(ChangeEvent event) {
        this.owner.saveTabs();
        SafeCallWrapper.invokeSafely(new LogUpdateTask(this.owner));
        this.owner.dataStore.run();
    }
}
