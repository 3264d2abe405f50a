// Stand-in for a Kotlin stdlib internal (ContinuationInterceptor.Key).
package gnss;

public final class InterceptorKeys {
    public static final Object KEY = new Object();
}
