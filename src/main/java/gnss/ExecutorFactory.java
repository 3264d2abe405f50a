/*
 * Factory that gets a TaskExecutor from the provider on each create call and wraps it in a new
 * ExecutorWrapper built with the value 4.
 */
package gnss;

public final class ExecutorFactory implements Factory {
    public final ObjectProvider provider;

    public ExecutorFactory(ObjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public Object create() {
        TaskExecutor executor = (TaskExecutor) provider.create();
        return new ExecutorWrapper(4, executor);
    }
}
