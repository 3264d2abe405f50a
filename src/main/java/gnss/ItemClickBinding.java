/*
 * Pairs a RecyclerView with the ItemFunction (ListPanel passes itself) that turns a clicked
 * position into that row's action.
 */
package gnss;

/**
 * A list and the function from a clicked row's position to its action (ClickHandler case 13).
 */
public final class ItemClickBinding {
    public final Object recyclerView;
    public final Object positionAction;

    public ItemClickBinding(Object recyclerView, Object positionAction) {
        this.recyclerView = recyclerView;
        this.positionAction = positionAction;
    }
}
