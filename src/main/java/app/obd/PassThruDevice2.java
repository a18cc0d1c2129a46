/*
 * Describes a J2534 PassThru device entry built from a ColumnSpec. The display name combines the
 * spec title with bracketed link tags taken from the spec's flags, and the description
 * interpolates the spec subtitle. The decoder list always holds the single PassThruSupport
 * instance, and the priority is always the highest one. Each createObserver call makes a
 * PassThruExecutor bound to this device and the same spec.
 */
package app.obd;

import java.util.Objects;

public final class PassThruDevice2 extends EmulatedDevice {
    public final ColumnSpec spec;

    public final ByteList protocolSet;

    @Override
    public final ByteList getDecoder() {
        return protocolSet;
    }

    @Override
    public final DiagnosticBase getSpecification() {
        return HighestPriority.instance;
    }

    /**
     * The tags are "K-Line" when spec.editable is set and "CAN" when spec.visible is set, and a
     * cleared flag contributes an empty string. The tags pass through the IsEmptyStringFunction
     * collection and are joined with commas. An empty join leaves the name as just the title;
     * otherwise the result is title plus " [", the joined tags and "]", for example title + "
     * [CAN]".
     */
    @Override
    public final String getName() {
        String s;
        if (spec.editable) {
            s = "K-Line";
        } else {
            s = "";
        }
        String s1;
        if (spec.visible) {
            s1 = "CAN";
        } else {
            s1 = "";
        }
        ProtocolsHolder source = ProtocolsHolder.INSTANCE;
        CoreConfig config = CoreConfig.instance;
        String[] as = new String[2];
        String[] tmp = as;

        tmp[0] = s;
        tmp[1] = s1;
        config.getClass();
        ObjectArrayWrapper payload = CoreConfig.ofArray(tmp);
        PairCombiner pairCombiner = (PairCombiner)source.listOf(payload);
        CollectionView collectionView = (CollectionView)pairCombiner.filterNot(new IsEmptyStringFunction());
        String s3 = collectionView.unitLabel(",");
        StringBuilder builder;
        (builder = StringBuilders.newBuilder("", 16)).append(String.valueOf(spec.title));
        String s4;
        if (s3.isEmpty()) {
            s4 = "";
        } else {
            s4 = StringConcat.concatWithCapacity(16, " [", s3, "]");
        }
        builder.append(s4);
        return builder.toString();
    }

    /**
     * Fails fast with NullPointerException when no current label set exists. The subtitle is
     * interpolated between the fragments "J2534/PassThru (" and ")".
     */
    @Override
    public final String getDescription() {
        UiStrings strings = Labels2.instance.current;
        String subtitle = spec.subtitle;
        Objects.requireNonNull(strings);
        CoreConfig config = CoreConfig.instance;
        String[] ss = new String[2];
        String[] tmp = ss;
        tmp[0] = "J2534/PassThru (";
        tmp[1] = ")";
        config.getClass();
        ObjectArrayWrapper payload = CoreConfig.ofArray(tmp);
        StringInterpolation interpolation = new StringInterpolation(payload);
        return interpolation.interpolate(CoreConfig.toPayload((Object) new Object[] {subtitle}));
    }

    // The device's library path identifies it in the saved "adapter" choice.
    @Override
    public final Option defaultRange() {
        return new Description(spec.key);
    }

    @Override
    public final Option getUnitRange() {
        return NoneValue.instance;
    }

    @Override
    public final RequestExecutor createObserver() {
        return new PassThruExecutor(this, spec);
    }

    /**
     * spec is assigned right after the superclass constructor runs, and protocolSet is built afterwards
     * as a one-element list.
     */
    public PassThruDevice2(ColumnSpec columnSpec) {
        super();
        spec = columnSpec;
        ProtocolsHolder source = ProtocolsHolder.INSTANCE;
        CoreConfig config = CoreConfig.instance;
        PassThruSupport[] passThruSupports = new PassThruSupport[1];
        PassThruSupport[] tmp = passThruSupports;
        tmp[0] = PassThruSupport.instance;
        config.getClass();
        ObjectArrayWrapper payload = CoreConfig.ofArray(tmp);
        protocolSet = (ByteList)source.listOf(payload);
    }
}
