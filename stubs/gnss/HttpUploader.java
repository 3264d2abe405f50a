// Stand-in for a Dropbox SDK internal (HttpRequestor.Uploader).
package gnss;

public abstract class HttpUploader {
}
