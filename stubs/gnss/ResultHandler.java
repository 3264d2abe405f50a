// Stand-in for a Play Core internal (receives a callback's result).
package gnss;

public class ResultHandler {
}
