/*
 * Subclass of ModelProvider that adds nothing; it passes its owner straight to the superclass
 * constructor.
 */
package gnss;

/**
 * ModelProvider under the name the GPX screen uses.
 */
public final class ViewModelProvider extends ModelProvider {
    public ViewModelProvider(Object owner) {
        super(owner);
    }
}
