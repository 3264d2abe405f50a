/*
 * Holds a single mutable value; set and setValue both just replace it, and nothing else is
 * notified.
 */
package gnss;

/**
 * A value holder.
 */
public class ObservableProperty {
    public Object value;

    public ObservableProperty(Object value) {
        this.value = value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }

    public void set(Object value) {
        setValue(value);
    }
}
