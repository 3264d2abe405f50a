// Stand-in for a library internal (result passed to Listener2).
package gnss;

public class ResultData {
}
