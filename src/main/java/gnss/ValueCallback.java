package gnss;

import java.util.function.Consumer;

/**
 * Takes sensor readings, e.g. the air pressure in hPa.
 */
public interface ValueCallback extends Consumer<Float> {
}
