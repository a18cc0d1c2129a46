package app.obd;

/**
 * The string form of a view: its collection name and the letters of its transformations, with
 * the elements left out, as they are computed only when read.
 */
public abstract class ViewStrings {
    public static String describe(TraversableOps view) {
        String prefix = view instanceof AbstractSequence ? ((AbstractSequence) view).getName() : Lists.simpleClassName(view);
        return prefix + view.getLabel() + "(...)";
    }
}
