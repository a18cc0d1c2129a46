package app.obd;

/**
 * A partial function (isDefinedAt/applyOrElse), as collect takes it; Function1Base is its base.
 */
public interface PartialMatcher extends Matcher {
}
