package pc;

public final class ayl implements gzq {
    public final nau ydd;

    public ayl(nau factory) {
        this.ydd = factory;
    }

    /**
     * Both overloads ignore any argument and return whatever the factory's jcu gives.
     */
    @Override
    public final q1a ydd() {
        return this.ydd.jcu();
    }

    @Override
    public final q1a ydd(Object value) {
        return this.ydd.jcu();
    }
}
