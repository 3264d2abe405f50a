/*
 * A value object that pairs a type code with an optional label, with five shared constants for
 * types 2 to 6 whose labels stay null. equals and hashCode map the type through ProtoFieldMap, and
 * the label counts only when its ordinal is 0. For ordinals 1 to 5, tags of the same type are
 * equal whatever their labels, and for any other ordinal distinct instances are never equal.
 * toString delegates to the default ObjectPrinter.
 */
package gnss;

import java.util.Arrays;

public final class ValueTag {
    /**
     * Both fields are public and mutable, so changing either after a tag is used as a hash key
     * changes its hash.
     */
    public String label;
    public int type;
    public static final ValueTag KIND_TWO;
    public static final ValueTag KIND_THREE;
    public static final ValueTag KIND_FOUR;
    public static final ValueTag KIND_FIVE;
    public static final ValueTag KIND_SIX;

    static {
        // Each constant is a distinct instance with only its type set.
        ValueTag kindTwo = new ValueTag();
        kindTwo.type = 2;
        KIND_TWO = kindTwo;
        ValueTag kindThree = new ValueTag();
        kindThree.type = 3;
        KIND_THREE = kindThree;
        ValueTag kindFour = new ValueTag();
        kindFour.type = 4;
        KIND_FOUR = kindFour;
        ValueTag kindFive = new ValueTag();
        kindFive.type = 5;
        KIND_FIVE = kindFive;
        ValueTag kindSix = new ValueTag();
        kindSix.type = 6;
        KIND_SIX = kindSix;
    }

    @Override
    public final boolean equals(final Object val) {
        if (val == this) return true;
        if (val == null) return false;
        if (val instanceof ValueTag) {
            final ValueTag other = (ValueTag) val;
            if (this.type != other.type) return false;
            switch (ProtoFieldMap.ordinalOf(this.type)) {
                case 0:
                    // Compares by reference first and then with equals, so two null labels match
                    // but null and a non-null label do not.
                    if (this.label == other.label || this.label != null && this.label.equals(other.label))
                        return true;
                    else return false;

                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                    return true;

                default:
                    return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash combines the type's name with the label, which only the first ordinal compares.
        return Arrays.hashCode(new Object[]{ProtoFieldMap.nameOf(this.type), ProtoFieldMap.ordinalOf(this.type) == 0 ? this.label : null});
    }

    @Override
    public final String toString() {
        return ObjectPrinter.DEFAULT.print(this, false);
    }
}
