// Stand-in for a Jackson internal (JsonWriteContext).
package gnss;

public class WriteContext {
    /**
     * The type is ignored, so inArray and inObject are always false, while Jackson derives both
     * from it.
     */
    public WriteContext(int type, WriteContext parent, DuplicateDetector dups) {
    }

    public String typeDescription() {
        return null;
    }

    public boolean inArray() {
        return false;
    }

    public boolean inObject() {
        return false;
    }
}
