/*
 * Turns a row position into the object that a click on that row runs.
 */
package gnss;

/**
 * Maps a list position to what a click on that row runs.
 */
public interface ItemFunction {
    Object apply(int position);
}
