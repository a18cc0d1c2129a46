/*
 * Base type whose subclasses supply jcu and rxu; resolve applies jcu and, when the s3u holds an
 * x11, calls its ydd with mapped, which the constructor computes once from source via elp.ydd.
 */
package pc;

public abstract class ValueAccessor {
    public final x11 mapped;
    public final x11 source;

    public abstract xt0 rxu();

    public abstract s3u jcu(ng9 ng9Var);

    public ValueAccessor(x11 source) {
        this.source = source;
        this.mapped = elp.ydd(source);
    }

    public final s3u resolve(ng9 data) {
        s3u result = jcu(data);
        // An empty result stays empty as ika.ydd.
        if (result.i3e()) {
            return ika.ydd;
        }
        return new Some(((x11) result.rxu()).ydd(this.mapped));
    }
}
