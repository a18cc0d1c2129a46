/*
 * Reserves control case ids in the shared usedIds bit set so that each id can be registered only
 * once.
 */
package app.obd;

public abstract class IdCodec {
    public static final int registerCaseId(int id) {
        // A free id is marked and returned unchanged; registering the same id again, say 7, throws
        // RuntimeException naming 7.
        if (!CaseRegistry.INSTANCE.usedIds.getBit(NumberUtils.toInt(Integer.valueOf(id)))) {
            CaseRegistry.INSTANCE.usedIds.setBit(id);
            return id;
        }
        Messages messages = Messages.INSTANCE;
        StringBuilder builder = StringBuilders.newBuilder("Already used control case id: ", 16);
        builder.append(String.valueOf(Integer.valueOf(id)));
        String message = builder.toString();
        messages.getClass();
        throw new RuntimeException(message);
    }
}
