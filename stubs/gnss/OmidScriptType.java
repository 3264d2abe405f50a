// Stand-in for an OM SDK internal (AdSessionContextType).
package gnss;

public enum OmidScriptType {
    JAVASCRIPT
}
