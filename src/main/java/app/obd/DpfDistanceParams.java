/*
 * Declares one addressed request to the second engine unit and the three distance readings parsed
 * from its reply. The static initializer builds an object at class load, and each constructor call
 * stores itself in the static field, so instance is the most recently built object. Answer records
 * are appended to the inherited params list.
 */
package app.obd;

/**
 * DPF distance and params
 */
public final class DpfDistanceParams extends AbstractAddressedRequest {
    public static DpfDistanceParams instance;

    static {
        new DpfDistanceParams();
    }

    public DpfDistanceParams() {
        super(EngineUnit2.INSTANCE, "33980-55P2", "33920-55P0", 0x71);
        DpfDistanceParams.instance = this;
        // The reply offsets 19, 21 and 24 sit two and three bytes apart; the first value has scale
        // 1 and the other two 0.1.
        this.params.add(new AnswerRecord(new LocalizedText("Distance from DPF light on",
                "Distance from DPF light on"), new Description(new LocalizedText("Distance from DPF light on",
                "Distance from DPF light on")), new ScaledWordValue(19,
                ParamFactory.create(UnitDefs.instance, "km", "\u043a\u043c"), 1), false));
        this.params.add(new AnswerRecord(new LocalizedText("Distance from DPF replace",
                "Distance from DPF replace"), new Description(new LocalizedText("Distance from DPF replace",
                "Distance from DPF replace")), new ScaledTripleReader(21, new LocalizedText("km", "\u043a\u043c"), 0.1), false));
        this.params.add(new AnswerRecord(new LocalizedText("Distance from regeneration",
                "Distance from regeneration"), new Description(new LocalizedText("Distance from regeneration",
                "Distance from regeneration")), new ScaledTripleReader(24, new LocalizedText("km", "\u043a\u043c"), 0.1), false));
    }
}
