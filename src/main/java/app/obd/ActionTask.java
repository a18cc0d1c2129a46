/*
 * Removes the given engine descriptor's tab from the owning tabs panel. run and get both remove
 * it, and get also returns Unit.INSTANCE, so calling both removes it twice.
 */
package app.obd;

import java.io.Serializable;

public final class ActionTask extends BaseSupplier implements Serializable {
    public final EngineDescriptor action;
    
    public final TabsPanel owner;
    
    public ActionTask(TabsPanel owner, EngineDescriptor action) {
        this.owner = owner;
        this.action = action;
    }
    
    @Override
    public void run() {
        this.owner.removeTab(this.action);
    }
    
    @Override
    public Object call() {
        this.owner.removeTab(this.action);
        return Unit.INSTANCE;
    }
}
