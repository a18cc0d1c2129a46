/*
 * Checks the format of a fault code and, when the code is well formed and not yet known, adds it
 * with its description to the shared error table. register signals every failure with a
 * RuntimeException instead of returning a status.
 */
package app.obd;

public final class FaultCodeEntry {
    public final String code;

    public FaultCodeEntry(final String code) {
        this.code = code;
    }

    public final void register(final String description) {
        final HexDigits digits = HexDigits.INSTANCE;
        final String code = this.code;
        // Eight characters, a dash at index 5, every other position from its allowed set
        if (code.length() == 8) {
            if (digits.prefixLetters.contains(code.charAt(0)) && digits.secondDigits.contains(code.charAt(1))
                    && digits.hexDigits.contains(code.charAt(2)) && digits.hexDigits.contains(code.charAt(3))
                    && digits.hexDigits.contains(code.charAt(4)) && code.charAt(5) == '-'
                    && digits.hexDigits.contains(code.charAt(6)) && digits.hexDigits.contains(code.charAt(7))) {
                final ErrorTable table = ErrorTable.instance;
                // The description fills both texts of the localized pair; a code already present
                // throws instead of being overwritten.
                if (!table.entries.contains(this.code)) {
                    table.entries.put(this.code, new TextPair(this.code, new LocalizedText(description, description)));
                    return;
                }
                final StringBuilder builder = TextBuilders.start("Already defined ", 16);
                builder.append(this.code);
                throw new RuntimeException(builder.toString());
            }
        }
        // Any length other than 8 or any disallowed character ends here, so "P12" fails with:
        // Wrong code "P12".
        final StringBuilder builder = new StringBuilder(16).append("Wrong code \"");
        builder.append(code);
        builder.append("\"");
        throw new RuntimeException(builder.toString());
    }
}
