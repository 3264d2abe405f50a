// Stand-in for a media3 internal (ExtractorInput).
package gnss;

public class SampleInput {
}
