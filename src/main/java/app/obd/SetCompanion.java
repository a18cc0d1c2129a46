/*
 * The companion of the immutable hash set: its builder starts from the empty set.
 */
package app.obd;

public final class SetCompanion extends SetFactory {
    public static final SetCompanion EMPTY = new SetCompanion();

    @Override
    public ItemSink newBuilder() {
        return new SetBuilder(DefaultSentinel.instance);
    }
}
