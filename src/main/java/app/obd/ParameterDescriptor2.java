package app.obd;

/* ============================================================================
 * File: pc/ParameterDescriptor2.java
 * Purpose: Базовый тип с локализованным описанием.
 * ============================================================================ */
public abstract class ParameterDescriptor2 {

    /**
     * Subclasses supply the localized text that describes them.
     */
    public abstract LocalizedText describe();
}
