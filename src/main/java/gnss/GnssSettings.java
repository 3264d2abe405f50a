package gnss;

/**
 * What a page is built from: the screen's last known GNSS data.
 */
public interface GnssSettings {
}
