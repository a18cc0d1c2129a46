/*
 * Holds a data record: a list of values plus an optional extra value. label shows "-" for an empty
 * list and otherwise joins the values, each converted to hex. toString wraps that label as
 * Frame2(...).
 */
package app.obd;

import java.io.Serializable;

/**
 * Запись данных
 */
public final class Frame2 extends ObdResult
		implements ProductLike, Serializable {
    public final ObjectArrayBuffer list;

    @Override
	public String productPrefix() { return Frame2.class.getSimpleName(); }

    @Override
    public int productArity() { return 2; }

    @Override
    public Object productElement(int n) {
        if (0 == n) return list;
        else if (1 == n) return extra;
        throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
    }

    @Override
	public Descriptor productIterator() {
        return new Descriptor(this);
    }

    @Override
    public int hashCode() {
        return BigIntFactory.hashTerm(this);
    }

    @Override
    public boolean equals(Object x) {
        if (this != x) {
            if (x instanceof Frame2) {
                Frame2 other = (Frame2) x;
                // Lists are compared with Checks.isEqual, and extra is compared null-safely, so
                // two records with a null extra are equal when their lists are.
                return Checks.isEqual(this.list, other.list) &&
                        (this.extra == null ? other.extra == null : this.extra.equals(other.extra));
            } else return false;
        } else {
            return true;
        }
    }

    @Override
    public String label() {
        final String result;
        // An empty list gives "-" rather than an empty string.
        if (this.list.isEmpty()) {
            result = "-";
        } else {
            // Each element goes through HexBytesConverter and is folded with the joiner from
            // ProtocolsHolder. unitLabel is then called on the result with "+".
            final CollectionView items = (CollectionView) Lists.foldWithFunction(this.list, new HexBytesConverter(), ProtocolsHolder.INSTANCE.joiner);
            result = items.unitLabel("+");
        }
        return result;
    }

    @Override
	public String toString() {
        // The template parts "", "(" and ")" around the class name and label produce text such as
        // Frame2(01+02).
        final StringInterpolation template = new StringInterpolation(CoreConfig.ofArray(new String[]{"", "(", ")"}));
        final String simpleName = Frame2.class.getSimpleName();
        final String text = label();
        return template.interpolate(CoreConfig.toPayload((Object) new Object[]{simpleName, text}));
    }

    /**
     * @param list  Список значений
     * @param extra Дополнительное значение
     */
    public Frame2(ObjectArrayBuffer list, Option extra) {
        this.list = list;
        this.extra = extra;
    }

    public final Option extra;

}
