/*
 * Function that turns one "name^number" text line into a Response holding zero or one pair of a
 * resolved protocol and its parsed number.
 */
package app.obd;

import java.io.Serializable;

public final class ProtocolParser extends AbstractFunction implements Serializable
{
	// parses a "NAME^NUMBER" entry into the resolved protocol paired with the parsed number
	@Override public final Object apply(Object v1)
	{
		final String line = (String)v1;
		// For "KWP/1A^12" the name is "KWP/1A" and the number part "12" is parsed as decimal 12;
		// the number part is not trimmed, so a space after '^' makes parsing fail.
		final String[] parts = TextUtils.split(new TextSequence(line), '^');
		final String trimproject = parts[0].trim();
		Result parsed;
		try
		{
			// Any throwable here, from a line with no '^' part as well, goes to
			// ThrowableMapper.nonFatal. When nonFatal returns empty the throwable is rethrown;
			// otherwise the number becomes the failure's toOption.
			parsed = new SuccessResult(Integer.parseInt(parts[1]));
		}
		catch (Throwable e)
		{
			final Option failure = ThrowableMapper.toFailure(e);
			if (failure.isEmpty()) throw e;
			parsed = new FailureValue((Throwable)failure.get());
		}
		final Option number = parsed.asResult();
		final Response responses;
		// A blank name, or a name that resolve does not recognise, gives an empty Response.
		if (trimproject.length() != 0)
		{
			final Option resolve = ProtocolResolver.resolve(trimproject);
			final Option result;
			if (!resolve.isEmpty()) result = new Description(new Pair2((EngineDescriptor)resolve.get(), number));
			else result = NoneValue.instance;
			responses = result.toIterable();
		}
		else
		{
			responses = NoneValue.instance.toIterable();
		}
		return (responses);
	}
}
