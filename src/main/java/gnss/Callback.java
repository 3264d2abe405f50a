/*
 * Runs a deferred UI action chosen by kind on the target it was built with. Each case casts the
 * target, so a target of the wrong type fails with ClassCastException only when run, and an
 * unknown kind throws IllegalArgumentException.
 */
package gnss;

import android.widget.TextView;

import java.io.IOException;
import java.util.List;

/**
 * Callbacks posted or handed on to run later; the kind picks the action, and target must have the
 * type that kind casts it to.
 */
public final class Callback implements Runnable {
    public final int kind;
    public final Object target;

    public Callback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 26: {
                // Fills the sections list of a PartitionFragment, or shows why it can't.
                final PartitionFragment fragment = (PartitionFragment) target;
                final ListPanel panel = fragment.sectionAdapter;
                // Relies on the fragment's first section entry being the SectionSummary header,
                // whose row builder and speed unit format every row.
                final SectionSummary header = (SectionSummary) fragment.sections.get(0);
                // Old rows are cleared first, so a rerun replaces the list instead of appending to
                // it, on the error path as well.
                panel.items.clear();
                try {
                    // Rows keep the order of the sections the view model returns for the
                    // fragment's arguments, section type and section length.
                    final List<Section> sections = fragment.viewModel.sections(fragment.requireArgs(), fragment.sectionType, fragment.sectionLength);
                    for (Section section : sections) {
                        panel.items.add(new ListItem(header.row(section, fragment.computeTempo(section, header.speedUnit))));
                    }
                } catch (IOException e) {
                    // A read error becomes a single row with the localized error word, a colon and
                    // the exception message, in place of the sections.
                    final TextView error = new TextView(header.getContext());
                    error.setText(header.getContext().getString(zh.mivania.android.gnst.R.string.error) + ": " + e.getMessage());
                    panel.items.add(new ListItem(error));
                }
                // The panel is attached only once all rows are in place, on both the success and
                // the error path.
                panel.attach();
                return;
            }
            case 11:
                // The air pressure screen says that the device has no pressure sensor.
                ((at.mivania.android.gnss.gui.atmospheric.AtmosphericPressureActivity) target).text.setText(zh.mivania.android.gnst.R.string.noPressureSensor);
                return;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
