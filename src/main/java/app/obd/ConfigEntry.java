/*
 * Three-field configuration record of a label, a boolean flag and a string value. It is exposed
 * both through the TextValue2 accessors and as a three-element product with field-by-field
 * equality and hashing.
 */
package app.obd;

import java.io.Serializable;

public final class ConfigEntry extends TextValue2 implements ProductLike, Serializable {
    /**
     * The second argument is stored in unit and returned by getValue. The third argument is stored
     * in enabled and returned by isEmpty.
     */
    public ConfigEntry(final java.lang.String label, final java.lang.String value, final boolean disabled) {
        this.label = label;
        this.enabled = disabled;
        this.unit = value;
    }

    public final java.lang.String label;
    public final boolean enabled;
    public final java.lang.String unit;

    @Override
    public final java.lang.String getLabel() {
        return label;
    }

    @Override
    public final boolean isEmpty() {
        return enabled;
    }

    @Override
    public final java.lang.String getValue() {
        return unit;
    }

    @Override
    public final java.lang.String productPrefix() {
        return ConfigEntry.class.getSimpleName();
    }

    @Override
    public final int productArity() {
        return 0x03;
    }

    @Override
    public final Object productElement(final int n) {
        // Elements follow field order: 0 is label, 1 is enabled, 2 is unit; other indices throw
        // IndexOutOfBoundsException.
        if (n != 0) {
            if (n != 1) {
                if (n == 2) {
                    return unit;
                }
                throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
            }
            return enabled;
        }
        return label;
    }

    @Override
    public final IndexIterator productIterator() {
        return new IndexIterator(this);
    }

    @Override
    public final int hashCode() {
        int hash = HashUtil.mixBlock(-889275714, HashUtil.hashObject(label));
        int flag;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the flag
        // contributes exactly what a boxed boolean would.
        if (this.enabled) {
            flag = 1231;
        } else {
            flag = 1237;
        }
        return HashUtil.avalanche(HashUtil.mixBlock(HashUtil.mixBlock(hash, flag), HashUtil.hashObject(unit)), 3);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof ConfigEntry) {
                final ConfigEntry configEntry = (ConfigEntry) other;
                // A null label or unit matches only null, and the flag is compared by value.
                return (null == label ? null == configEntry.label : label.equals(configEntry.label)) && enabled == configEntry.enabled && (null == unit ? null == configEntry.unit : unit.equals(configEntry.unit));
            }
            return false;
        } else {
            return true;
        }
    }
}
