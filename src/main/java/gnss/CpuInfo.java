/*
 * Reports how many processors the runtime can use at the moment of the call.
 */
package gnss;

/**
 * The device's processor.
 */
public final class CpuInfo {
    public static int getCoreCount() {
        return Runtime.getRuntime().availableProcessors();
    }
}
