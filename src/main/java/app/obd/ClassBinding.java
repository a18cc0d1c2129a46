/*
 * Binds a class to an optional owner and a parent response as a Pid whose identity comes from the
 * class alone. Equality accepts any Pid whose getPidClass matches, and the hash is taken from the
 * class, so owner and parent affect neither. toString prefixes the owner and a '#' when an owner
 * is present, then the class name, then an id from PidUtils.
 */
package app.obd;

public class ClassBinding implements Pid {

    public final Option owner;
    public final Class pidClass;
    public final Response parent;

    @Override
    public Object valueAt(int index) {
        return ReflectionUtils.newArrayOf(this, index);
    }

    @Override
    public boolean equals(Object rhs) {
        if (rhs instanceof Pid) {
            Class ownClass = getPidClass();
            Class otherClass = ((Pid) rhs).getPidClass();
            // Two null classes count as equal; otherwise the classes are compared with equals.
            if (ownClass == null ? otherClass == null : ownClass.equals(otherClass)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return BigIntFactory.hashOf(pidClass);
    }

    @Override
    public boolean isAncestorOf(Pid child) {
        return PidUtils.isAncestorOf(this, child);
    }

    @Override
    public final Class getPidClass() {
        return pidClass;
    }

    @Override
    public final Response getParent() {
        return parent;
    }

    @Override
    public String toString() {
        int capacity = 16;
        StringBuilder builder = StringBuilders.newBuilder("", capacity);
        String string;
        if (owner.isEmpty()) {
            string = "";
        } else {
            StringBuilder ownerBuilder = StringBuilders.newBuilder("", capacity);
            ownerBuilder.append(String.valueOf(owner.get().toString()));
            ownerBuilder.append("#");
            string = ownerBuilder.toString();
        }
        builder.append(string);
        String string1;
        // Every array class prints as Array instead of its runtime name, so two array bindings
        // differ in text only by owner prefix and id.
        if (pidClass.isArray()) {
            string1 = "Array";
        } else {
            string1 = pidClass.getName();
        }
        builder.append(string1);
        builder.append(PidUtils.getId(this));
        return builder.toString();
    }

    public ClassBinding(NoneValue owner, Class pidClass, Response parent) {
        this.owner = owner;
        this.pidClass = pidClass;
        this.parent = parent;
    }
}
