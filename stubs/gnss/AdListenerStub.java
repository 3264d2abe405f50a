// Stand-in for a Google Mobile Ads internal (binder stub of the mediation ad listener).
package gnss;

public abstract class AdListenerStub implements MediationAdListener {
}
