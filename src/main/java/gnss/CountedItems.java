/*
 * Adds one query, count(), to whatever io declares.
 */
package gnss;

public interface CountedItems extends io
{

    int count();
}
