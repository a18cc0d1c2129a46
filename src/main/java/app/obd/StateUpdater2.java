/*
 * Function that replaces the holder's current Response with a TaggedResponse that pairs it with
 * the argument, then returns Unit.INSTANCE. The holder must already hold a non-null Response, or
 * the call throws ClassCastException or NullPointerException. Repeated calls nest, each wrapping
 * the previous tagged value.
 */
package app.obd;

import java.io.Serializable;
import java.util.Objects;

public final class StateUpdater2 extends AbstractFunction
    implements Serializable
{

    public final Holder2 state;

    @Override
    public final Object apply(Object obj)
    {
        Holder2 holder2 = state;
        Response response = (Response)holder2.value;
        Objects.requireNonNull(response);
        TaggedResponse taggedResponse = new TaggedResponse(obj, response);
        holder2.value = taggedResponse;
        return Unit.INSTANCE;
    }

    public StateUpdater2(Holder2 holder)
    {
        this.state = holder;
    }
}
