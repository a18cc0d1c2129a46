/*
 * Shared rules of the class type tokens (ClassToken, ClassBinding): one is an ancestor of another
 * when its class is a supertype of the other's; the id text lists the type arguments, if any.
 */
package app.obd;

public final class PidUtils {
    public static boolean isAncestorOf(Pid ancestor, Pid child) {
        return ancestor.getPidClass().isAssignableFrom(child.getPidClass());
    }

    public static String getId(Pid pid) {
        Response arguments = pid.getParent();
        if (arguments.isEmpty()) {
            return "";
        }
        StringBuilder builder = StringBuilders.newBuilder("[", 16);
        for (Response node = arguments; !node.isEmpty(); node = (Response) node.tail()) {
            builder.append(node == arguments ? "" : ", ").append(String.valueOf(node.head()));
        }
        return builder.append("]").toString();
    }
}
