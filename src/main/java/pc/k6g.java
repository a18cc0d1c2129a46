/*
 * A holder whose final field is a j created with the instance.
 */
package pc;

public final class k6g {
   public final j ydd = new j();
}
