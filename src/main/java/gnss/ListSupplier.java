package gnss;

/**
 * A supplier that wraps the list provided by another supplier.
 */
public final class ListSupplier implements ValueSupplier {
    
    public final SourceSupplier delegate;
    
    public ListSupplier(final SourceSupplier source) {
        
        delegate = source;
        
    }
    
    @Override
    public final Object get() {
        
        // delegate must also implement ListSource; otherwise this cast throws ClassCastException
        // when get() runs.
        final ItemList list = ((ListSource) delegate).provide();
        
        return new MediaContentStub(list);
        
    }
    
}
