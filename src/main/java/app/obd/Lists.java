/*
 * Static helpers that work on a PairCombiner receiver: three fold its contents into an ItemSink
 * and return the sink's value, one reads a single element, and two build strings from it.
 */
package app.obd;

public abstract class Lists {
    public static Object foldWithIndex(PairCombiner receiver, ValueCollection lastIndex, Loader lastValue) {
        ItemSink apply = lastValue.load((Object) receiver);
        // Only CommandSource sources also register the receiver at a position equal to the
        // source's node count, before the receiver's own collection and the source nodes are
        // added.
        if (lastIndex instanceof CommandSource) {
            apply.addListenerAt(receiver, lastIndex.getNodes().size());
        }
        apply.addListener((CollectionView) receiver.collection());
        apply.addListener(lastIndex.getNodes());
        return apply.getValue();
    }

    public static Object foldWithFunction(PairCombiner receiver, Function function, Loader loader) {
        ItemSink query = loader.load((Object) receiver);
        query.addListener(receiver);
        // Each element goes through the composition of the sink and the given function, after the
        // receiver itself was added to the sink.
        receiver.applyEach(new ComposedFunction(query, function));
        return query.getValue();
    }

    public static Object tailOrThrow(PairCombiner receiver) {
        if (!receiver.isEmpty()) {
            // tail = drop(1): every element after the first, in a collection of the receiver's kind
            Object[] items = new Object[SeqUtils.count(receiver)];
            SeqUtils.each(receiver, new ArrayCollector(items, new IntBox(0)));
            ItemSink rest = receiver.sink();
            for (int i = 1; i < items.length; i++) {
                rest.withValue(items[i]);
            }
            return rest.getValue();
        }
        throw new UnsupportedOperationException("empty.tail");
    }

    public static Object foldList(PairCombiner receiver, Loader loader) {
        ItemSink itemSink = loader.create();
        itemSink.addListener(receiver);
        itemSink.addListener((CollectionView) receiver.collection());
        return itemSink.getValue();
    }

    /**
     * Produces text such as Name(a, b): the prefix is serviceInfo followed by an opening
     * parenthesis, and joinWith adds the separators and the closing parenthesis.
     */
    public static String joinToString(PairCombiner receiver) {
        StringBuilder builder = StringBuilders.newBuilder("", 16);
        builder.append(receiver.serviceInfo());
        builder.append("(");
        return receiver.joinWith(builder.toString(), ", ", ")");
    }

    /**
     * Trims the package and any nested suffix from the head's class name, so app.obd.Foo$Bar
     * becomes Foo$Bar after the last dot and then Foo before the first dollar sign.
     */
    public static String simpleClassName(Object receiver) {
        String receivers = receiver.getClass().getName();
        int indexOfDot = receivers.lastIndexOf('.');
        String receivers2 = indexOfDot != -1 ? receivers.substring(indexOfDot + 1) : receivers;
        int indexOfDollar = receivers2.indexOf('$');
        if (indexOfDollar != -1) {
            return receivers2.substring(0, indexOfDollar);
        }
        return receivers2;
    }

    /** foldList under the name StreamIterator uses: all elements into the loader's builder. */
    public static Object parse(PairCombiner receiver, Loader loader) {
        return foldList(receiver, loader);
    }

    /** ++ under the name ByteArrayHolder calls: the receiver's elements, then other's. */
    public static Object foldList(PairCombiner receiver, ValueCollection other, Loader loader) {
        return foldWithIndex(receiver, other, loader);
    }

    /** to[Col]: every element into the loader's builder. */
    public static Object foldBy(PairCombiner receiver, Loader loader) {
        return foldList(receiver, loader);
    }

    /** toString: Name(a, b). */
    public static String describe(PairCombiner receiver) {
        return joinToString(receiver);
    }

    // The same operations over an indexed sequence that is no PairCombiner (a text).

    /** toList. */
    public static Object toList(ArrayKey seq) {
        return convert(seq, ItemRegistry.instance.getItemType);
    }

    /** zip with the builder the factory gives for seq. */
    public static Object zipWith(ArrayKey seq, ArrayWrapper other, Loader factory) {
        return Equality.zipWith(seq, other, factory);
    }

    /** map: each element through mapper into the builder the factory gives for seq. */
    public static Object mapTo(ArrayKey seq, Function mapper, Loader factory) {
        ItemSink builder = factory.load(seq.repr());
        for (int i = 0; i < seq.length(); i++) {
            builder.withValue(mapper.apply(seq.elementAt(i)));
        }
        return builder.getValue();
    }

    /** to[Col]: every element, in order, into a new collection from the factory. */
    public static Object convert(ArrayKey seq, Loader factory) {
        ItemSink builder = factory.loadDefault();
        Equality.forEach(seq, new FunctionAdapter(builder));
        return builder.getValue();
    }

    /** Text such as Name(a, b), as joinToString gives for a collection. */
    public static String joinToString(TextOps seq) {
        return simpleClassName(seq) + SeqUtils.mkString(seq, "(", ", ", ")");
    }
}
