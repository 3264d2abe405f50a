// Stand-in for a media3 internal (an I/O failure while reading sample input).
package gnss;

import java.io.IOException;

public class InputReadException extends IOException {
}
