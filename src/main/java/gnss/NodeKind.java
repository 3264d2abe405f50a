/*
 * Three kinds of node: endpoint, feature, and every other node.
 */
package gnss;

public enum NodeKind {
    ENDPOINT, FEATURE, OTHER
}
