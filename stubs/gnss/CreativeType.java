// Stand-in for an OM SDK internal (CreativeType).
package gnss;

public enum CreativeType {
    VIDEO
}
