/*
 * Serializable holder whose one instance is created at class initialization.
 */
package app.obd;

import java.io.Serializable;

public final class EmptyHolder4 implements Serializable    {

	public EmptyHolder4() {
		 instance=this ;
	}
static {
	new EmptyHolder4();
}
public static  EmptyHolder4 instance;

}
