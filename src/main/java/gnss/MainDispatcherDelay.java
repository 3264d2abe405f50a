/*
 * At class load, reads the kotlinx.coroutines.main.delay system property. Depending on its value,
 * it reads either the fallback executor or the default and main dispatchers. The constant itself
 * is always 0.
 */
package gnss;

public abstract class MainDispatcherDelay
{
    public static final int DEFAULT_VALUE;

    static
    {
        String property;
        DEFAULT_VALUE = 0;
        int i = SystemPropsHolder.initValue;
        try
        {
            property = System.getProperty("kotlinx.coroutines.main.delay");
        }
        catch (SecurityException unused)
        {
            // A denied property read counts as unset.
            property = null;
        }
        // The reads below only force the initialization of the referenced classes.
        if (property != null ? !Boolean.parseBoolean(property) : true)
        {
            FallbackExecutor executor = FallbackExecutor.INSTANCE;
        }
        else
        {
            DispatcherImpl defaultDispatcher = DefaultDispatcherHolder.dispatcher;
            MainDispatcherImpl mainDispatcher = MainDispatcherHolder.dispatcher;
            MainDispatcherImpl immediate = mainDispatcher.immediate;
            if (!(mainDispatcher instanceof DelaySupport))
            {
                FallbackExecutor executor = FallbackExecutor.INSTANCE;
            }
        }
    }
}
