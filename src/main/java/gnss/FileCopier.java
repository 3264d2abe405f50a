/*
 * Streams one file's bytes into another through StreamUtils.copy.
 */
package gnss;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies one file to another.
 */
public final class FileCopier {
    public static void copy(File from, File to) throws IOException {
        // The target is created or truncated, and both streams close even when copying throws.
        try (InputStream input = new FileInputStream(from); OutputStream output = new FileOutputStream(to)) {
            StreamUtils.copy(input, output);
        }
    }
}
