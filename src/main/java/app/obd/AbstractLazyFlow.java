/*
 * Caches, per owner key, the element list a flow resolves, sharing that cache with other flows
 * through the owner's map, which is guarded by locking on the map itself. The constructor seeds
 * _cached from the map entry for the source's current key, or none when the source has no key.
 * resolve either dispatches over the cached elements, or, when nothing is cached yet, walks
 * lookupPath, collects keys, stores them in the map under the current key and caches them.
 * subscribe resolves on demand, then hands each cached element to a writer that can end the call
 * early.
 */
package app.obd;

/** Flow that memoises the keys it resolves for its owner's key. */
public abstract class AbstractLazyFlow extends AbstractFlow {
    public final FlowContext _owner;
    public final Owner       _source;

    public Option _cached;

    public AbstractLazyFlow(final FlowContext _owner, final Owner _source) {
        super();
        this._owner  = _owner;
        this._source = _source;

        // Reads of the shared map lock the map, so they never see a half-finished store from
        // resolve.
        synchronized (_owner.map) {
            final Option key = _source.getUnit(); // Option[String]

            // With a key, the cache takes whatever the map holds for it, which may itself be
            // empty; without a key, the flow starts uncached.
            if (key instanceof Description)
                 this._cached = _owner.map.get(((Description) key).value);
            else this._cached = NoneValue.instance;
        }
    }

    public abstract Option sourceAt(int idx);
    public abstract Option sourceFor(int key);

    public IntArrayVector lookupPath() {
        return CoreConfig.ofInts(BoundsTable.instance.thresholds);
    }

    @Override public final Option resolve() {  // side-effect: updates map
        final ObjectArrayBuffer res = new ObjectArrayBuffer(16);
        final ElementSet values = new ElementSet();

        if (_cached instanceof Description) {
            final Description vals = (Description) _cached;

            // An empty cached list yields none and dispatches nothing.
            if (((ObjectArrayBuffer) vals.value).isEmpty())  {
                return NoneValue.instance;
            } else {
                ((ObjectArrayBuffer) vals.value).forEach(new DispatchAction(this, res, values, new ObjectArrayBuffer(16)));
                return new Description(res);
            }
        } else {
            final ObjectArrayBuffer keys = new ObjectArrayBuffer(16);

            // Dispatch collects results into res, seen values into values and resolved keys into
            // keys.
            lookupPath().forEach(new DispatchAction(this, res, values, keys));

            synchronized (_owner.map) {  // store the collected keys under the current key
                // The key is read again under the lock, because it may differ from the one read in
                // the constructor.
                final Option nKey = _source.getUnit(); // Option[String]

                if (!nKey.isEmpty())
                    _owner.map.putPair((String) nKey.get(), keys);
            }

            // The list is cached even when empty, so later calls take the cached branch and return
            // none without walking lookupPath again.
            this._cached = new Description(keys);

            if (keys.isEmpty())
                 return NoneValue.instance;
            else return new Description(res);
        }
    }

    @Override public final BaseKey subscribe() throws WrappedThrowable {
        // A fresh tag per call, so a WrappedThrowable carrying another call's tag is rethrown and not
        // taken as this call's result.
        final Object returnKey = new Object();  // identifies the early return of this call

        try {
            if (_cached.isEmpty())
                resolve();

            final ObjectArrayBuffer elements = (ObjectArrayBuffer) _cached.get();
            // An empty list means nothing to write, reported as NotRanResult rather than OkResult.
            if (elements.isEmpty())
                return NotRanResult.instance;

            elements.forEach(new ThrowingWriter(this, returnKey));

            return OkResult.instance;
        } catch (final WrappedThrowable e) {
            // Only the exception carrying this call's own tag object, compared by identity, is
            // turned into the result.
            if (e.payload == returnKey)
                 return (BaseKey) e.getDetail();
            else throw e;
        }
    }
}
