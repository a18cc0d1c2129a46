/*
 * A one-field value wrapping a name, with equality and hashing on that name and a product view of
 * arity one. productIterator and toString each wrap a fresh copy with the same name in a
 * Descriptor. toString joins that copy's elements between "WorkerInfo(" and ")".
 */
package app.obd;

import java.io.Serializable;

public final class WorkerInfo implements ValueEnum, Serializable {
    public final String name;

    public WorkerInfo(String name) {
        this.name = name;
    }

    @Override
    public String productPrefix() {
        WorkerInfoMapper m = WorkerInfoMapper.INSTANCE;
        return "WorkerInfo";
    }

    @Override
    public int productArity() {
        WorkerInfoMapper m2 = WorkerInfoMapper.INSTANCE;
        return 1;
    }

    @Override
    public Object productElement(int p1) {
        WorkerInfoMapper m = WorkerInfoMapper.INSTANCE;
        switch (p1) {
            case 0:
                return name;
            default:
                throw new IndexOutOfBoundsException(Integer.valueOf(p1).toString());
        }
    }

    @Override
    public Descriptor productIterator() {
        WorkerInfoMapper m = WorkerInfoMapper.INSTANCE;
        Registry reg = Registry.INSTANCE;
        return new Descriptor(new WorkerInfo(name));
    }

    @Override
    public int hashCode() {
        WorkerInfoMapper m = WorkerInfoMapper.INSTANCE;
        return name.hashCode();
    }

    @Override
    public boolean equals(Object p1) {
        WorkerInfoMapper m = WorkerInfoMapper.INSTANCE;
        // There is no identity shortcut here; a null argument fails instanceof and returns false.
        if (p1 instanceof WorkerInfo) {
            WorkerInfo that = (WorkerInfo) p1;
            // Two null names count as equal; otherwise String.equals compares characters, so
            // distinct String objects with the same text match.
            return this.name == null ? that.name == null : this.name.equals(that.name);
        }
        return false;
    }

    @Override
    public String toString() {
        WorkerInfoMapper m = WorkerInfoMapper.INSTANCE;
        Registry reg = Registry.INSTANCE;
        return new Descriptor(new WorkerInfo(name)).join("WorkerInfo(", ",", ")");
    }
}
