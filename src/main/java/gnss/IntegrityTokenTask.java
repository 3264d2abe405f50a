/*
 * Remote task that asks the bound integrity service for a token, using a request built from the
 * nonce and the cloud project number. A TokenCallback receives the reply and completes the task
 * source. Failures become integrity errors: a failed remote call gives code -100 and is logged
 * when the PlayCore tag allows error logging, and a bind failure reported through onError gives
 * code -9.
 */
package gnss;

import android.os.RemoteException;
import android.util.Log;

import java.util.Objects;

public final class IntegrityTokenTask extends RemoteTask {
    public final IntegrityClient client;
    public final byte[] nonce;
    public final Long cloudProjectNumber;
    public final TaskSource taskSource;
    public final TokenRequest request;

    public IntegrityTokenTask(IntegrityClient client, TaskSource source, byte[] nonce, Long cloudProjectNumber, TaskSource taskSource, TokenRequest request) {
        super(source);
        this.client = client;
        this.nonce = nonce;
        this.cloudProjectNumber = cloudProjectNumber;
        this.taskSource = taskSource;
        this.request = request;
    }

    @Override
    public final void onError(Exception exc) {
        // Bind failures become IntegrityError -9, and every other exception is passed on
        // unchanged.
        if (exc instanceof ServiceBindException) {
            super.onError(new IntegrityError(-9, exc));
            return;
        }
        super.onError(exc);
    }

    @Override
    public final void execute() {
        TaskSource source = this.taskSource;
        IntegrityClient client = this.client;
        try {
            ((IntegrityService) client.connection.service).requestToken(IntegrityClient.buildRequest(client, this.nonce, this.cloudProjectNumber), new TokenCallback(client, source));
        } catch (RemoteException e) {
            PlayLogger logger = client.logger;
            Object[] args = {this.request};
            Objects.requireNonNull(logger);
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore", PlayLogger.format(logger.tag, "requestIntegrityToken(%s)", args), e);
            }
            // The failure completes the caller's task source instead of being thrown to the
            // caller.
            source.setException(new IntegrityError(-100, e));
        }
    }
}
