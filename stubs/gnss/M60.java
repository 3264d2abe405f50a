// Stand-in for a Play Core internal (digestible data source).
package gnss;

import java.security.MessageDigest;

public interface M60 {
    long zza_2();

    void r(MessageDigest[] digests, long offset, int length);
}
