/*
 * Maps a byte category to a KwpProtocol, first reading a 256-slot type adapter table taken from
 * the registry and building a ProtocolEntry when that slot is empty. The static block creates the
 * single instance, whose constructor publishes itself in INSTANCE and registers the table with the
 * parameter resolver.
 */
package app.obd;

public final class ByteValueCache {
    public static ByteValueCache INSTANCE;
    public final Object cache;

    static {
        new ByteValueCache();
    }

    public ByteValueCache() {
        INSTANCE = this;

        int counter = SharedState.counter;
        TypeAdapterRegistry r = TypeAdapterRegistry.INSTANCE;
        Object tc = new KwpProtocol[256];

        Resolver2 resolver = ParameterRegistry2.INSTANCE.resolver;
        FieldExtractor8 extractor = new FieldExtractor8();
        resolver.register(new ByteIndexedStore(tc, extractor));
        cache = tc;
    }

    public final KwpProtocol forByte(byte category) {
        int index = SharedState.counter;
        Object tc = cache;
        BigIntFactory.INSTANCE.getClass();
        // Masking gives an unsigned index, so byte -1 reads slot 255.
        Object r = BigIntFactory.getElement(category & 255, tc);
        if (r == null) {
            DeviceTypeLookup d = DeviceTypeLookup.INSTANCE;
            d.getClass();
            r = new ProtocolEntry(category, DeviceTypeLookup.forCategory(category));
        }
        return (KwpProtocol) r;
    }
}
