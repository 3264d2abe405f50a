// Stand-in for a protobuf-lite internal (generated message builder).
package gnss;

public final class ItemListBuilder {
    public ItemListBuilder(ItemListMessage defaultInstance) {
    }
}
