package app.obd;

/**
 * A Data page view: PanelView's members (the items it polls, the values of a pass, its component)
 * and the module address it names.
 */
public abstract class PanelBase extends PanelView {
   public abstract void render(EngineDescriptor value);

   public abstract void showDefault();
}
