// Stand-in for a Google Mobile Ads internal (callback for an observed future's result).
package gnss;

public interface ResultCallback2 {
}
