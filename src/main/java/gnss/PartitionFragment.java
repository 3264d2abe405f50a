/*
 * Fragment that shows sections of fixed length, with a header list above a section list. The
 * constructor reads the section type, distance, duration and tempo type from shared preferences,
 * using defaults for unknown values, and derives one section length from them. onCreateView builds
 * one header per column, keeps each header's summary in sections, and posts a callback to the
 * section view. computeTempo turns a section's distance and duration into a pace or a speed.
 */
package gnss;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * This fragment permits to compute the statistics of a trace by dividing the trace in distance or
 * duration sections.
 */
public final class PartitionFragment extends BaseFragment {

    public final SectionType sectionType;
    public final TempoType tempoType;

    public final double sectionLength;

    public ListPanel sectionAdapter = null;

    public final ArrayList sections = new ArrayList<>();

    public PartitionViewModel viewModel = null;

    /** Default constructor. */
    public PartitionFragment() {
        final SectionType defaultSectionType = SectionType.DISTANCE;
        SectionType readSectionType;
        try {
            // valueOf throws for a stored name that matches no constant, and the catch falls back
            // to the default; each preference read below follows the same pattern.
            readSectionType =
                    SectionType.valueOf(
                            ((SharedPreferences) AppServices.settings().prefs)
                                    .getString("gui.gpx.partition.sectionType", "DISTANCE"));
        } catch (Exception e) {
            readSectionType = defaultSectionType;
        }
        sectionType = readSectionType;

        PartitionDistance distance;
        try {
            distance =
                    PartitionDistance.valueOf(
                            ((SharedPreferences) AppServices.settings().prefs)
                                    .getString("gui.gpx.partition.distance", "ONE"));
        } catch (Exception e) {
            distance = PartitionDistance.ONE;
        }

        PartitionDuration duration;
        try {
            duration =
                    PartitionDuration.valueOf(
                            ((SharedPreferences) AppServices.settings().prefs)
                                    .getString("gui.gpx.partition.duration", "FIVE"));
        } catch (Exception e) {
            duration = PartitionDuration.FIVE;
        }

        TempoType readTempoType;
        try {
            readTempoType =
                    TempoType.valueOf(
                            ((SharedPreferences) AppServices.settings().prefs)
                                    .getString("gui.gpx.partition.tempoType", "PACE"));
        } catch (Exception e) {
            readTempoType = TempoType.PACE;
        }
        tempoType = readTempoType;
        // Distance sections use the chosen distance times the distance unit's factor, and any
        // other type uses the chosen duration. Both settings are read, but only the one matching
        // the section type counts.
        if (sectionType == defaultSectionType)
            sectionLength =
                    PartitionDistance.VALUES[distance.ordinal()]
                            * AppServices.settings().distanceUnit().factor();
        else {
            sectionLength = PartitionDuration.VALUES[duration.ordinal()];
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewModel stays null until onCreate runs.
        viewModel = (PartitionViewModel) new ModelProvider(this).get(PartitionViewModel.class);
    }

    /**
     * Creates the header and section lists, and fills the header list and the sections array
     * list.
     */
    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        // Landscape shows two columns, and each column gets its own header, so spanCount also sets
        // how many summaries are created.
        final int spanCount = ResourceUtils.isLandscape(getContext()) ? 2 : 1;

        final Context context = getContext();
        final ListPanel headerAdapter = new ListPanel(context);
        headerAdapter.setSpanCount(spanCount);
        for (int index = 0; index < spanCount; index++) {
            final SectionSummary sectionDescription =
                    new SectionSummary(
                            getContext(),
                            sectionType,
                            tempoType,
                            AppServices.settings().distanceUnit(),
                            AppServices.settings().speedUnit());
            final ListItem header = new ListItem(sectionDescription);
            headerAdapter.items.add(header);
            // sections keeps each header's summary, one per column, in creation order.
            sections.add(sectionDescription);
        }
        getContext();
        headerAdapter.attach();
        final Context context1 = getContext();
        sectionAdapter = new ListPanel(context1);
        sectionAdapter.setSpanCount(spanCount);
        final Context context2 = getContext();
        final RecyclerView headerView = headerAdapter.recyclerView;
        final RecyclerView sectionView = sectionAdapter.recyclerView;
        final DualListLayout listsLayout =
                new DualListLayout(context2, 2, headerView, sectionView);
        getContext();
        sectionAdapter.attach();
        // Posted after attach, so the callback runs on a later pass of the view's message queue.
        sectionAdapter.recyclerView.post(new Callback(26, this));
        return listsLayout;
    }

    /** Returns the tempo of the section, converted with the given speed unit. */
    public double computeTempo(final Section section, final SpeedUnit speedUnit) {
        if (tempoType == TempoType.PACE) {
            // Speed in km/h is metres over 1000, divided by seconds, times 3600. For example, 5000
            // m in 1500 s gives 12 km/h, or 0.2 km per minute, which is 5 minutes per km. With
            // factor 1.0 the result is 5/60, about 0.083. A zero duration makes the speed
            // infinite, or NaN when the distance is zero too.
            final double meanSpeedKmph = section.distance / 1000.0 / section.duration * 3600.0;
            return SpeedUnit.FACTORS[speedUnit.ordinal()] * (1.0 / (meanSpeedKmph / 60.0)) / 60.0;
        } else {
            // Speed mode divides the same km/h value by the unit factor, so 12 km/h with factor
            // 1.0 stays 12.
            return (section.distance / 1000.0 / section.duration * 3600.0
                    / SpeedUnit.FACTORS[speedUnit.ordinal()]);
        }
    }
}
