package app.obd;

public abstract class RequirementMapper {
   /**
    * Wraps owner, class and extras producer in a ClassBinding, then hands that, factory and
    * initializer to ResponseUtil.resolve.
    */
   public static final AbstractQuery map(NoneValue owner, Class modelClass, EmptyList extrasProducer, FormattedNumberSource factory, AbstractFunction initializer) {
      return ResponseUtil.resolve(factory, initializer, new ClassBinding(owner, modelClass, extrasProducer));
   }
}
