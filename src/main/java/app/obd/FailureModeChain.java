package app.obd;

/**
 * Builds the failure-type table in chains: each link files its label under a key and hands on the
 * key of the next link.
 */
public final class FailureModeChain {
    private FailureModeChain() {
    }

    public static Integer link(String english, String russian, ChainedHashMap modes, Object key, int nextKey) {
        modes.putPair(key, new LocalizedText(english, russian));
        return nextKey;
    }
}
