/*
 * Function returning the code field of a KwpProtocol; any other input fails the cast.
 */
package app.obd;

import java.io.Serializable;

public final class FieldExtractor8 extends AbstractFunction implements Serializable
{
	@Override public final Object apply(Object v1)
	{
		return ((KwpProtocol)v1).code;
	}
}
