/*
 * Loads the named class through the given class loader, initialising it, and calls its public
 * no-argument constructor to build a Fragment.
 */
package gnss;

/**
 * Creates fragments by class name with their no-argument constructor.
 */
public final class FragmentFactory {
    public final ClassLoader classLoader;

    public FragmentFactory(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    public Fragment instantiate(String className) {
        try {
            return (Fragment) Class.forName(className, true, classLoader).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // Reflective failures, such as a missing class or a missing or non-public constructor,
            // are rethrown as IllegalStateException with the class name.
            throw new IllegalStateException("Unable to instantiate fragment " + className, e);
        }
    }
}
