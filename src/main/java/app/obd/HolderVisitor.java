package app.obd;

import java.io.Serializable;

/**
 * Puts each received value in front of the list held by the target wrapper, so a full pass
 * leaves the elements there in reverse order.
 */
public final class HolderVisitor extends AbstractFunction implements Serializable {
    public final Holder2 target;

    public HolderVisitor(Holder2 target) {
        this.target = target;
    }

    @Override
    public Object apply(Object value) {
        this.target.value = new TaggedResponse(value, (Response) this.target.value);
        return Unit.instance;
    }
}
