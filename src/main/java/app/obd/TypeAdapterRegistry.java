/*
 * Maps a Class to a Pid adapter, using adapters copied from SharedConfig.instance.secondaryTable
 * in the constructor. Loading the class creates the shared registry in INSTANCE, so that table
 * must be ready before first use. adapterFor tests the nine primitive types, then Object,
 * ProcessingException and EmptyType, and wraps any other class in a new ClassToken.
 */
package app.obd;

import java.io.Serializable;

public final class TypeAdapterRegistry implements Serializable {
    public static TypeAdapterRegistry INSTANCE;
    public final BooleanTypeDescriptor booleanAdapter;
    public final DoubleType doubleAdapter;
    public final FloatType floatAdapter;
    public final ObjectType objectAdapter;
    public final ObjectType dynamicAdapter;
    public final NullColumnType mapAdapter;
    public final NothingSignal listAdapter;
    public final UnitType voidAdapter;
    public final CharType charAdapter;
    public final ByteType byteAdapter;
    // The same adapter under the name RequestCodec uses.
    public final ByteType byteType;
    public final ShortArrayType shortAdapter;
    public final IntType intAdapter;
    public final LongType longAdapter;

    public TypeAdapterRegistry() {
        INSTANCE = this;
        // Fields copy the table's references at construction time, so a later reassignment inside
        // the table is not seen here.
        ServiceRegistry table = SharedConfig.instance.secondaryTable;
        byteAdapter = table.byteType;
        byteType = byteAdapter;
        shortAdapter = table.shortType;
        charAdapter = table.charType;
        intAdapter = table.intType;
        longAdapter = table.longType;
        floatAdapter = table.floatType;
        doubleAdapter = table.doubleType;
        booleanAdapter = table.booleanType;
        voidAdapter = table.voidType;
        objectAdapter = table.objectType;
        dynamicAdapter = table.dynamicType;
        listAdapter = table.nothingType;
        mapAdapter = table.nullType;
    }

    public final Pid adapterFor(Class target) {
        Class primitive;
        // Each test uses equals, so a boxed class such as Integer.class differs from Integer.TYPE
        // and gets a new ClassToken, as does a null target. ProcessingException maps to the
        // nothingType entry and EmptyType to the nullType entry.
        return ((primitive = Byte.TYPE) == null ? target == null : primitive.equals(target)) ? (Pid) byteAdapter
                : (((primitive = Short.TYPE) == null ? target == null : primitive.equals(target)) ? (Pid) shortAdapter
                : (((primitive = Character.TYPE) == null ? target == null : primitive.equals(target)) ? (Pid) charAdapter
                : (((primitive = Integer.TYPE) == null ? target == null : primitive.equals(target)) ? (Pid) intAdapter
                : (((primitive = Long.TYPE) == null ? target == null : primitive.equals(target)) ? (Pid) longAdapter
                : (((primitive = Float.TYPE) == null ? target == null : primitive.equals(target)) ? (Pid) floatAdapter
                : (((primitive = Double.TYPE) == null ? target == null : primitive.equals(target)) ? (Pid) doubleAdapter
                : (((primitive = Boolean.TYPE) == null ? target == null : primitive.equals(target)) ? (Pid) booleanAdapter
                : (((primitive = Void.TYPE) == null ? target == null : primitive.equals(target)) ? (Pid) voidAdapter
                : (Object.class.equals(target) ? (Pid) objectAdapter
                : (ProcessingException.class.equals(target) ? (Pid) listAdapter
                : (EmptyType.class.equals(target) ? (Pid) mapAdapter
                : ((Pid) (new ClassToken(target))))))))))))));
    }

    static {
        new TypeAdapterRegistry();
    }
}
