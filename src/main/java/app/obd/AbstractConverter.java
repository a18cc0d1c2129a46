/*
 * Abstract base that adds nothing to Converter; subclasses extend it instead.
 */
package app.obd;

public abstract class AbstractConverter extends Converter {

}
