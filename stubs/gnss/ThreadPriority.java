// Stand-in for a mapsforge internal (PausableThread.ThreadPriority).
package gnss;

public enum ThreadPriority {
    NORMAL,
    ABOVE_NORMAL
}
