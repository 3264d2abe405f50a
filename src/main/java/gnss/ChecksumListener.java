/*
 * Receives the APK checksums reported by the package manager and passes the first whole-file
 * SHA-256 value to a ChecksumCallback as a hex string, two characters per byte. A null list, a
 * list with no such entry and any thrown error all report null to the callback.
 */
package gnss;

import android.content.pm.ApkChecksum;
import android.content.pm.Checksum;
import android.content.pm.PackageManager;

import java.util.List;

public final class ChecksumListener implements PackageManager.OnChecksumsReadyListener {
    public final ChecksumCallback callback;

    public ChecksumListener(ChecksumCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onChecksumsReady(List<ApkChecksum> checksums) {
        if (checksums == null) {
            this.callback.complete(null);
            return;
        }
        try {
            int size = checksums.size();
            int byteIndex = 0;
            for (int i = 0; i < size; i++) {
                ApkChecksum checksum = checksums.get(i);
                // whole-file SHA-256 checksum
                if (checksum.getType() == Checksum.TYPE_WHOLE_SHA256) {
                    byte[] value = checksum.getValue();
                    char[] digits = HexTable.digits;
                    int length = value.length;
                    char[] chars = new char[length + length];
                    for (; byteIndex < value.length; byteIndex++) {
                        byte b = value[byteIndex];
                        char[] table = HexTable.digits;
                        // Each byte becomes two characters: the high nibble goes at 2i and the low
                        // nibble at 2i+1. The byte is masked to 0..255 first so a negative byte
                        // doesn't sign-extend, so byte 0xA7 yields table[10] then table[7].
                        char high = table[(b & 0xff) >>> 4];
                        int charIndex = byteIndex + byteIndex;
                        chars[charIndex] = high;
                        chars[charIndex + 1] = table[b & 0xf];
                    }
                    // Returns after the first match, so any later SHA-256 entries are ignored.
                    this.callback.complete(new String(chars));
                    return;
                }
            }
            this.callback.complete(null);
        } catch (Throwable unused) {
            // Any failure while reading the list reports null instead of propagating.
            this.callback.complete(null);
        }
    }
}
