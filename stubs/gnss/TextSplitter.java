// Stand-in for a Guava internal (Splitter).
package gnss;

public class TextSplitter {
}
