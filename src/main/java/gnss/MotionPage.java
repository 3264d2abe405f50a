/*
 * Builds the motion page and refreshes it from each location fix. The layout is a vertical stack:
 * the speed cell sits on top inside an empty-state wrapper, and below it a row holds the bearing
 * and altitude cells side by side. The constructor seeds the empty state from the stored settings
 * location. updateLocation then rewrites the value and accuracy text of every cell, updates the
 * empty state, records the fix, and refreshes the hosting GnssActivity if there is one. Units are
 * read once when the page is created.
 */
package gnss;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import at.mivania.android.gnss.gui.GnssActivity;

import java.util.Locale;
import java.util.function.Supplier;

import zh.mivania.android.gnst.R;

public final class MotionPage implements PageContent, LocationConsumer {

    public final PageInfo pageInfo;
    public final LinearLayout rootLayout;
    public final InfoCell speedCell;
    public final InfoCell bearingCell;
    public final InfoCell altitudeCell;
    public final EmptyStateView noMotionView;
    /**
     * Starts as the location from the settings and is then replaced by each fix passed to
     * updateLocation.
     */
    public Location lastLocation = null;

    /**
     * Both units are read once here, so the headers built in the constructor and the conversions
     * in updateLocation use the same units for the life of the page.
     */
    public final SpeedUnit speedUnit = AppServices.getInstance().getSpeedUnit();
    public final AltitudeUnit altitudeUnit = AppServices.getInstance().getAltitudeUnit();

    public MotionPage(Context context, GnssSettings settings) {
        lastLocation = ((LocationSettings) settings).getLocation();
        pageInfo = new PageInfo(context, 2);

        // 1. נוצר Root Layout
        rootLayout = new LinearLayout(context);
        rootLayout.setOrientation(LinearLayout.VERTICAL);

        // 2. יצירת תאי מידע
        speedCell = new InfoCell(context, ProtoFieldMap.concat(new StringBuilder().append(context.getString(R.string.speed)).append(" ["), SpeedUnit.labels[speedUnit.ordinal()], "]"));

        // Bottom row: bearing (50%) + altitude (50%)
        LinearLayout bottomRow = new LinearLayout(context);
        bottomRow.setOrientation(LinearLayout.HORIZONTAL);
        // A width of 0 with weight 1 on both cells splits the row evenly, and the 1dp right margin
        // on the bearing cell leaves a gap between them.
        LinearLayout.LayoutParams bearingParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        bearingParams.weight = 1f;
        bearingParams.rightMargin = Math.round(DisplayUtil.dpToPixels(context, 1f));

        bearingCell = new InfoCell(context, context.getString(R.string.bearing) + " [°]");
        altitudeCell = new InfoCell(context, context.getString(R.string.altitude) + " [" + altitudeUnit.getLabel() + "] " + ProtoFieldMap.altitudeModeLabel(AppServices.getInstance().getAltitudeMode()));

        bottomRow.addView((FrameLayout) bearingCell.view, bearingParams);

        LinearLayout.LayoutParams altitudeParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        altitudeParams.weight = 1f;
        altitudeParams.rightMargin = 0;
        bottomRow.addView((FrameLayout) altitudeCell.view, altitudeParams);

        // A height of 0 with weights 0.75 and 0.25 gives the speed area three quarters of the page
        // height and the bottom row one quarter.
        LinearLayout.LayoutParams layoutParamsTop = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        layoutParamsTop.weight = 0.75f;
        // Shows the empty message in place of the speed cell when there is no location or the
        // location has no speed.
        noMotionView = new EmptyStateView(context, (FrameLayout) speedCell.view, R.string.noMotionDataCanBeDisplayed, false);
        noMotionView.setEmpty(lastLocation == null || !lastLocation.hasSpeed());
        rootLayout.addView(noMotionView, layoutParamsTop);

        LinearLayout.LayoutParams layoutParamsBottom = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        layoutParamsBottom.weight = 0.25f;
        layoutParamsBottom.topMargin = Math.round(DisplayUtil.dpToPixels(context, 1f));
        rootLayout.addView(bottomRow, layoutParamsBottom);
    }

    @Override
    public final PageInfo getPageInfo() {
        return pageInfo;
    }

    @Override
    public final View getView() {
        return rootLayout;
    }

    /**
     * Each call returns a new supplier bound to this page.
     */
    @Override
    public final java.util.function.Supplier getValueSupplier() {
        return new ActionListener(3, this);
    }

    @Override
    public final void updateLocation(Location location) {
        // Speed arrives in m/s; multiplying by 3.6 gives km/h, which is then divided by the unit
        // factor. For example, 5 m/s becomes 18 km/h, shown as "18" when the factor is 1.
        double speed = location != null && location.hasSpeed() ? location.getSpeed() : 0d;
        speed = speed * 3.6d / SpeedUnit.FACTORS[speedUnit.ordinal()];

        String speedText = "";
        if (location != null && location.hasSpeed()) {
            // Values below 9.95 keep one decimal, so 2.5 m/s becomes "9.0". Values of 9.95 and
            // above are shown as whole numbers, because they would round to 10.0 at one decimal
            // anyway.
            speedText = String.format(Locale.getDefault(), speed < 9.95d ? "%.1f" : "%.0f", speed);
        }
        ((TextView) speedCell.valueView).setText(speedText);

        String speedAccuracyText = "";
        // Speed accuracy is only queried on API 26 and later, and it is converted with the same
        // factor as the speed.
        if (location != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && location.hasSpeedAccuracy()) {
            speedAccuracyText = String.format(Locale.getDefault(), "±%.1f", (location.getSpeedAccuracyMetersPerSecond() * 3.6d / SpeedUnit.FACTORS[speedUnit.ordinal()]));
        }
        ((TextView) speedCell.accuracyView).setText(speedAccuracyText);
        noMotionView.setEmpty(location == null || !location.hasSpeed());

        // With the preference off, which is the default, the value line shows the BearingFormatter
        // form and the accuracy line shows whole degrees. With it on, the two are swapped.
        boolean showInDegrees = ((SharedPreferences) AppServices.getInstance().preferences).getBoolean("gui.bearing.showInDegrees", false);
        boolean hasBearing = location != null && location.hasBearing();
        // hasBearing is checked first, so location is non-null wherever hasBearingAccuracy is
        // true.
        boolean hasBearingAccuracy = hasBearing && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && location.hasBearingAccuracy();

        String bearingText = "";
        if (hasBearing) {
            bearingText = showInDegrees
                    ? String.format(Locale.getDefault(), "%.0f", location.getBearing())
                    : BearingFormatter.format(location.getBearing());
        }
        ((TextView) bearingCell.valueView).setText(bearingText);

        // With the flag on and a bearing of 90 at ±5, the accuracy line reads the formatter text
        // followed by " (±5)". With the flag off it reads "90±5", with no space or brackets.
        String bearingValueText = hasBearing ? (showInDegrees ? BearingFormatter.format(location.getBearing()).toString() : String.format(Locale.getDefault(), "%.0f", location.getBearing())) : "";
        if (showInDegrees) {
            if (hasBearingAccuracy) {
                bearingValueText = ProtoFieldMap.newBuilder(bearingValueText).append(String.format(Locale.getDefault(), " (±%.0f)", location.getBearingAccuracyDegrees())).toString();
            }
        } else if (hasBearingAccuracy) {
            bearingValueText = bearingValueText + String.format(Locale.getDefault(), "±%.0f", location.getBearingAccuracyDegrees());
        }

        ((TextView) bearingCell.accuracyView).setText(bearingValueText);

        // Altitude cell
        int altitudeMode = AppServices.getInstance().getAltitudeMode();
        String altitudeText = "";
        if (location != null && location.hasAltitude()) {
            // Altitude is computed for the selected altitude mode, divided by the unit factor, and
            // shown as a whole number.
            double altitude = ProtoFieldMap.convertAltitude(altitudeMode, location) / altitudeUnit.getFactor();
            altitudeText = String.format(Locale.getDefault(), "%.0f", altitude);
        }
        ((TextView) altitudeCell.valueView).setText(altitudeText);

        String altitudeAccuracyText = "";
        if (location != null && AccuracyUtil.hasVerticalAccuracy(location)) {
            altitudeAccuracyText = String.format(Locale.getDefault(), "±%.0f", AccuracyUtil.getVerticalAccuracy(location) / altitudeUnit.getFactor());
        }
        // The datum suffix is only added when accuracy text exists, which also guarantees a
        // non-null location, and only when the mode is not 1.
        if (!altitudeAccuracyText.isEmpty() && altitudeMode != 1) {
            if (altitudeMode == 0) {
                throw new NullPointerException();
            }
            // When the mode flag is set, the offset is the negated geoid height at the fix. A
            // geoid height of 47.0 therefore appends "(WGS84-47.0)", and a zero offset appends
            // "(WGS84+0.0)".
            double geoidHeight = ProtoFieldMap.altitudeModeFlag(altitudeMode) != 0
                    ? -ViewHelper.geoidHeight(location.getLatitude(), location.getLongitude())
                    : 0d;
            altitudeAccuracyText = altitudeAccuracyText + " (WGS84" + (geoidHeight >= 0d ? "+" : "") + String.format(Locale.getDefault(), "%.1f", geoidHeight / altitudeUnit.getFactor()) + ")";
        }
        ((TextView) altitudeCell.accuracyView).setText(altitudeAccuracyText);

        // The fix is recorded only after every cell has been updated.
        lastLocation = location;

        // When the page sits in a GnssActivity, each update clears the busy state and refreshes
        // the navigator. A failed refresh is ignored so that it cannot undo the update.
        Context context = rootLayout.getContext();
        if (context instanceof GnssActivity) {
            GnssActivity activity = (GnssActivity) context;
            activity.setBusy(false);
            try {
                activity.navigator.refresh();
            } catch (Exception e) {
                // Ignore
            }
        }
    }
}
