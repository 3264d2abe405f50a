// Stand-in for androidx core's AutoSizeableTextView.
package gnss;

public interface AutoSizeTextView {
    void setAutoSizeTextTypeUniformWithConfiguration(int min, int max, int step, int unit);
}
