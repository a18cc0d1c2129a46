package app.obd;

/**
 * The type tags of the primitive types and of Any, Object, AnyVal, Null and Nothing, built once.
 * The classes that stand for Object, Nothing and Null are set first, because the tags built after
 * them read those classes from here while they are made.
 */
public final class ServiceRegistry {
    public static ServiceRegistry instance;
    // The same object under the name other callers use.
    public static ServiceRegistry INSTANCE;
    public final ByteType byteType;
    public final ShortArrayType shortType;
    public final CharType charType;
    public final IntType intType;
    public final LongType longType;
    public final FloatType floatType;
    public final DoubleType doubleType;
    public final BooleanTypeDescriptor booleanType;
    public final UnitType voidType;
    public final Class objectClass;
    public final Class nothingTag;
    public final Class nullClass;
    public final AnyArrayType anyType;
    // Object and AnyRef share one tag.
    public final ObjectType objectType;
    public final ObjectType dynamicType;
    public final AnyValType valueType;
    public final NullColumnType nullType;
    public final NothingSignal nothingType;

    static {
        new ServiceRegistry();
    }

    public ServiceRegistry() {
        instance = this;
        INSTANCE = this;
        this.byteType = new ByteType();
        this.shortType = new ShortArrayType();
        this.charType = new CharType();
        this.intType = new IntType();
        this.longType = new LongType();
        this.floatType = new FloatType();
        this.doubleType = new DoubleType();
        this.booleanType = new BooleanTypeDescriptor();
        this.voidType = new UnitType();
        this.objectClass = Object.class;
        this.nothingTag = ProcessingException.class;
        this.nullClass = EmptyType.class;
        this.anyType = new AnyArrayType();
        ObjectType object = new ObjectType();
        this.objectType = object;
        this.dynamicType = object;
        this.valueType = new AnyValType();
        this.nullType = new NullColumnType();
        this.nothingType = new NothingSignal();
    }
}
