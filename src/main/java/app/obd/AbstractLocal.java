/*
 * Base for numbered locals: the constructor passes the superclass a storage node from pickSlab,
 * stores owner, name and description, then rejects ids below 4096 with a RuntimeException.
 */
package app.obd;

public abstract class AbstractLocal extends NativeBase {
    public final EngineDescriptor owner;
    public final String name;
    public final String description;

    /**
     * Local ids 4096 and 4097 reuse the pool's shared nodes, and any other id gets a new node.
     */
    private static WordValueNode pickSlab(int size) {
        BufferPool bufferPool = BufferPool.INSTANCE;
        if (size != 4096) {
            if (size != 4097) {
                bufferPool.getClass();
                return new WordValueNode(size);
            }
            return bufferPool.bufferB;
        }
        return bufferPool.bufferA;
    }

    public AbstractLocal(EngineDescriptor desc, String name, String description, int size) {
        // pickSlab runs before the range check, so an id such as 100 still gets a fresh
        // WordValueNode before the constructor throws.
        super(pickSlab(size));
        this.owner = desc;
        this.name = name;
        this.description = description;
        // Ids from 4096 up pass; 4095 builds the message "Wrong local 4095 " plus this object's
        // string form, taken after the three fields are set.
        if (size >= 4096) {
        } else {
            Messages reporter = Messages.instance;
            StringBuilder builder = StringBuilders.create("Wrong local ", 16);
            builder.append(String.valueOf(Integer.valueOf(size)));
            builder.append(" ");
            builder.append(String.valueOf(this));
            String message = builder.toString();
            reporter.getClass();
            throw new RuntimeException(message);
        }
    }
}
