package gnss;

/**
 * Exception thrown when a char is not part of a valid surrogate pair.
 */
public final class UnpairedSurrogateException extends IllegalArgumentException {

    /**
     * Both positions go into the message. Nothing else is kept.
     */
    public UnpairedSurrogateException(int index, int offsetInChunk) {
        super(ErrorMessages.format(index, offsetInChunk, "Unpaired surrogate at index ", " of "));
    }
}
