/*
 * Timer task with two modes, fixed by the constructor used. Kind 0 dismisses an alert dialog,
 * cancels the timer and notifies an optional video event stream. Kind 1 removes the OMID web
 * message listener from the host's WebView, posts a session task to the shared handler and cancels
 * the timer. The fields never change after construction, and run reads each of them once.
 */
package gnss;

import android.app.AlertDialog;
import android.os.Handler;
import android.webkit.WebView;

import com.google.android.gms.ads.internal.overlay.zzm;
import com.google.android.gms.ads.internal.util.zzt;

import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public final class DismissTask extends TimerTask {

    public final int kind;
    public final Object target;
    public final Object payload;
    public final Timer timer;

    public DismissTask(
            final AlertDialog dialog, final Timer timer, final zzm videoEventStream) {
        super();
        this.kind = 0;
        this.target = dialog;
        this.timer = timer;
        this.payload = videoEventStream;
    }

    public DismissTask(final OmidWebViewHost omidHolder, final WriterSink sink, final Timer timer) {
        super();
        this.kind = 1;
        this.payload = sink;
        this.timer = timer;
        this.target = omidHolder;
    }

    /**
     * Dismisses the dialog or removes the web message listener, then cancels the timer.
     */
    @Override
    public final void run() {
        final Timer timer = this.timer;
        final Object payload = this.payload;
        final Object target = this.target;
        switch (this.kind) {
            case 0:
                ((AlertDialog) target).dismiss();
                // The timer is cancelled in both branches, so no later run of this task follows.
                timer.cancel();
                final zzm videoEventStream = (zzm) payload;
                if (videoEventStream != null) videoEventStream.zzb();
                break;
            default:
                Objects.requireNonNull(((OmidWebViewHost) target));
                final int apiVersion = WebkitApi.LEVEL;
                // When the WebView lacks web message listener support, this throws before the
                // WebView is touched, and the timer is then not cancelled.
                if (!WebkitFeatures.WEB_MESSAGE_LISTENER.isSupported()) {
                    throw new UnsupportedOperationException(
                            "This method is not supported by the current version of the framework and the"
                                    + " current WebView APK");
                }
                final WebView webView = (WebView) ((OmidWebViewHost) target).webView;
                WebkitFactoryHolder.FACTORY.createWebView(webView).removeWebMessageListener("omidJsSessionService");
                final OmidSession session = (OmidSession) ((WriterSink) payload).session;
                Objects.requireNonNull(session);
                final Handler handler = zzt.zza;
                final SessionListener listener = session.listener;
                Objects.requireNonNull(listener);
                // The session listener's task is posted to the shared handler rather than run on
                // the timer thread.
                handler.post(new SessionTask((SessionListenerImpl) listener, 0));
                timer.cancel();
                break;
        }
    }
}
