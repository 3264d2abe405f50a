package gnss;

import java.util.Set;

/**
 * A supplier that wraps the set returned by another supplier.
 */
public final class SetSupplier implements InstanceProvider {
    
    public final InstanceProvider delegate;
    
    public SetSupplier(final SetSource source) {
        
        delegate = source;
        
    }
    
    @Override
    public final Object get() {
        
        // delegate must be a SetSource; any other SourceSupplier fails this cast with
        // ClassCastException.
        final Set set = ((SetSource) delegate).get();
        
        return new EventSender(set);
        
    }
    
}
