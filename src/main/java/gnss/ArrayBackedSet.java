/*
 * Holds an immutable set in two arrays: elements keeps the members in order in its first size
 * slots, and table is an open-addressed hash table that only contains() reads. The hash code is
 * computed elsewhere and passed in, so hashCode() only reads a field. Iteration goes through a
 * list view over elements that is built on first use and then cached.
 */
package gnss;

import java.util.Iterator;

public final class ArrayBackedSet extends ImmutableSetBase {
    
    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * The shared empty set. With a zero-length table, contains returns false at once, and listView
     * returns ImmutableArrayList.EMPTY.
     */
    public static final ArrayBackedSet EMPTY_SET   = new ArrayBackedSet(0, 0, 0, EMPTY_ARRAY, EMPTY_ARRAY);
    public final transient Object[]    elements;
    public final transient int         hashCode;
    public final transient Object[]    table;
    /**
     * Masks each probe index into table, so it must keep every index below table.length. Probing
     * also needs at least one null slot in table, since a lookup stops only on null or on a match.
     */
    public final transient int         tableMask;
    public final transient int         size;
    
    public ArrayBackedSet(final int hashCode, final int tableMask, final int size, final Object[] elements, final Object[] table) {
        
        this.elements = elements;
        this.hashCode = hashCode;
        this.table = table;
        this.tableMask = tableMask;
        this.size = size;
        
    }
    
    @Override
    public final int copyTo(final Object[] array) {
        
        // array must have room for size entries from index 0, or arraycopy throws. Slots of array
        // past size keep their old values.
        System.arraycopy(elements, 0, array, 0, size);
        return size;
        
    }
    
    @Override
    public final boolean contains(final Object o) {
        
        if (o != null && table.length != 0) {
            
            // smeared hash, then linear probing through the table
            int index = (int) (Integer.rotateLeft((int) (o.hashCode() * -862048943L), 15) * 461845907L);
            
            while (true) {
                
                index &= tableMask;
                final Object candidate = table[index];
                
                if (candidate == null)
                    break;
                
                if (candidate.equals(o))
                    return true;
                
                // Moves to the next slot. The mask at the top of the loop wraps it, so with
                // tableMask 7 a probe at slot 7 goes on at slot 0.
                index++;
                
            }
            
        }
        return false;
        
    }
    
    @Override
    public final int arrayEnd() {
        
        return size;
        
    }
    
    @Override
    public final int arrayStart() {
        
        return 0;
        
    }
    
    @Override
    public final Object[] backingArray() {
        
        return elements;
        
    }
    
    @Override
    public final int hashCode() {
        
        return hashCode;
        
    }
    
    @Override
    public final Iterator iterator() {
        
        ImmutableListBase list = this.cachedList;
        if (list == null) {
            
            list = listView();
            this.cachedList = list;
            
        }
        return list.listIterator(0);
        
    }
    
    public final ImmutableArrayList listView() {
        
        return size == 0 ? ImmutableArrayList.EMPTY : new ImmutableArrayList(size, elements);
        
    }
    
    @Override
    public final int size() {
        
        return size;
        
    }
    
}
