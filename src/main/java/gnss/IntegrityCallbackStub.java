/*
 * Binder stub registered under the Play Integrity service callback descriptor, holding the owner,
 * a logger tagged for token callbacks and the result handler.
 */
package gnss;

public final class IntegrityCallbackStub extends BaseBinder {
    public final IntegrityOwner owner;
    public final IntegrityLogger logger;
    public final ResultHandler callback;


    public IntegrityCallbackStub(IntegrityOwner owner, ResultHandler callback) {
        super(0);
        this.owner = owner;
        // After this call, a local query for this descriptor returns this object.
        attachInterface(this, "com.google.android.play.core.integrity.protocol.IIntegrityServiceCallback");
        this.logger = new IntegrityLogger("OnRequestIntegrityTokenCallback");
        this.callback = callback;
    }
}
