/*
 * Formats a TripleLabel as its primary part, a hyphen and its tertiary part; the secondary part is
 * never used.
 */
package app.obd;

import java.io.Serializable;

/**
 * Форматирование трехкомпонентного ключа
 * в виде строки вида <code>"primary-tertiary"</code>
 */
public final class PairKeyFormatter extends AbstractFunction implements Serializable {
    @Override
    public Object apply(Object label) {
        TripleLabel key = (TripleLabel) label;
        StringBuilder builder = StringBuilders.newBuilder("", 16);
        builder.append(key.primary);
        builder.append("-");
        // If primary is 12 and tertiary is 4, the result is "12-4". An argument that is not a
        // TripleLabel fails with a ClassCastException.
        builder.append(key.tertiary);
        return builder.toString();
    }
}
