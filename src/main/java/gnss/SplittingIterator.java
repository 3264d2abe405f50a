package gnss;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * Base iterator over the pieces of a character sequence that are separated by matches of a
 * pattern, honouring a limit on the number of pieces. Subclasses implement the
 * {@link #separatorStart} and {@link #separatorEnd} methods, specifying what is considered
 * a separator within the text.
 */
public abstract class SplittingIterator implements Iterator<String> {

  private static final int READY = 1;
  private static final int NOT_READY = 2;
  private static final int DONE = 3;
  private static final int FAILED = 4;

  public String nextItem;
  /**
   * Starting as NOT_READY makes the first hasNext compute a piece.
   */
  public int state = NOT_READY;
  public int offset = 0;
  public int limit;
  public final CharSequence sequence;

  /**
   * The splitter is only null-checked and is not kept. The piece limit starts out unlimited.
   */
  public SplittingIterator(TextSplitter splitter, CharSequence sequence) {
    Objects.requireNonNull(splitter);
    limit = Integer.MAX_VALUE;
    this.sequence = sequence;
  }

  @Override
  public final boolean hasNext() {
    // FAILED stays set if an earlier computation threw part-way. The iterator cannot be used after
    // that.
    if (state == FAILED) {
      throw new IllegalStateException();
    }
    switch (state) {
      case DONE:
        return false;
      case READY:
        return true;
      default:
    }
    // Set before computing, so an exception from separatorStart or separatorEnd leaves the
    // iterator FAILED.
    state = FAILED;
    String next = null;
    int start = offset;
    while (true) {
      // An offset of -1 means the final piece has already been produced.
      if (offset == -1) {
        state = DONE;
        break;
      }
      int end = separatorStart(offset);
      int nextOffset;
      // With no further separator, the piece runs to the end. For "a," split on commas, this
      // yields "a" and then "".
      if (end == -1) {
        end = sequence.length();
        offset = -1;
        nextOffset = -1;
      } else {
        nextOffset = separatorEnd(end);
        offset = nextOffset;
      }
      if (nextOffset == start) {
        // Zero-length separator at the start of the piece: step over one character
        nextOffset++;
        offset = nextOffset;
        if (nextOffset > sequence.length()) {
          offset = -1;
        }
        continue;
      }
      if (start < end) {
        sequence.charAt(start);
      }
      if (start < end) {
        sequence.charAt(end - 1);
      }
      if (limit == 1) {
        // Last allowed piece takes the rest of the sequence
        end = sequence.length();
        offset = -1;
        if (end > start) {
          sequence.charAt(end - 1);
        }
      } else {
        limit--;
      }
      next = sequence.subSequence(start, end).toString();
      break;
    }
    nextItem = next;
    if (state != DONE) {
      state = READY;
      return true;
    }
    return false;
  }

  @Override
  public final String next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    // Clearing the state forces the next hasNext to compute a new piece.
    state = NOT_READY;
    String result = nextItem;
    nextItem = null;
    return result;
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }

  public abstract int separatorEnd(int separatorPosition);

  public abstract int separatorStart(int start);
}
