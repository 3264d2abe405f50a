// Stand-in for a media3 internal (ParserException).
package gnss;

import java.io.IOException;

public class MediaParseException extends IOException {
    public MediaParseException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Malformed and unsupported cases are not told apart here, unlike media3's ParserException,
     * which records contentIsMalformed.
     */
    public static MediaParseException malformed(Throwable cause, String message) {
        return new MediaParseException(message, cause);
    }

    public static MediaParseException unsupported(String message) {
        return new MediaParseException(message, null);
    }
}
