/*
 * Sets a ModemWriter's status from a channel code. The code picks a protocol id, and the id is
 * then looked up in the writer's bus map.
 */
package app.obd;

import java.io.Serializable;

public final class ChannelIndexUpdater extends ValueSetterBase implements Serializable {
  public final ModemWriter handle;
  @Override
  public void applyInt(final int i) {
    // Only the low eight bits count. For example, 0x1A5 becomes the byte 0xA5, which is 165 for
    // the cache lookup.
    final byte code = (byte)i;
    Object found = BigIntFactory.getElement(code & 0xff, CacheHolder.instance.cache);
    if (found == null) {
      // On a cache miss, a new KLine5BaudProtocol is built for the code; this method does not
      // store it in the cache.
      found = new KLine5BaudProtocol(code, DeviceTypeLookup.forCategory(code));
    }
    final ResultProducer id = (ResultProducer)found;
    final Option info = this.handle.bus.bus.get(id);
    // status becomes a Description of (id, channel) when the bus has the id, and NoneValue
    // otherwise.
    if (!info.isEmpty()) {
      final HexByteTable channel = (HexByteTable)info.get();
      this.handle.status = new Description(new TypedPair(id, channel));
    } else {
      this.handle.status = NoneValue.instance;
    }
  }
  @Override
  public Object apply(final Object v1) {
    this.applyInt(NumberUtils.toInt(v1));
    return Unit.instance;
  }
  public ChannelIndexUpdater(final ModemWriter handle) {this.handle = handle;}
}
