/*
 * Wraps a FaultList as a HexDumper: indices come from mapping the list to an int array once at
 * construction, a header is accepted when any entry matches it, and toHexString always returns an
 * empty string.
 */
package app.obd;

public final class FaultListDumper extends HexDumper {
  public final FaultList source;
  public final int[]    values;

  public FaultListDumper(FaultList source) {
    this.source = source;
    values = (int[]) ((MappedCollection) source.mapTo(
      new IntArrayTransformer(),
      ProtocolsHolder.INSTANCE.factory))
        .toArray(TypeAdapterRegistry.INSTANCE.intAdapter);
  }
  
  @Override
  public final int[] defaultIndices() {
    return values;
  }
  
  @Override
  public final boolean accepts(DeltaEncoder header) {
    return source.anyMatch(
      (Condition) new ContextFunction(header));
  }
  
  @Override
  public final String toHexString(byte[] data) {
    return "";
  }
}
