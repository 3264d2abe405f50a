// Stand-in for a protobuf-lite internal (Internal: the UTF-8 charset).
package gnss;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Uo0 {
    public static final Charset a = StandardCharsets.UTF_8;
}
