// Stand-in for a protobuf-lite internal (generated message builder).
package gnss;

public final class PositionSettingsBuilder {
    public PositionSettingsBuilder(PositionSettings defaultInstance) {
    }
}
