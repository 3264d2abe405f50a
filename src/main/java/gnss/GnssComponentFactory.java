/*
 * Builds a new GnssComponent on every get() call from ten injected providers. Some values come
 * from calling get() on a provider. The map, view, sensor, navigation and settings values are read
 * straight from the module each provider holds, so each of those providers must be the concrete
 * type that get() casts it to.
 */
package gnss;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;

public final class GnssComponentFactory implements InstanceProvider {
  public final ValueProvider appProvider;
  public final ValueProvider contextProvider;
  public final ValueProvider mapProvider;
  public final ValueProvider viewProvider;
  public final ValueProvider sensorProvider;
  public final ValueProvider navProvider;
  public final ValueProvider settingsProvider;
  public final ValueProvider stateProvider;
  public final ValueProvider dataProvider;
  public final ValueProvider executorProvider;
  
  /**
   * viewProvider and sensorProvider are declared as ValueProvider but must be a ViewModuleProvider
   * and a SensorModuleProvider, or get() throws ClassCastException.
   */
  public GnssComponentFactory(AppComponentProvider appProvider, CachingProvider contextProvider, MapModuleProvider mapProvider, ValueProvider viewProvider, ValueProvider sensorProvider, NavModuleProvider navProvider, SettingsModuleProvider settingsProvider, ValueProvider stateProvider, DataProvider dataProvider, CachingProvider executorProvider) {
    this.appProvider = appProvider;
    this.contextProvider = contextProvider;
    this.mapProvider = mapProvider;
    this.viewProvider = viewProvider;
    this.sensorProvider = sensorProvider;
    this.navProvider = navProvider;
    this.settingsProvider = settingsProvider;
    this.stateProvider = stateProvider;
    this.dataProvider = dataProvider;
    this.executorProvider = executorProvider;
  }
  
  @Override
  public final GnssComponent get() {
    AppComponent appComponent = ((AppComponentProvider) this.appProvider).get();
    Context context = (Context) this.contextProvider.get();
    MapComponent mapComponent = (MapComponent) ((MapModuleProvider) this.mapProvider).module.map;
    // Only the map, view and settings values go through NullChecks; the sensor and navigation
    // values are passed on unchecked.
    NullChecks.checkNotNull(mapComponent);
    View view = (View) ((ViewModuleProvider) this.viewProvider).module.view;
    NullChecks.checkNotNull(view);
    SensorComponent sensorComponent = (SensorComponent) ((SensorModuleProvider) this.sensorProvider).module.sensor;
    NavComponent navComponent = (NavComponent) ((NavModuleProvider) this.navProvider).module.navigation;
    SettingsComponent settingsComponent = (SettingsComponent) ((SettingsModuleProvider) this.settingsProvider).module.settings;
    NullChecks.checkNotNull(settingsComponent);
    StateComponent stateComponent = (StateComponent) this.stateProvider.get();
    // get() is not called on dataProvider here; the provider is handed on wrapped through
    // Providers.wrap and CachingProvider.lazyOf.
    LazyValue lazyData = CachingProvider.lazyOf(Providers.wrap(this.dataProvider));
    Executor executor = (Executor) this.executorProvider.get();
    // The sensor value is cast to SensorController, so the sensor module must hold one.
    return new GnssComponent(appComponent, context, mapComponent, view, (SensorController) sensorComponent, navComponent, settingsComponent, stateComponent, lazyData, executor);
  }
}
