// Stand-in for a Hilt generated component (built by GnssComponentFactory).
package gnss;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;

public class GnssComponent {
    public GnssComponent(AppComponent app, Context context, MapComponent map, View view, SensorController sensor, NavComponent nav, SettingsComponent settings, StateComponent state, LazyValue data, Executor executor) {
    }
}
