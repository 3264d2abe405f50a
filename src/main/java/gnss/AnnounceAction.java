/*
 * Tracks a yes/no condition as a three-state int and, on a real change, speaks the new value
 * through the target chosen by kind.
 */
package gnss;

import java.util.function.Consumer;

/**
 * Announcements of the track recording, chosen by kind. 13: speaks a yes/no state through
 * SpokenStates.
 */
public final class AnnounceAction implements Consumer<Boolean> {
    public final int kind;
    public final Object target;

    public AnnounceAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The new state of a yes/no condition: 0 unknown, 1 no, 2 yes. A change from a known state is
     * announced when speech is on.
     */
    public static int report(int state, boolean yes, AnnounceAction announcer) {
        final int newState = yes ? 2 : 1;
        // The first reading (state 0) is never announced. For example, state 1 followed by yes
        // returns 2 and speaks if speech is on, while state 0 followed by yes returns 2 silently.
        // The caller must store the return value as the next state.
        if (state != 0 && state != newState && announcer != null && AppConfig.getInstance().isTtsEnabled()) {
            announcer.accept(yes);
        }
        return newState;
    }

    @Override
    public void accept(Boolean state) {
        // Only kind 13 speaks; any other kind ignores the state.
        switch (kind) {
            case 13:
                ((SpokenStates) target).say(state);
                break;
            default:
                break;
        }
    }
}
