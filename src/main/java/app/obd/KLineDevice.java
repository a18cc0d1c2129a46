/*
 * A K-line module reached by 5-baud init: the ELM327 sends its address at 5 baud (ATIIA) and then
 * initialises the bus slowly (ATSI).
 */
package app.obd;

public abstract class KLineDevice extends UnsignedByteAccessor {
}
