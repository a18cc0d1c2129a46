/*
 * Compares and prints type descriptors carried by Pid objects, each of which has a class
 * (getPidClass) and a list of argument descriptors (getParent). isSameType accepts when both have
 * the same class and pairwise-matching arguments. It also accepts when the second has no arguments
 * and its class is found by walking the first class's superclasses and interfaces. describeType
 * renders the argument list, or for arrays the component type, in square brackets.
 */
package app.obd;

public abstract class TypeUtils {
    /**
     * Returns false at once when p2 is a NamedConstant or one of the three excluded entries of
     * SharedConfig's secondaryTable, whatever p1 is.
     */
    public static boolean isSameType(final Pid p1, final Pid p2) {
        ServiceRegistry registry;
        if (!(p2 instanceof NamedConstant) && p2 != (registry = SharedConfig.instance.secondaryTable).valueType
                && p2 != registry.nothingType && p2 != registry.nullType) {
            Class firstClass = p1.getPidClass();
            Class secondClass = p2.getPidClass();
            boolean result;
            check: {
                // Class equality is null-aware, so two descriptors with no class count as equal
                // here.
                if (firstClass == null ? secondClass == null : firstClass.equals(secondClass)) {
                    Response firstArgs;
                    SequenceBase firstList = (SequenceBase) (firstArgs = p1.getParent());
                    ByteList secondArgs = p2.getParent();
                    firstList.getClass();
                    // Same class: the type arguments are compared pairwise
                    while (true) {
                        // The walk ends true only if both lists run out together. For example,
                        // arguments [A, B] against [A] stop when the second list is exhausted and
                        // give false.
                        if (firstArgs.isEmpty()) {
                            result = secondArgs.isEmpty();
                            break check;
                        }
                        if (!secondArgs.hasNext()) {
                            break;
                        }
                        Persistable child = (Persistable) firstArgs.head();
                        Persistable other = (Persistable) secondArgs.head();
                        boolean matches;
                        UnknownValue unknown;
                        // A pair matches when p1's argument isAncestorOf p2's argument, so the
                        // check runs in one direction only. Non-Pid arguments match only when both
                        // are the UnknownValue singleton.
                        if (child instanceof Pid) {
                            Pid childPid = (Pid) child;
                            if (other instanceof Pid) {
                                matches = childPid.isAncestorOf((Pid) other);
                            } else {
                                matches = child == (unknown = UnknownValue.INSTANCE) && other == unknown;
                            }
                        } else {
                            matches = child == (unknown = UnknownValue.INSTANCE) && other == unknown;
                        }
                        if (!BoxesRunTime.unboxToBoolean(matches)) {
                            break;
                        }
                        firstArgs = (Response) firstArgs.tail();
                        secondArgs = (ByteList) secondArgs.tail();
                    }
                } else if (p2.getParent().isEmpty()) {
                    Class subClass = p1.getPidClass();
                    Class targetClass = p2.getPidClass();
                    CoreConfig config = CoreConfig.instance;
                    // pending starts with p1's class, and visited starts empty.
                    SerialProtocol pending = (SerialProtocol) config.resolver.listOf(CoreConfig.ofArray(new Class[]{subClass}));
                    ClassSet visited = (SerialProtocol) config.resolver.listOf(EmptyList.instance);
                    // Walks the superclasses and interfaces until the target class is found
                    while (((AbstractSequence) pending).hasNext()) {
                        Class current = (Class) pending.head();
                        CoreConfig arrayConfig = CoreConfig.instance;
                        Class[] interfaces = current.getInterfaces();
                        arrayConfig.getClass();
                        ClassSet interfaceSet = SeqUtils.toClassSet(new ArrayBackedList(interfaces));
                        MaybeBuilder maybe = MaybeBuilder.instance;
                        Class superclass = current.getSuperclass();
                        maybe.getClass();
                        SerialProtocol parents;
                        // parents are current's interfaces plus its superclass, with
                        // MaybeBuilder.of dropping a null superclass. The test is made on these
                        // direct parents, so the start class itself is never compared, which is
                        // fine because it already differs from the target here.
                        if (((AbstractSetBase) (parents = (SerialProtocol) interfaceSet.plus((ValueCollection) MaybeBuilder.of(superclass).toIterable()))).contains(targetClass)) {
                            result = true;
                            break check;
                        }
                        // pending gains the parents and loses anything in visited as well as
                        // current itself, and visited is then updated with current. This keeps a
                        // class reached by two paths from being queued again once seen, and the
                        // loop ends when pending is empty.
                        pending = (SerialProtocol) ((SerialProtocol) pending.plus((ValueCollection) parents).minus(visited)).without(current);
                        visited = (SerialProtocol) visited.lookup(current);
                    }
                }
                // This is reached after an argument mismatch, a shorter second list, an exhausted
                // walk, or a differing class when p2 has arguments.
                result = false;
            }
            if (result) {
                return true;
            }
        }

        return false;
    }

    public static String describeType(final Pid pid) {
        // Arguments take priority: a descriptor with arguments prints them as "[a, b]" even if its
        // class is an array.
        if (!pid.getParent().isEmpty()) {
            SequenceBase args = pid.getParent();
            args.getClass();
            return SeqUtils.joinStrings(args, "[", ", ", "]");
        } else if (!pid.getPidClass().isArray()) {
            return "";
        } else {
            StringBuilder builder = StringBuilders.newBuilder("[", 16);
            PrimitiveTypeTags tags;
            PrimitiveTypeTags table = tags = SharedConfig.instance.primaryTable;
            Class componentType = pid.getPidClass().getComponentType();
            table.getClass();
            Object tag;
            Class primitive;
            // Each primitive component class maps to its tag in SharedConfig's primaryTable, so
            // int[] prints "[" plus the int tag plus "]". Any other component type is printed
            // through a new ClassTypeToken built from NoneValue, the component type and the empty
            // list.
            if ((primitive = byte.class) == null ? componentType == null : primitive.equals(componentType)) {
                tag = tags.byteType;
            } else if ((primitive = short.class) == null ? componentType == null : primitive.equals(componentType)) {
                tag = tags.shortType;
            } else if ((primitive = char.class) == null ? componentType == null : primitive.equals(componentType)) {
                tag = tags.charType;
            } else if ((primitive = int.class) == null ? componentType == null : primitive.equals(componentType)) {
                tag = tags.intType;
            } else if ((primitive = long.class) == null ? componentType == null : primitive.equals(componentType)) {
                tag = tags.longType;
            } else if ((primitive = float.class) == null ? componentType == null : primitive.equals(componentType)) {
                tag = tags.floatType;
            } else if ((primitive = double.class) == null ? componentType == null : primitive.equals(componentType)) {
                tag = tags.doubleType;
            } else if ((primitive = boolean.class) == null ? componentType == null : primitive.equals(componentType)) {
                tag = tags.booleanType;
            } else if ((primitive = void.class) == null ? componentType == null : primitive.equals(componentType)) {
                tag = tags.voidType;
            } else {
                tag = new ClassBinding(NoneValue.instance, componentType, EmptyList.instance);
            }

            builder.append(String.valueOf(tag));
            builder.append("]");
            return builder.toString();
        }
    }
}
