/*
 * Draws satellites on a SkyPlotDrawable and overlays a red notice when no satellites are known.
 * Inside a GnssActivity, the constructor registers a SatelliteListener built around this view with
 * the activity's GnssSource, and unregister removes it; both steps refresh the source. The first
 * satellite set comes from the stored settings state, and setSatellites replaces it later. Each
 * incoming set is ordered through a SatelliteComparator and copied into a natural-order TreeSet
 * for the drawable. A compass button is added when the source reports both sensors, or when the
 * context is not a GnssActivity.
 */
package gnss;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.Sensor;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import at.mivania.android.gnss.gui.GnssActivity;

import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Supplier;

import zh.mivania.android.gnst.R;

public final class CompassView
        extends FrameLayout implements PageContent, SatelliteView {
    public final PageInfo pageInfo;
    public boolean listening = false;
    public final SkyPlotDrawable drawable;
    public final TextDrawable emptyText;
    public final ImageButton compassButton;
    public SatelliteListener listener = null;
    public GnssSource gnssSource = null;
    public NavigableSet satellites = null;

    public CompassView(Context context, GnssSettings gnssSettings) {
        super(context);

        final TextDrawable textDrawable = new TextDrawable(context);
        textDrawable.text = "Dies ist ein mehrzeiliger Text.\nEr wird zentriert angezeigt.";
        textDrawable.textSize = 12.0f;
        textDrawable.textColor = Color.BLACK;
        textDrawable.update();
        // The sample text set above is overwritten here, so the kept drawable holds the
        // no-satellite message in red at size 18; update runs again after the new values are set.
        textDrawable.text = context.getString(R.string.noSatelliteDataCanBeDisplayed);
        textDrawable.textColor = Color.RED;
        textDrawable.textSize = 18.0f;
        textDrawable.update();
        emptyText = textDrawable;

        final boolean hasSensor;
        if (context instanceof GnssActivity) {
            Sensor[] sensors = ((GnssActivity) context).gnssSource.getSensors();
            // Both the first and the second sensor entries must be present; if either is null, no
            // compass button is created.
            hasSensor = sensors[0] != null && sensors[1] != null;
        } else {
            // Outside a GnssActivity the sensors can't be queried, so the button is shown anyway.
            hasSensor = true;
        }
        if (hasSensor) {
            final ImageButton imageButton = new ImageButton(context);
            compassButton = imageButton;
            imageButton.setImageDrawable(DrawableUtils.getDrawable(context, R.drawable.compass_on_24, AltitudeCorrector.getTintList(context)));
            final LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
            addView(imageButton, layoutParams);
        } else {
            compassButton = null;
        }
        if (context instanceof GnssActivity) {
            final GnssSource gnssSource = ((GnssActivity) context).gnssSource;
            this.gnssSource = gnssSource;
            // Adding the listener gives the source a reference to this view until unregister
            // removes it again; the refresh after adding and after removing lets the source react
            // to the changed listener set.
            final SatelliteListener satelliteListener = new SatelliteListener(4, this);
            listener = satelliteListener;
            gnssSource.listeners.add(satelliteListener);
            gnssSource.refresh();
        }
        setBackgroundColor(Color.TRANSPARENT);
        pageInfo = new PageInfo(context, 3);
        final SkyPlotDrawable skyPlotDrawable = new SkyPlotDrawable(context);
        skyPlotDrawable.showBackground = true;
        drawable = skyPlotDrawable;
        // gnssSettings must be a GnssSettingsStore or this cast throws ClassCastException; the
        // stored state may be null, which leaves the plot empty and shows the notice.
        final TreeSet stateSatellites = (TreeSet) ((GnssSettingsStore) gnssSettings).satelliteState.value;
        satellites = stateSatellites;
        TreeSet constrainedSatellites;
        if (stateSatellites != null) {
            // The final TreeSet uses the elements' natural ordering, not the comparator, so its
            // order and duplicate removal follow compareTo; the elements must be Comparable or
            // addAll throws.
            final TreeSet sorted = new TreeSet(new SatelliteComparator(2, new SatelliteSortOptions(2, false)));
            sorted.addAll(stateSatellites);
            constrainedSatellites = new TreeSet();
            constrainedSatellites.addAll(sorted);
        } else {
            constrainedSatellites = new TreeSet();
        }
        drawable.satellites = constrainedSatellites;
        // Checks the same flag as the button creation, because compassButton is null whenever
        // hasSensor is false.
        if (hasSensor) {
            compassButton.setOnClickListener(new CompassClickListener(this, 7, context));
        }
    }

    @Override
    public final void unregister() {
        // Both fields are set only for a GnssActivity context, so elsewhere this does nothing; a
        // second call removes nothing but refreshes the source again.
        if (gnssSource != null && listener != null) {
            gnssSource.listeners.remove(listener);
            gnssSource.refresh();
        }
    }

    @Override
    public PageInfo getPageInfo() {
        return pageInfo;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public final void setSatellites(final TreeSet gnssSatellitesWithTimeStamp) {
        final TreeSet sorted = new TreeSet(new SatelliteComparator(2, new SatelliteSortOptions(2, false)));
        sorted.addAll(gnssSatellitesWithTimeStamp);
        final TreeSet filteredSatellites = new TreeSet();
        filteredSatellites.addAll(sorted);
        drawable.satellites = filteredSatellites;
        // Requests a redraw so onDraw paints the new set.
        invalidate();
        // Keeps the unsorted input, and onDraw checks this set, not the drawable's copy, to decide
        // whether the notice is shown.
        satellites = gnssSatellitesWithTimeStamp;
        final Context context = getContext();
        if (context instanceof GnssActivity) {
            final GnssActivity gnssActivity = (GnssActivity) context;
            gnssActivity.setLoading(false);
            // Any exception from the navigator update is swallowed, so the new satellites stay in
            // place even if the navigation refresh fails.
            try {
                gnssActivity.navigator.update();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public final Supplier getSupplier() {
        // Returns a new ActionListener on every call.
        return new ActionListener(6, this);
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        final int width = getWidth();
        final int height = getHeight();
        // The plot is resized to the full view on every frame, so it follows layout changes
        // without extra handling.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        final Set set = satellites;
        if (set == null || set.isEmpty()) {
            // For a 1000-pixel-wide view this passes 100 and 800 along with the full height.
            final int x = getWidth() / 10;
            emptyText.draw(canvas, x, getWidth() * 8 / 10, getHeight());
        }
    }
}
