/*
 * One part number of the catalog: the protocol its module speaks, its module group (such as
 * "Airbag") and the vehicle labels (TripleLabel) it fits, each listed once in the order first
 * registered. cache is the same label list under the name the lookups read.
 */
package app.obd;

public final class Signal {
    public final String unit;
    public final ProtocolType protocol;
    public final String value;
    public final ObjectArrayBuffer items = new ObjectArrayBuffer(16);
    public final ObjectArrayBuffer cache = items;

    public Signal(String unit, ProtocolType protocol, String value) {
        this.unit = unit;
        this.protocol = protocol;
        this.value = value;
    }

    /** Adds the labels not listed yet; a register call may name one label twice. */
    public final void addAll(ObjectArrayWrapper labels) {
        for (int i = 0; i < labels.length(); i++) {
            Object label = labels.elementAt(i);
            if (!this.items.contains(label)) {
                this.items.add(label);
            }
        }
    }
}
