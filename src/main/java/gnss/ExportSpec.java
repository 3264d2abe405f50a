/*
 * Value object pairing a name with a list of export options, with null-safe equality and a
 * serializer-based string form.
 */
package gnss;

import java.util.Arrays;
import java.util.List;

public final class ExportSpec {

    public final String name;
    public final List exportOptions;

    public ExportSpec(String name, List exportOptions) {

        this.name = name;

        if (exportOptions != null)
            for (String o : (List<String>) exportOptions)
                if (o == null)
                    throw new IllegalArgumentException(
                            "An item in list 'exportOptions' is null");
        // A null list is allowed, but a null element inside it throws. The caller's list reference
        // is stored as given.
        this.exportOptions = exportOptions;
    }

    @Override
    public boolean equals(Object o) {

        if (o == this)
            return true;

        if (o == null)
            return false;

        // Equality needs the exact ExportSpec class. Each field matches when both values are null
        // or when they are equal.
        if (o.getClass().equals(ExportSpec.class)) {
            ExportSpec other = (ExportSpec) o;
            return (this.name == other.name ||
                    (this.name != null &&
                            this.name.equals(other.name)))
                    && (this.exportOptions == other.exportOptions
                            || (this.exportOptions != null &&
                                    this.exportOptions
                                            .equals(other.exportOptions)));
        } else
            return false;
    }

    @Override
    public int hashCode() {

        // The hash uses the same two fields as equals, so equal specs hash alike.
        return Arrays.hashCode(new Object[] {
            name, exportOptions });
    }

    @Override
    public String toString() {

        // Delegates to ExportSpecSerializer with false as its second argument.
        return ExportSpecSerializer.INSTANCE.serialize(this, false);
    }
}
