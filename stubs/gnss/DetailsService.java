// Stand-in for a Play services internal (details service interface).
package gnss;

public interface DetailsService {
    void requestDetails(DetailsRequest request, ServiceCallback callback);

    void requestSettings(SettingsRequest request, ServiceCallback callback);
}
