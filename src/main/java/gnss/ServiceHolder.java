/*
 * Holds one ServiceInstance, created when the holder is constructed.
 */
package gnss;

public final class ServiceHolder {
    public final ServiceInstance service;

    public ServiceHolder() {
        this.service = new ServiceInstance();
    }
}
