/*
 * Groups five separate ChainedHashMap instances, each created empty with the bank; the fields are
 * final, so each map reference stays fixed.
 */
package app.obd;

public final class ChannelBank {
    public final ChainedHashMap channelA = new ChainedHashMap();
    public final ChainedHashMap channelB = new ChainedHashMap();
    public final ChainedHashMap channelC = new ChainedHashMap();
    public final ChainedHashMap channelD = new ChainedHashMap();
    public final ChainedHashMap channelE = new ChainedHashMap();
}
