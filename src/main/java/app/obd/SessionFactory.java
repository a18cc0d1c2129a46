/*
 * Singleton session factory: every createSink call builds a new ItemSinkImpl from a fresh
 * ItemCollector and ValueExtractor, and every createCatalog call returns a new ConsList.
 */
package app.obd;

import java.io.Serializable;

public final class SessionFactory extends SessionBase implements Serializable {      
    
    public static SessionFactory instance; 

    static {
        new SessionFactory();
    }

    @Override
    public final Sink createSink() {
        ItemCollector coll = new ItemCollector();
        ValueExtractor ve = new ValueExtractor();
        return new ItemSinkImpl(coll, ve);
    }
    
    @Override
    public final CatalogItem createCatalog() {
        ConsList r = new ConsList();
        return r;
    }

    public SessionFactory() {
        SessionFactory.instance = this;
    }
    
}
