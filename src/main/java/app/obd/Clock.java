/*
 * A singleton, created by its static initialiser, that keeps six module singletons in final fields
 * for later lookup. The constructor also reads other modules' INSTANCE fields into locals. Reading
 * a static field makes the JVM initialise its class first, so constructing Clock brings all these
 * modules up in the listed order.
 */
package app.obd;

public final class Clock {
    public static Clock instance;
    public final PidStreamProvider nodeType;
    public final OriginProvider nodeTypeCodec;
    public final DecimalCache nodeFormat;
    public final NumberConstants nodeRange;
    public final NodeKindHolder nodeKind;
    public final RightOption nodeSource;

    static {
        new Clock();
    }

    public Clock() {
        instance = this;
        TraversableModule traversable = TraversableModule.INSTANCE;
        ProviderSingleton provider = ProviderSingleton.INSTANCE;
        ProtocolsHolder protocols = ProtocolsHolder.INSTANCE;
        this.nodeType = PidStreamProvider.INSTANCE;
        IterableModule iterable = IterableModule.INSTANCE;
        ItemRegistry registry = ItemRegistry.instance;
        StreamModule stream = StreamModule.INSTANCE;
        VectorModule vector = VectorModule.INSTANCE;
        this.nodeTypeCodec = OriginProvider.MODULE$;
        RangeModule range = RangeModule.INSTANCE;
        BigDecimalModule decimal = BigDecimalModule.INSTANCE;
        this.nodeFormat = DecimalCache.instance;
        this.nodeRange = NumberConstants.instance;
        EitherModule either = EitherModule.INSTANCE;
        LeftModule left = LeftModule.INSTANCE;
        this.nodeKind = NodeKindHolder.INSTANCE;
        this.nodeSource = RightOption.instance;
    }
}
