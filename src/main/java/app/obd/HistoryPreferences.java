/*
 * Stores per-profile choices in the user Preferences tree and builds string keys for parameters.
 * The static initializer creates the single instance and publishes it through the static field, so
 * the static methods rely on class initialization having run. findSavedItem reads a stored name
 * keyed by the profile's file name combined with a suffix, then resolves that name through the
 * protocol's lookup. encodeKey identifies a parameter by its index, value kind and label text.
 */
package app.obd;

import java.util.prefs.Preferences;

public final class HistoryPreferences {
    public static HistoryPreferences instance;
    public final int version;
    public final Preferences prefs;
    public volatile boolean ready;

    static {
        new HistoryPreferences();
    }

    public HistoryPreferences() {
        // Assigned first so that instance is set before any static method can use it.
        instance = this;
        prefs = Preferences.userRoot().node("/com/example/szviewer/pc/historysmartpanel");
        int i = 2;
        version = i;
    }

    // The keys stored so far, for DiagnosticsReport to drop those of deleted files.
    public final String[] savedKeys() {
        try {
            return prefs.keys();
        } catch (java.util.prefs.BackingStoreException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Only CachedFile profiles have a file name to key on; any other profile yields NoneValue
     * without reading preferences.
     */
    public static Option findSavedItem(DescribedValue profile, LazyValue protocol, String actualSuffix) {
        Option opt;
        if (profile instanceof CachedFile) {
            CachedFile identifierCapability = (CachedFile) profile;
            opt = new Description(identifierCapability.file.getName());
        } else {
            opt = NoneValue.instance;
        }

        if (!opt.isEmpty()) {
            String profileDesc = (String) opt.get();
            // The lookup key combines the profile's file name with the caller's suffix.
            String fullKey = StringAppender.appendString(profileDesc, (StringBuilder) new StringBuilder(16).append("").append(actualSuffix));
            String foundName = instance.prefs.get(fullKey, "");
            // An empty string is the default for a missing key, so a stored empty value is treated
            // the same as no entry.
            if ("".equals(foundName)) {
                return NoneValue.instance;
            }
            return protocol.get().getEntry(new StringMatcher(foundName));
        }
        return NoneValue.instance;
    }

    // Builds a key of the form "index|kind-id|label", with the id in base 36.
    public static String encodeKey(ParameterDescriptor labeledParameter) {
        String s;
        if (labeledParameter.data instanceof FrameType) {
            FrameType l = (FrameType) labeledParameter.data;
            // The byte is masked to 0..255 before base-36 conversion, so a byte of -1 becomes 255
            // and is written as "l-73".
            s = (String) StringBuilders.newBuilder("l-", 16).append(String.valueOf(Integer.toString((int) l.value & 255, 36))).toString();
        } else if (labeledParameter.data instanceof WordValueNode) {
            WordValueNode hexValue = (WordValueNode) labeledParameter.data;
            s = (String) StringBuilders.newBuilder("u-", 16).append(String.valueOf(Integer.toString((int) hexValue.value, 36))).toString();
        } else if (labeledParameter.data instanceof UnsignedByte) {
            UnsignedByte unsignedValue = (UnsignedByte) labeledParameter.data;
            s = (String) StringBuilders.newBuilder("oc-", 16).append(String.valueOf(Integer.toString((int) unsignedValue.value, 36))).toString();
        } else if (labeledParameter.data instanceof ByteValue2) {
            ByteValue2 codeValue = (ByteValue2) labeledParameter.data;
            s = (String) StringBuilders.newBuilder("ok-", 16).append(String.valueOf(Integer.toString((int) codeValue.value, 36))).toString();
        } else {
            // Any other data kind has no prefix and throws LookupException carrying that data.
            throw new LookupException(labeledParameter.data);
        }
        String identifier = s;
        return new StringInterpolation(CoreConfig.instance.ofArray(new String[]{"", "|", "|", ""})).interpolate(CoreConfig.instance.ofArray(new Object[]{labeledParameter.index, identifier, labeledParameter.labelInfo.english}));
    }
}
