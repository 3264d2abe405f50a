// Stand-in for a Google Mobile Ads internal (future callback, chosen by kind).
package gnss;

public class ResultConsumer {
    public ResultConsumer(int kind, ResultCallback2 callback) {
    }
}
