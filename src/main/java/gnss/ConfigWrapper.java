/*
 * Read-only view over a ResponseConfig: the metrics and the enabled, visible and locked flags are
 * read straight from it. The tag is always empty and debug is always false.
 */
package gnss;

public class ConfigWrapper {

	public final ResponseConfig config;

	public ConfigWrapper(final ResponseConfig config) {
		this.config = config;
	}

	public SplitterConfig getMetrics() {
		return config.metrics;
	}

	public String getTag() {
		return "";
	}

	public boolean isEnabled() {
		return config.enabled;
	}

	public boolean isDebug() {
		return false;
	}

	public boolean isVisible() {
		return config.visible;
	}

	public boolean isLocked() {
		return config.locked;
	}
}
