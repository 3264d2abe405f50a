/*
 * Creates a MapRenderView for the fragment and gives mapHelper a GoogleMapController wrapping it;
 * on pause it stores the map camera in the shared map settings.
 */
package gnss;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.model.CameraPosition;

/**
 * The fragment that holds the Google map's view; the map goes to the callbacks waiting in
 * mapHelper once the view exists, and its camera is kept when the screen pauses.
 */
public final class EmbeddedMapFragment extends BaseFragment {
    public final MapFragmentDelegate mapHelper = new MapFragmentDelegate();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MapRenderView view = new MapRenderView(getHostContext());
        mapHelper.setMap(new GoogleMapController(view));
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Skipped while mapHelper has no delegate, so nothing is saved then.
        if (mapHelper.delegate != null) {
            CameraPosition camera = mapHelper.delegate.getCameraPosition();
            // Only the target and zoom come from the camera; the last value is always passed as 0.
            SharedSettingsStore.forMaps().saveCamera(new MapCamera(camera.target.latitude, camera.target.longitude, camera.zoom, 0));
        }
    }
}
