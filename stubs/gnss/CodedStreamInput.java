// Stand-in for a protobuf-lite internal (CodedInputStream over an InputStream).
package gnss;

import java.io.InputStream;

public final class CodedStreamInput {
    public CodedStreamInput(InputStream input) {
    }
}
