/*
 * Forwards each argument to the wrapped SubscriptionMapper's sink. The sink is read at every call,
 * not once at construction.
 */
package app.obd;

import java.io.Serializable;

public final class DelegatingFunction5 extends AbstractFunction implements Serializable {
    public final SubscriptionMapper source;

    public DelegatingFunction5(SubscriptionMapper subscriptionMapper) {
        this.source = subscriptionMapper;
    }

    @Override
    public final Object apply(Object obj) {
        return this.source.listener.apply(obj);
    }
}
