/*
 * Wraps another SensorSet, resolving each of its five FormattedNumberSource parts and its
 * AbstractEmptyMapper default once through the supplied function. The constructor reads the source
 * set's getters in order, passes each result with a ClassBinding naming the expected class and an
 * empty binding list, and casts what comes back. The getters then return those stored results with
 * no further resolution.
 */
package app.obd;

public final class ValueBindings extends SensorSet {
    public final FormattedNumberSource nameBinding;
    public final FormattedNumberSource typeBinding;
    public final FormattedNumberSource sizeBinding;
    public final FormattedNumberSource keyBinding;
    public final FormattedNumberSource valueBinding;
    public final AbstractEmptyMapper mapBinding;

    public ValueBindings(SensorSet set, AbstractFunction abstractFunction) {
        ResponseUtil u = ResponseUtil.INSTANCE;
        FormattedNumberSource first = set.getFirst();
        ServiceRegistry s = ServiceRegistry.INSTANCE;
        s.getClass();
        NoneValue classifier = NoneValue.instance;
        EmptyList bindings = EmptyList.instance;
        ClassBinding binding = new ClassBinding(classifier, FormattedNumberSource.class, bindings);
        u.getClass();
        // The first part and the default go through ResponseUtil.resolve with an explicit
        // ClassBinding, while parts two to five go through StreamFactory4.create with the same
        // classifier, class and list.
        nameBinding = (FormattedNumberSource) ResponseUtil.resolve(first, abstractFunction, binding);

        FormattedNumberSource second = set.getSecond();
        typeBinding = (FormattedNumberSource) ResponseUtil.resolve(second, abstractFunction, binding);

        FormattedNumberSource third = set.getThird();
        sizeBinding = (FormattedNumberSource) ResponseUtil.resolve(third, abstractFunction, binding);

        FormattedNumberSource fourth = set.getFourth();
        keyBinding = (FormattedNumberSource) ResponseUtil.resolve(fourth, abstractFunction, binding);

        FormattedNumberSource fifth = set.getFifth();
        valueBinding = (FormattedNumberSource) ResponseUtil.resolve(fifth, abstractFunction, binding);

        // A result of another type makes the cast throw ClassCastException, so construction fails
        // rather than leaving a partly resolved set.
        mapBinding = (AbstractEmptyMapper) ResponseUtil.resolve(set.getDefault(), abstractFunction, new ClassBinding(classifier, AbstractEmptyMapper.class, bindings));
    }

    @Override
    public final FormattedNumberSource getFirst() {
        return nameBinding;
    }

    @Override
    public final FormattedNumberSource getSecond() {
        return typeBinding;
    }

    @Override
    public final FormattedNumberSource getThird() {
        return sizeBinding;
    }

    @Override
    public final FormattedNumberSource getFourth() {
        return keyBinding;
    }

    @Override
    public final FormattedNumberSource getFifth() {
        return valueBinding;
    }

    @Override
    public final AbstractEmptyMapper getDefault() {
        return mapBinding;
    }
}
