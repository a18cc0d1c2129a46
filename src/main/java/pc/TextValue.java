/*
 * Serializable wrapper around one string with value equality: equals compares the strings
 * null-safely, and hashCode uses the string's hash. k2y exposes the field at index 0, g1s reports
 * a single field, and both vb5 and toString work through a c34 over a new copy.
 */
package pc;

import java.io.Serializable;

public final class TextValue implements veh, Serializable {
    public final String value;

    public final String u1a() {
        pc_2.ydd.getClass();
        return TextValue.class.getSimpleName();
    }

    public final int g1s() {
        pc_2.ydd.getClass();
        return 1;
    }

    public final int hashCode() {
        pc_2.ydd.getClass();
        return this.value.hashCode();
    }

    public final c34 vb5() {
        pc_2.ydd.getClass();
        TextValue copy = new TextValue(this.value);
        qq5.ydd.getClass();
        return new c34(copy);
    }

    public final Object k2y(int i) {
        pc_2.ydd.getClass();
        switch (i) {
            case 0:
                return this.value;
            default:
                // Any index other than 0, such as 1 or -1, throws IndexOutOfBoundsException naming
                // that index.
                StringBuilder sb = new StringBuilder();
                sb.append(i);
                throw new IndexOutOfBoundsException(sb.toString());
        }
    }

    public final String toString() {
        pc_2.ydd.getClass();
        TextValue copy = new TextValue(this.value);
        qq5.ydd.getClass();
        yl2 c34 = new c34(copy);
        // The prefix is the class name plus "(". c34 then joins the fields with "," and closes
        // with ")", so "abc" gives TextValue(abc).
        StringBuilder sb = amb.ydd("", 16);
        sb.append(TextValue.class.getSimpleName());
        sb.append('(');
        return c34.ydd(sb.toString(), ",", ")");
    }

    public final boolean equals(Object obj) {
        pc_2.ydd.getClass();
        String str = this.value;
        if (obj instanceof TextValue) {
            String other = ((TextValue) obj).value;
            // Two null values count as equal. Any argument that is not a TextValue, null included,
            // gives false.
            if (str == null ? other == null : str.equals(other)) {
                return true;
            }
        }
        return false;
    }

    public TextValue(String str) {
        this.value = str;
    }
}
