package gnss;

import android.view.InputEvent;

/**
 * A class that holds an {@link InputEvent} object.
 */
public final class InputEventHolder {

    /**
     * Mutable and unsynchronised. It stays null until a caller assigns an event.
     */
    public InputEvent event;
}
