/*
 * Base class for controllers that expose a Swing component. The hooks are optional overrides, and
 * handle must be implemented.
 */
package app.obd;

import javax.swing.JComponent;

// Base for controllers that provide a Swing component and react to address changes.
public abstract class ComponentController extends PanelView {
   // does nothing by default.
   public void onAddress(EngineDescriptor address) {
   }

   // does nothing by default.
   public void onDetach() {
   }

   // returns the component held by the ListenerHost subclass.
   public JComponent getComponent() {
      // Precondition: the concrete subclass must be a ListenerHost, or the cast throws
      // ClassCastException.
      return ((ListenerHost) this).handler;
   }

   // creates a collection view for the given owner through ViewFactory.
   public CollectionView2 createHandler(Owner tree) {
      // Each call builds a new view with a new NotEmptyPredicate2.
      return ViewFactory.INSTANCE.create(
              tree,
              new NotEmptyPredicate2());
   }

   public abstract void handle(EmptyHolder3 consumer, ByteList bytes);

   // the same view under PanelView's names, as the module tab's Data page hosts it
   @Override
   public final CollectionView2 modelFor(Owner owner) {
      return createHandler(owner);
   }

   @Override
   public final void load(EmptyHolder3 context, ByteList values) {
      handle(context, values);
   }

   @Override
   public final JComponent createView() {
      return getComponent();
   }
}
