// Stand-in for a Kotlin stdlib internal (Continuation).
package gnss;

public interface ResumeTarget {
}
