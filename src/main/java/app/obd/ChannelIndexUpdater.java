package app.obd;

import java.io.Serializable;

public final class ChannelIndexUpdater extends ValueSetterBase implements Serializable {
  public final ChannelHandle handle;
  @Override
  public void setIndex(final int i) {
    // Only the low byte of i is used, so 0x1FF and 0xFF select the same code.
    final byte code = (byte)i;
    Object found = BigIntFactory.getElement(code & 0xff, CacheHolder.instance.cache);
    // A code missing from the registry table gets a new KLine5BaudProtocol key.
    if (found == null) {
      found = new KLine5BaudProtocol(code, DeviceTypeLookup.forCategory(code));
    }
    final ProtocolKey id = (ProtocolKey)found;
    final Option info = this.handle.index.map.get(id);
    // current is reset to none when the key has no channel info, so an earlier entry never
    // lingers.
    if (!info.isEmpty()) {
      final ChannelInfo channel = (ChannelInfo)info.get();
      this.handle.current = new Description(new ChannelEntry(id, channel));
    } else {
      this.handle.current = NoneValue.instance;
    }
  }
  @Override
  public Object apply(final Object v1) {
    this.setIndex(NumberUtils.toInt(v1));
    return Unit.instance;
  }
  public ChannelIndexUpdater(final ChannelHandle handle) {this.handle = handle;}
}
