/*
 * Immutable pair of a field name and a property map, compared on both; withName gives a descriptor
 * with an empty map.
 */
package gnss;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor
{
    public final String name;
    public final Map    properties;

    public FieldDescriptor(String name, Map properties)
    {
        this.name = name;
        // The map is stored as given rather than copied, so later changes to it also change
        // equality and hash.
        this.properties = properties;
    }

    public static FieldDescriptor withName(String name)
    {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof FieldDescriptor))
        {
            return false;
        }
        FieldDescriptor other = (FieldDescriptor) obj;
        // name and properties must be non-null, or equals and hashCode throw.
        return this.name.equals(other.name) && this.properties.equals(other.properties);
    }

    @Override
    public final int hashCode()
    {
        return this.properties.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString()
    {
        // Only the map's values are printed, not its keys.
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }
}
