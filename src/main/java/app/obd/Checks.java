package app.obd;

public abstract class Checks {
    /**
     * Valid indices run from 0 to length - 1. An empty list accepts none.
     */
    public static boolean isIndexInRange(ValueList valueList, int index) {
        return (index >= 0) && (index < valueList.length());
    }

    /**
     * True only for another ByteList that can equal refList and holds the same elements in order. Any other type
     * gives false.
     */
    public static boolean isEqual(ByteList refList, Object objToCompare) {
        if (objToCompare instanceof ByteList) {
            ByteList compareList = (ByteList)objToCompare;
            boolean canBeEqual = !(compareList instanceof AbstractSequence) || ((AbstractSequence) compareList).accepts((Object) refList);
            return canBeEqual && SequenceUtils.sameElements(refList, compareList);
        } else {
            return false;
        }
    }

    /** The first byte of a block: its offset byte in the supported-PID tables. */
    public static byte compute(CoreConfig config, byte[] block) {
        if (block.length == 0) {
            throw new java.util.NoSuchElementException("head of empty array");
        }
        return block[0];
    }

    /** Sequence equality under the name ListBuffer.equals calls it by. */
    public static boolean seqEquals(ByteList refList, Object objToCompare) {
        return isEqual(refList, objToCompare);
    }
}
