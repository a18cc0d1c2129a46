package app.obd;

/** The runtime helpers under the name some case classes call them by; BigIntFactory does the work. */
public final class RuntimeSupport {
    public static final RuntimeSupport INSTANCE = new RuntimeSupport();

    private RuntimeSupport() {
    }

    public static int productHash(Product product) {
        return BigIntFactory.productHash(product);
    }

    public static String productToString(Product product) {
        return BigIntFactory.productToString(product);
    }

    public static int arrayLength(Object array) {
        return BigIntFactory.arrayLength(array);
    }

    public static void arrayUpdate(Object array, int index, Object elem) {
        BigIntFactory.arrayUpdate(array, index, elem);
    }
}
