package app.obd;

/**
 * The type of LazyTokenStream's lazily set lexer slot; it has no fields or methods.
 */
public final class PositionTracker {}
