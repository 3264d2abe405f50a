/*
 * Each create call wraps the object from the source in a new ScheduledService bound to the shared
 * scheduler, after checking that the scheduler is set.
 */
package gnss;

public final class ProviderFactory implements InstanceFactory {
    public final InstanceSource source;

    public ProviderFactory(InstanceSource source) {
        this.source = source;
    }

    @Override
    public final Object create() {
        Scheduler scheduler = SchedulerHolder.instance;
        Checks.checkNotNull(scheduler);
        ProvidedService provided = (ProvidedService) this.source.get();
        return new ScheduledService(scheduler, 3, provided);
    }
}
