// Stand-in for a Google Mobile Ads internal (signal source base).
package gnss;

public abstract class SignalBase {
}
