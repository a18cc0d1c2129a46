/*
 * Applies mapper to an item and passes the result to finisher.withValue only when condition.target
 * yields a true value for that item; otherwise it returns Unit.INSTANCE and calls neither.
 */
package app.obd;

import java.io.Serializable;

public final class ConditionalMapper 
    extends AbstractFunction
    implements Serializable {
        
    public final ItemSink finisher;
    public final ScopedExecutor condition;
    public final AbstractFunction mapper;
    
    public ConditionalMapper(ScopedExecutor paramFn, AbstractFunction fn, ItemSink node0) {
        condition = paramFn;
        mapper = fn;
        finisher = node0;
    }
    
    @Override
    public final Object apply(Object item) {
        boolean target = NumberUtils.isTrue(condition.target.apply(item));
        if(target) {
            Object input = mapper.apply(item);
            return finisher.withValue(input);
        }
        
        return Unit.INSTANCE;
    }
    
}
