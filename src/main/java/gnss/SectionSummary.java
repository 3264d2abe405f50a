/*
 * Builds a bold header row and the value rows of one sections list as horizontal layouts of
 * equal-width text cells. The constructor fixes the section type, tempo type and units, and row()
 * formats every section with those same settings, so header and rows agree in order and unit.
 * columns() puts duration first for SectionType.DURATION and distance first otherwise; tempo is
 * always last. A click on the header goes through run(), which opens the page's display settings.
 */
package gnss;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import at.mivania.android.gnss.gui.gpx.info.GpxInfoActivity;

import zh.mivania.android.gnst.R;

/**
 * The header of one column of the sections list: the titles of distance, duration and tempo in
 * the user's units, the partition's own measure first. It makes the rows below it, and a click on
 * it opens the display settings of the page.
 */
public final class SectionSummary extends LinearLayout implements Runnable {
    /** Pace units by SpeedUnit: computeTempo gives hours per km, mi or nm, or seconds per metre. */
    static final String[] PACE_UNITS = {"min/km", "min/mi", "min/nm", "s/m"};
    public final SectionType sectionType;
    public final TempoType tempoType;
    public final LengthUnit lengthUnit;
    public final SpeedUnit speedUnit;

    public SectionSummary(Context context, SectionType sectionType, TempoType tempoType, LengthUnit lengthUnit, SpeedUnit speedUnit) {
        super(context);
        this.sectionType = sectionType;
        this.tempoType = tempoType;
        this.lengthUnit = lengthUnit;
        this.speedUnit = speedUnit;
        // The pace unit is looked up in PACE_UNITS by the speed unit's ordinal, so that array must
        // follow SpeedUnit's order. Speed uses the unit's own text.
        final String tempo = tempoType == TempoType.PACE ? context.getString(R.string.pace) + "\n" + PACE_UNITS[speedUnit.ordinal()]
                : context.getString(R.string.speed) + "\n" + speedUnit;
        columns(this, context.getString(R.string.distance) + "\n" + lengthUnit.getSymbol(), context.getString(R.string.duration) + "\nh:mm:ss", tempo);
        // Every header cell is made bold. The tempo cell is index 2 in both orders, so the
        // settings icon always sits on it.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTypeface(Typeface.DEFAULT_BOLD);
        }
        ((TextView) getChildAt(2)).setCompoundDrawablesWithIntrinsicBounds(null, null,
                DrawableUtils.getIcon(context, R.drawable.settings_material_xml_24dp), null);
    }

    /** A row of the list under this header: the section's values in the header's order. */
    public LinearLayout row(Section section, double tempo) {
        // Chooses the tempo text: a dash for a non-finite value or a zero pace, one decimal for
        // speed, two decimals for seconds per metre, and minutes and seconds otherwise.
        final String text;
        // A pace of 0 comes only from a section without time (computeTempo divides by its duration).
        if (!Double.isFinite(tempo) || tempo == 0 && tempoType == TempoType.PACE) {
            text = "–";
        } else if (tempoType == TempoType.SPEED) {
            text = String.format("%.1f", tempo);
        } else if (speedUnit == SpeedUnit.MS) {
            text = String.format("%.2f", tempo);
        } else {
            // Hours per unit become seconds. For example, a pace of 0.1 h/km gives 360 s, which
            // shows as 6:00.
            final long seconds = Math.round(tempo * 3600);
            text = String.format("%d:%02d", seconds / 60, seconds % 60);
        }
        // The distance is metres divided by the unit's size in metres. With kilometres at 1, 2500
        // m shows as 2.50.
        return columns(new LinearLayout(getContext()), String.format("%.2f", section.distance / (lengthUnit.kilometres * 1000)),
                formatDuration(section.duration), text);
    }

    /** Adds the three cells, the one of the section type's measure first. */
    private LinearLayout columns(LinearLayout row, String distance, String duration, String tempo) {
        return sectionType == SectionType.DURATION ? cells(row, duration, distance, tempo) : cells(row, distance, duration, tempo);
    }

    /** Adds a cell of equal width for each text to row. */
    static LinearLayout cells(LinearLayout row, String... texts) {
        // 4 dp of padding is converted to whole pixels once and used for every cell.
        final int padding = Math.round(DisplayUtil.dpToPx(row.getContext(), 4));
        for (String text : texts) {
            final TextView cell = new TextView(row.getContext());
            cell.setText(text);
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(padding, padding, padding, padding);
            // A width of 0 with weight 1 gives every cell the same share of the row's width.
            row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        return row;
    }

    /** Seconds as h:mm:ss. */
    public static String formatDuration(double seconds) {
        // The value is rounded to whole seconds first: 3725.4 gives 3725, shown as 1:02:05. Hours
        // do not wrap, so 90000 s shows as 25:00:00.
        final long s = Math.round(seconds);
        return String.format("%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    /** Opens the display settings of the sections page. */
    @Override
    public void run() {
        // The view's context must be a GpxInfoActivity, or this cast throws ClassCastException.
        new SectionAction((GpxInfoActivity) getContext(), 0).call();
    }
}
