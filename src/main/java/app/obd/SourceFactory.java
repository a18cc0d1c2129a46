/*
 * Singleton factory whose create builds a fresh DelegatingChannel over a new ListBuffer on every
 * call, so no two sinks share storage.
 */
package app.obd;

import java.io.Serializable;

public final class SourceFactory extends ContextFactory implements Serializable {
    public static SourceFactory INSTANCE;
    
    public SourceFactory() {
        INSTANCE = this;
    }
    
    @Override
    public ItemSink create() {
        return new DelegatingChannel(new ListBuffer());
    }
    
    static {
        new SourceFactory();
    }
}
