/*
 * Numeric source over two children: evaluate runs both on the same packet and, when both give a
 * Description, passes their doubles to subtract; otherwise it returns NoneValue. The constructor
 * builds outputType from the left child's sensorState and the right child's emptyResult, and
 * emptyResult returns it.
 */
package app.obd;

public abstract class BinaryOperation extends FormattedNumberSource {
    public final FormattedNumberSource left;
    public final FormattedNumberSource right;
    public final SourceValues outputType;

    /**
     * The default is a minus b: 10.0 and 3.5 give a Description of 6.5. Subclasses can override
     * it.
     */
    public Option subtract(double a, double b) {
        return new Description(a - b);
    }

    @Override
    public final Option evaluate(KeyedBytes packet) {
        Option leftResult = this.left.evaluate(packet);
        Option rightResult = this.right.evaluate(packet);
        // Both children are evaluated even when the left result is already empty.
        if ((leftResult instanceof Description) && (rightResult instanceof Description)) {
            return subtract(NumberUtils.toDouble(((Description)leftResult).value), NumberUtils.toDouble(((Description)rightResult).value));
        } else {
            return NoneValue.instance;
        }
    }

    public BinaryOperation(SensorSpec childA, FormattedNumberSource childB, LocalizedText declaredType) {
        super(declaredType);
        this.left = childA;
        this.right = childB;
        ProtocolsHolder protocolsHolder = ProtocolsHolder.INSTANCE;
        CoreConfig coreConfig = CoreConfig.instance;
        HexDumper[] parts = {childA.sensorState, childB.emptyResult()};
        coreConfig.getClass();
        this.outputType = new SourceValues((ByteList) protocolsHolder.listOf(CoreConfig.ofArray(parts)));
    }

    @Override
    public final HexDumper emptyResult() {
        return this.outputType;
    }
}
