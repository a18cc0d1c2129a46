package app.obd;

/** Companion of {@link WorkerInfo}: builds a WorkerInfo from its name. */
public final class WorkerInfoMapper extends AbstractFunction {
    public static final WorkerInfoMapper INSTANCE = new WorkerInfoMapper();

    private WorkerInfoMapper() {
    }

    @Override
    public Object apply(Object name) {
        return new WorkerInfo((String) name);
    }
}
