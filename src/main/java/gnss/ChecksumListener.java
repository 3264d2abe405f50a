package gnss;

import android.content.pm.ApkChecksum;
import android.content.pm.PackageManager;

import java.util.List;

public final class ChecksumListener implements PackageManager.OnChecksumsReadyListener {
    public final ChecksumCallback callback;

    public ChecksumListener(ChecksumCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onChecksumsReady(List<ApkChecksum> list) {
        if (list == null) {
            this.callback.complete(null);
            return;
        }
        try {
            int size = list.size();
            int j = 0;
            for (int i = 0; i < size; i++) {
                ApkChecksum apkChecksum = (ApkChecksum) list.get(i);
                // whole-file SHA-256 checksum
                if (apkChecksum.getType() == 8) {
                    byte[] value = apkChecksum.getValue();
                    char[] digits = HexTable.digits;
                    int length = value.length;
                    char[] chars = new char[length + length];
                    for (; j < value.length; j++) {
                        byte b = value[j];
                        char[] table = HexTable.digits;
                        char high = table[(b & 0xff) >>> 4];
                        int index = j + j;
                        chars[index] = high;
                        chars[index + 1] = table[b & 0xf];
                    }
                    this.callback.complete(new String(chars));
                    return;
                }
            }
            this.callback.complete(null);
        } catch (Throwable unused) {
            this.callback.complete(null);
        }
    }
}
