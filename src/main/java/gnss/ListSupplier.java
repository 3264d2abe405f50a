package gnss;

/**
 * A supplier that wraps the list provided by another supplier.
 */
public final class ListSupplier implements InstanceProvider {
    
    public final InstanceProvider delegate;
    
    public ListSupplier(final InstanceProvider source) {
        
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
