/*
 * Each call to get builds a new ContextService from the application context and the shared
 * background executor, passing the constant 0 as its first argument.
 */
package gnss;

import android.content.Context;

public final class ServiceFactory implements InstanceProvider {
  public final ContextProvider contextProvider;

  public ServiceFactory(ContextProvider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    TaskExecutor executor = TaskExecutors.BACKGROUND;
    Checks.checkNotNull(executor);
    // The provider is accepted as any ContextProvider but must be an ApplicationContextProvider
    // here, or get throws ClassCastException.
    Context context = ((ApplicationContextProvider) this.contextProvider).getContext();
    return new ContextService(0, context, executor);
  }
}
