/*
 * Static helpers that rewrite queries and request signatures through a supplied mapping function;
 * a singleton is created at class initialization.
 */
package app.obd;

public final class ResponseUtil {
    public static ResponseUtil INSTANCE;
    
    public ResponseUtil() {
        INSTANCE = this;
    }
    
    public static AbstractQuery resolve(AbstractQuery query, AbstractFunction apply, ClassBinding ctor) {
        // The function returns an Option. The query is replaced only by a Description whose value
        // passes ReflectionUtils.checkCompatible against ctor with a non-null result; in every
        // other case the query comes back unchanged.
        Option af = (Option) apply.apply(query);
        if (af instanceof Description) {
            Option a = ReflectionUtils.wrapIfCompatible(ctor, ((Description) af).value);
            return !a.isEmpty() && a.get() != null ? (AbstractQuery) ((Description) af).value : query;
        }
        return query;
    }
    
    public static SignatureMatch buildSignature(ValueItem requests, AbstractFunction makeKind) {
        RecordList entries = requests.getEntries();
        AnswerRecord[] newEntries = new AnswerRecord[entries.size()];
        for (int i = 0; i < entries.size(); i++) {
            AnswerRecord k = entries.get(i);
            // Each entry's kind is mapped. When a Description comes back, a copy of the record
            // carrying the new kind takes its place; otherwise the original record is kept.
            Option o = (Option) makeKind.apply(k.kind);
            if (o instanceof Description) {
                k = new AnswerRecord(k.label, k.answerOpt, (AbstractQuery) ((Description) o).value, k.specific);
            }
            newEntries[i] = k;
        }
        final Option nodeProc = requests.getMetricGroup();
        // Each optional part is wrapped together with makeKind only when present, and the node is
        // passed on unchanged.
        Option mb = !nodeProc.isEmpty() ? new Description(new ServiceBundle((MetricGroupBase) nodeProc.get(), makeKind)) : NoneValue.INSTANCE;
        Option mp = requests.getGaugeFactory();
        Option mc = !mp.isEmpty() ? new Description(new ProjectedMetricSet((GaugeFactory) mp.get(), makeKind)) : NoneValue.INSTANCE;
        Option ms = requests.getSensorSet();
        Option mv = !ms.isEmpty() ? new Description(new ValueBindings((SensorSet) ms.get(), makeKind)) : NoneValue.INSTANCE;
        ValueNode mode = requests.getNode();
        
        return new SignatureMatch(newEntries, mb, mc, mv, mode);
    }
    
    static {
        new ResponseUtil();
    }
}
