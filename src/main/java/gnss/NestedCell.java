/*
 * Wraps a SettingsLayout's view as a BaseView so the whole layout can sit as a single cell,
 * keeping the layout itself for later lookups.
 */
package gnss;

/**
 * A settings layout shown as one cell of another; its keyed cells can be found from the outer one.
 */
public final class NestedCell extends BaseView {
    public final SettingsLayout layout;

    public NestedCell(SettingsLayout layout) {
        super(layout.getView());
        this.layout = layout;
    }
}
