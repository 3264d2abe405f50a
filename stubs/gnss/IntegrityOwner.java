// Stand-in for a Play Integrity internal (the owner of a token callback).
package gnss;

public class IntegrityOwner {
}
