/*
 * call returns a one-element collection holding DemoSpec.instance, built with the node type taken
 * from Clock.instance.
 */
package app.obd;

import java.io.Serializable;

public final class SingletonProvider extends FontHintsBase implements Serializable {

   @Override
   public final Object call() {
      ProtocolRegistry.INSTANCE.getClass();
      Clock clock = Clock.instance;
      ListBuilder3 nodeType = clock.nodeType;
      CoreConfig config = CoreConfig.instance;
      // The array holds only DemoSpec.instance.
      AbstractCollection[] items;
      (items = new AbstractCollection[1])[0] = DemoSpec.instance;
      config.getClass();
      return (CollectionView2) nodeType.of(CoreConfig.ofArray(items));
   }

   public SingletonProvider() {
   }
}
