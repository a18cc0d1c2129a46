/*
 * Joins values into a shared TextBuffer with a separator between them, using a shared flag to skip
 * the separator before the first value.
 */
package app.obd;

import java.io.Serializable;

public final class SeparatedAppender extends AbstractFunction implements Serializable {
    /**
     * The flag must start true for the first value to go in without a leading separator; appenders
     * that share one holder also share that state.
     */
    public final BooleanHolder first;
    public final TextBuffer builder;
    public final String separator;

    public SeparatedAppender(BooleanHolder first, TextBuffer builder, String separator) {
        super();
        this.first = first;
        this.builder = builder;
        this.separator = separator;
    }

    @Override
    public final Object apply(Object value) {
        BooleanHolder first;
        // With separator ", " and values a, b and c, the buffer ends up as "a, b, c"; the same
        // builder is returned on every call.
        if ((first = this.first).value) {
            first.value = false;
        } else {
            this.builder.text.append(this.separator);
        }
        TextBuffer builder = this.builder;
        builder.text.append(String.valueOf(value));
        return builder;
    }
}
