/*
 * Wraps many unrelated callback and builder roles in one class, chosen by the integer kind and the
 * object held in target. Each constructor picks a kind and builds or stores the target for it,
 * such as an AlertDialog.Builder, a sorted snapshot of preferences, a list of controllers or a
 * ByteBuffer slice. Each method casts target to the type its role needs, so a method must only be
 * called on an instance whose constructor stored that type, or it throws ClassCastException.
 * Builder-style methods return this for chaining. Other methods take a lock owned by the target's
 * state object.
 */
package gnss;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.profileinstaller.ProfileInstallReceiver;

import java.io.Serializable;
import java.lang.reflect.InvocationHandler;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

public final class DelegatingWrapper implements AA, ContextHelper, me, HA, Listener2, e2,
        Uz, WW, MG, WebMessageListenerBoundaryInterface,
        R00, C20, M60, tE0, v7 {
    /**
     * Fixed at construction; besides choosing the constructor branch, it picks the branch taken by
     * j and t, where kind 2 means target is an ActionMenuView.
     */
    public final int kind;
    /**
     * Its runtime type depends on the constructor used; for kind 19 it stays null.
     */
    public Object target;

    public DelegatingWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                Fu0 fu;
                // The reflective lookup of the factory's getInstance may fail for any reason;
                // every exception falls back to sharedLock instead of propagating.
                try {
                    fu = (Fu0) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance", (Class<?>[]) null)
                            .invoke(null, (Object[]) null);
                } catch (Exception e) {
                    fu = sharedLock;
                }
                // Order matters to ft0: am0.b comes first, then the factory found above or its
                // fallback.
                Fu0[] fus = {am0.b, fu};
                ft0 ft = new ft0(fus);
                Charset charset = Uo0.a;
                this.target = ft;
                break;
            case 7:
                TimeUnit unit = TimeUnit.MINUTES;
                AccuracyUtil.h("timeUnit", unit);
                PR pr = PR.h;
                VH vh = new VH(pr, unit);
                this.target = vh;
                break;
            case 19:
                break;
            case 22:
                // The weak keys let an element drop out once nothing else references it, and the
                // synchronized wrapper serialises access from several threads.
                this.target = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap()));
                break;
            case 27:
                this.target = new HashMap<>();
                break;
            default:
                // Kind 0, used by getInstance, lands here, as does every kind without its own
                // case.
                this.target = new ConcurrentSkipListMap<Object, Object>();
                break;
        }
    }

    /**
     * The byte parameter only separates this overload from (Context, int); its value is never
     * read.
     */
    public DelegatingWrapper(Context context, int kind, byte b) {
        this.kind = kind;
        switch (kind) {
            case 18:
                // Every entry returned by getAll is copied into a new TreeMap, so entries added to
                // the source later are not seen by getConsentValue.
                Map all = OZ.f(context.getApplicationContext()).getAll();
                TreeMap map = new TreeMap();
                for (String s : (Set<String>) all.keySet()) {
                    map.put(s, all.get(s));
                }
                this.target = map;
                break;
            default:
                this.target = new AlertDialog.Builder(context);
                break;
        }
    }

    public DelegatingWrapper(Context context, int themeResId) {
        // Kind 3 means a themed AlertDialog.Builder; every builder method below casts target to
        // it.
        this.kind = 3;
        this.target = new AlertDialog.Builder(context, themeResId);
    }

    public DelegatingWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 20: stores seven controllers for isConstrainedBy, the last four all built on the
     * tracker in vh.j and the first three on h, i and g.
     */
    public DelegatingWrapper(vh0 vh) {
        this.kind = 20;
        AccuracyUtil.h("trackers", vh);
        Wd pollTracker;
        List list = pc.D(new Hd[]{
                new W7((Wd) vh.h, 0),
                new W7((X7) vh.i),
                new W7((Wd) vh.g, 4),
                new W7(pollTracker = (Wd) vh.j, 2),
                new W7(pollTracker, 3),
                new OC(pollTracker),
                new NC(pollTracker)
        });
        this.target = list;
    }

    public DelegatingWrapper(ByteBuffer buffer) {
        this.kind = 26;
        // Kind 26: the slice starts at the buffer's current position with capacity equal to its
        // remaining bytes, sharing content but keeping its own position and limit, which r and
        // zza_2 rely on.
        this.target = buffer.slice();
    }

    /**
     * Double-checked locking: the volatile instance field makes the fully built object visible to
     * threads that skip the synchronized block. The instance has kind 0, so its target is a
     * ConcurrentSkipListMap.
     */
    public static DelegatingWrapper getInstance() {
        if (instance == null) {
            synchronized (DelegatingWrapper.class) {
                if (instance == null) {
                    instance = new DelegatingWrapper(0);
                }
            }
        }
        return instance;
    }

    /**
     * The view goes to setCustomTitle, so it replaces the dialog's title area, not its body.
     */
    @Override
    public ContextHelper setCustomView(View view) {
        ((AlertDialog.Builder) this.target).setCustomTitle(view);
        return this;
    }

    /**
     * Collects each controller for which both b(spec) and c(controller.a.a()) return true, logs
     * them in one line, and returns true only when none were collected.
     */
    public boolean isConstrainedBy(cZ spec) {
        Iterable targetList = (List) this.target;
        ArrayList blocking = new ArrayList();
        for (Object o : targetList) {
            Hd controller = (Hd) o;
            // A null element throws NullPointerException here.
            Objects.requireNonNull(controller);
            if (controller.b(spec) && controller.c(controller.a.a())) {
                blocking.add(o);
            }
        }

        if (!blocking.isEmpty()) {
            Dx.e().b(HY.a, "Work " + spec.a + " constrained by " + oc.K(blocking, null, null, null, We.j, 31));
        }
        return blocking.isEmpty();
    }

    /**
     * Fails fast on the first purpose whose consent bit is not '1', logging its number;
     * vendorConsent decides the result only when every purpose passes, and an empty list returns
     * vendorConsent alone.
     */
    public static boolean hasConsentForAll(List list, String consent, boolean vendorConsent) {
        for (Integer purpose : (List<Integer>) list) {
            if (!isPurposeAllowed(purpose, consent)) {
                Log.e("UmpHelper", "hasConsentFor: denied for purpose #" + purpose);
                return false;
            }
        }
        return vendorConsent;
    }

    // TCF strings hold one '0'/'1' character per purpose or vendor, counted from 1.
    public static boolean isPurposeAllowed(int purpose, String consent) {
        // A missing string denies every purpose.
        if (consent == null) return false;
        // Purposes start at 1. Example: purpose 3 with "1101" reads index 2, which is '0', so
        // false; purpose 5 with that string fails the length check. Purpose 0 would read index -1
        // and throw.
        return consent.length() >= purpose && consent.charAt(purpose - 1) == '1';
    }

    /**
     * A purpose passes when its legitimate-interest bit is '1' and vendorInterest holds, or when
     * its consent bit is '1' and vendorConsent holds. The loop stops at the first purpose that
     * passes neither and logs it; an empty list returns true. Example: purpose 2 with consent
     * "10", interest "01" and vendorInterest true passes through interest.
     */
    public static boolean hasConsentOrLegitimateInterestForAll(List list, String consent, String legitimateInterest, boolean vendorConsent, boolean vendorInterest) {
        Iterator iterator = list.iterator();
        int consentAllowed;
        Integer purpose;
        int interestAllowed;
        do {
            boolean hasNext = iterator.hasNext();
            // Reset for each purpose, so a failure from the previous iteration never carries over.
            consentAllowed = 1;
            if (!hasNext) {
                return true;
            }
            purpose = (Integer) iterator.next();
            interestAllowed = isPurposeAllowed(purpose.intValue(), legitimateInterest) && vendorInterest ? 1 : 0;
            if (!isPurposeAllowed(purpose, consent) || !vendorConsent) {
                consentAllowed = 0;
            }
        } while (interestAllowed != 0 || consentAllowed != 0);
        Log.e("UmpHelper", "hasConsentOrLegitimateInterestFor: denied for #" + purpose);
        return false;
    }

    /**
     * Requires consent for purpose 1, then consent or legitimate interest for purposes 2, 7, 9 and
     * 10; both vendor flags read position 755 of the vendor strings. Missing keys become empty
     * strings, which fail every check, so the result is false.
     */
    public boolean checkConsentSetA() {
        String consent = getConsentValue("IABTCF_PurposeConsents");
        String vendorConsents = getConsentValue("IABTCF_VendorConsents");
        String vendorInterests = getConsentValue("IABTCF_VendorLegitimateInterests");
        String purposeInterests = getConsentValue("IABTCF_PurposeLegitimateInterests");
        boolean vendorConsent = isPurposeAllowed(755, vendorConsents);
        boolean vendorInterest = isPurposeAllowed(755, vendorInterests);
        // Builds the unmodifiable one-element list [1] of purposes that need explicit consent.
        Object[] values = {1};
        ArrayList list = new ArrayList(1);
        Object first = values[0];
        Objects.requireNonNull(first);
        list.add(first);
        List consentPurposes = Collections.unmodifiableList(list);
        List interestPurposes = Arrays.asList(new Integer[]{2, 7, 9, 10});
        return hasConsentForAll(consentPurposes, consent, vendorConsent) && hasConsentOrLegitimateInterestForAll(interestPurposes, consent, purposeInterests, vendorConsent, vendorInterest);
    }

    /**
     * Same rules as checkConsentSetA, except purposes 1, 3 and 4 all need explicit consent.
     */
    public boolean checkConsentSetB() {
        String consent = getConsentValue("IABTCF_PurposeConsents");
        String vendorConsents = getConsentValue("IABTCF_VendorConsents");
        String vendorInterests = getConsentValue("IABTCF_VendorLegitimateInterests");
        String purposeInterests = getConsentValue("IABTCF_PurposeLegitimateInterests");
        boolean vendorConsent = isPurposeAllowed(755, vendorConsents);
        boolean vendorInterest = isPurposeAllowed(755, vendorInterests);
        List consentPurposes = Arrays.asList(new Integer[]{1, 3, 4});
        List interestPurposes = Arrays.asList(new Integer[]{2, 7, 9, 10});
        return hasConsentForAll(consentPurposes, consent, vendorConsent) && hasConsentOrLegitimateInterestForAll(interestPurposes, consent, purposeInterests, vendorConsent, vendorInterest);
    }

    public String getConsentValue(String key) {
        // The target must be the TreeMap from the kind 18 constructor; a missing key yields an
        // empty string, which is shorter than any purpose, so the check fails.
        Object o = ((TreeMap) this.target).get(key);
        return o != null ? o.toString() : "";
    }

    /**
     * Stores the new value in f, calls b() on every queued q10 in queue order, then empties the
     * queue and clears g; the callbacks run before the clear, so each queued item is called
     * exactly once.
     */
    public void resetWith(we value) {
        v30 router = (v30) this.target;
        router.f = value;
        Iterator iterator = ((LinkedList) router.h).iterator();
        while (iterator.hasNext()) {
            ((q10) iterator.next()).b();
        }
        ((LinkedList) router.h).clear();
        router.g = null;
    }

    /**
     * Applies at most one queued CameraMove per call, and only once the map exists. When the map
     * is missing or the queue is empty, deferred is cleared instead.
     */
    public void dispatchNextMessage() {
        GoogleMapDelegate delegate = (GoogleMapDelegate) this.target;
        if (delegate.map != null) {
            LinkedList queue = delegate.pendingUpdates;
            if (!queue.isEmpty()) {
                delegate.applyCameraUpdate((CameraMove) queue.poll());
                return;
            }
        }
        delegate.deferred = false;
    }

    /**
     * The check, insert and read share this monitor, so concurrent first calls for one key get the same
     * AtomicReference.
     */
    public AtomicReference getOrCreateReference(String key) {
        synchronized (this) {
            if (!((HashMap) this.target).containsKey(key)) {
                AtomicReference reference = new AtomicReference();
                ((HashMap) this.target).put(key, reference);
            }
            return (AtomicReference) ((HashMap) this.target).get(key);
        }
    }

    @Override
    public Dialog show() {
        // The builder creates the dialog and shows it in one step.
        return ((AlertDialog.Builder) this.target).show();
    }

    @Override
    public void b(CA menu, IA item) {
        ((La) this.target).l.removeCallbacksAndMessages(menu);
    }

    @Override
    public void c(Jz value) {
        // Only checks that target is non-null, throwing NullPointerException otherwise.
        Objects.requireNonNull(((Jg) this.target));
    }

    @Override
    public void onResult(ResultData result) {
        // No kind of this class is handed a ResultData; the result is ignored.
    }

    @Override
    public void d(Bundle bundle) {
        // Under the state's lock n, records pd.j as the result in l and runs s00.h; the finally
        // block releases the lock even when h throws. m does the same with a given result.
        s00 state = (s00) this.target;
        state.n.lock();
        try {
            state.l = pd.j;
            s00.h(state);
        } finally {
            state.n.unlock();
        }
    }

    @Override
    public void e(int resultCode, Serializable serializable) {
        String s;
        // Code 9 and any unlisted code map to an empty name.
        switch (resultCode) {
            case 1:
                s = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                s = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                s = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                s = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                s = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                s = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                s = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                s = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                s = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                s = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                s = "";
                break;
        }
        // Codes 6, 7 and 8 are logged as errors, with serializable cast to Throwable, so it must
        // be a Throwable or null for them; every other code is a debug line.
        if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
            Log.d("ProfileInstaller", s);
        } else {
            Log.e("ProfileInstaller", s, (Throwable) serializable);
        }
        ((ProfileInstallReceiver) this.target).setResultCode(resultCode);
    }

    @Override
    public ContextHelper f() {
        // Returns this without changing the builder.
        return this;
    }

    @Override
    public ContextHelper setPositiveButton(int i, DialogInterface.OnClickListener listener) {
        ((AlertDialog.Builder) this.target).setPositiveButton(i, listener);
        return this;
    }

    @Override
    public String[] getSupportedFeatures() {
        // Advertised to the WebView support boundary as the features onPostMessage can handle.
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public ContextHelper setMultiChoiceItems(CharSequence[] items, boolean[] checkedItems, DialogInterface.OnMultiChoiceClickListener listener) {
        ((AlertDialog.Builder) this.target).setMultiChoiceItems(items, checkedItems, listener);
        return this;
    }

    @Override
    public ContextHelper setPositiveButton(String s, DialogInterface.OnClickListener listener) {
        ((AlertDialog.Builder) this.target).setPositiveButton(s, listener);
        return this;
    }

    @Override
    public void j(CA menu) {
        // Kind 2 forwards to the ActionMenuView's A callback when it is set and otherwise does
        // nothing. Every other kind treats target as a pT: when host.g.a.p() is true it closes
        // panel 108; otherwise it opens panel 108 only if onPreparePanel for the options panel
        // accepts the menu.
        switch (this.kind) {
            case 2:
                AA aa = ((ActionMenuView) this.target).A;
                if (aa != null) {
                    aa.j(menu);
                    break;
                }
                break;
            default:
                pT host = (pT) this.target;
                boolean isOpen = host.g.a.p();
                Window.Callback callback = host.h;
                if (isOpen) {
                    callback.onPanelClosed(108, menu);
                } else if (callback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
                    callback.onMenuOpened(108, menu);
                }
                break;
        }
    }

    @Override
    public void k(Object result) {
        Map map = (Map) result;
        String[] keys = (String[]) map.keySet().toArray(new String[0]);
        ArrayList list = new ArrayList(map.values());
        int[] grantResults = new int[list.size()];
        for (int index = 0; index < list.size(); index++) {
            // Each Boolean becomes 0 when true and -1 when false.
            grantResults[index] = ((Boolean) list.get(index)).booleanValue() ? 0 : -1;
        }

        ln host = (ln) this.target;
        // Requests are taken first-in, first-out; an empty queue yields null and only a warning.
        hn request = (hn) host.E.pollFirst();
        if (request == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
        } else {
            XY fragmentStore = host.c;
            String tag = request.f;
            // A tag that no longer resolves in the fragment store is only logged.
            if (fragmentStore.o(tag) == null) {
                Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + tag);
            }
        }
    }

    @Override
    public ContextHelper setMessage(int messageId) {
        ((AlertDialog.Builder) this.target).setMessage(messageId);
        return this;
    }

    @Override
    public void m(pd result) {
        s00 state = (s00) this.target;
        state.n.lock();
        try {
            state.l = result;
            s00.h(state);
        } finally {
            state.n.unlock();
        }
    }

    @Override
    public ContextHelper setMessage(CharSequence sequence) {
        boolean isString = sequence instanceof String;
        AlertDialog.Builder builder = (AlertDialog.Builder) this.target;
        if (isString) {
            String s = (String) sequence;
            // A String without a trailing newline gets one added, so "Hi" becomes "Hi\n"; other
            // CharSequence types, such as spanned text, are passed unchanged.
            builder.setMessage(!s.endsWith("\n") ? s.concat("\n") : s);
        } else {
            builder.setMessage(sequence);
        }
        return this;
    }

    @Override
    public long o(long value) {
        R20 r = (R20) this.target;
        // Scales value by r.e per million, then clamps to the range 0 to r.j - 1. Example: value
        // 2000000 and e 44100 give 88200; with j 50000 that clamps to 49999. The product value
        // times e must fit in a long.
        return Math.max(0L, Math.min(value * r.e / 1000000L, r.j + -1L));
    }

    @Override
    public void onConnectionFailed(pd result) {
        // The pd result is not passed on; Kj0 only receives a generic RuntimeException.
        RuntimeException e = new RuntimeException("Connection failed.");
        ((Kj0) this.target).c(e);
    }

    @Override
    public void onPostMessage(WebView view, InvocationHandler messageHandler, Uri uri, boolean flag, InvocationHandler replyHandler) {
        // Turns the raw handler into a typed message and wraps each port in an I80. It then builds
        // the payload and handles startSession and finishSession commands carried as JSON.
        WebMessageBoundaryInterface message = (WebMessageBoundaryInterface) AtomicHelper.a(WebMessageBoundaryInterface.class, messageHandler);
        InvocationHandler[] ports = message.getPorts();
        I80[] portImpls = new I80[ports.length];
        for (int i = 0; i < ports.length; i++) {
            InvocationHandler portHandler = ports[i];
            I80 port = new I80(22, false);
            port.g = (WebMessagePortBoundaryInterface) AtomicHelper.a(WebMessagePortBoundaryInterface.class, portHandler);
            portImpls[i] = port;
        }

        u8 payload;
        // With PX.a.b() true, the typed payload is read: type 0 as a String, type 1 as an
        // ArrayBuffer, and any other type leaves payload null, so the message is ignored.
        // Otherwise the plain data string is used.
        if (PX.a.b()) {
            WebMessagePayloadBoundaryInterface payloadInterface = (WebMessagePayloadBoundaryInterface) AtomicHelper.a(WebMessagePayloadBoundaryInterface.class, message.getMessagePayload());
            int type = payloadInterface.getType();
            if (type != 0) {
                if (type != 1) {
                    payload = null;
                } else {
                    byte[] asArrayBuffer = payloadInterface.getAsArrayBuffer();
                    payload = new u8(asArrayBuffer);
                }
            } else {
                String asString = payloadInterface.getAsString();
                payload = new u8(asString);
            }
        } else {
            String data = message.getData();
            payload = new u8(data);
        }

        if (payload != null) {
            IsomorphicObjectBoundaryInterface replyProxy = (JsReplyProxyBoundaryInterface) AtomicHelper.a(JsReplyProxyBoundaryInterface.class, replyHandler);
            xu peer = (xu) replyProxy.getOrCreatePeer(new wu(0, replyProxy));
            ConfigKeyB configKey = (ConfigKeyB) this.target;
            Objects.requireNonNull(configKey);
            int b = payload.b;
            // Accessor type 0 is a String; an ArrayBuffer payload throws IllegalStateException
            // rather than being parsed.
            if (b != 0) {
                String s = new StringBuilder("Wrong data accessor type detected. ").append(b != 0 ? b != 1 ? "Unknown" : "ArrayBuffer" : "String").append(" expected, but got ").append("String").toString();
                throw new IllegalStateException(s);
            }
            String json = payload.c;
            JSONException e;
            l1:
            {
                String method;
                String sessionId;
                boolean isStart;
                try {
                    // A missing method, data object or adSessionId throws JSONException, which
                    // ends up logged by Of.P below.
                    JSONObject object = new JSONObject(json);
                    method = object.getString("method");
                    sessionId = object.getJSONObject("data").getString("adSessionId");
                    isStart = method.equals("startSession");
                } catch (JSONException e1) {
                    e = e1;
                    break l1;
                }
                XY sessions = (XY) configKey.g;
                try {
                    if (false) {
                        throw (JSONException) null;
                    }
                    // Methods other than startSession and finishSession return without effect.
                    if (!isStart) {
                        if (!method.equals("finishSession")) {
                            return;
                        }
                        // A finishSession for an unknown id is ignored; a known session is
                        // finished before its entry is removed.
                        qC0 session = (qC0) ((HashMap) sessions.h).get(sessionId);
                        if (session != null) {
                            session.a();
                            ((HashMap) sessions.h).remove(sessionId);
                        }
                        return;
                    }
                    XY.C(sessions, sessionId);
                    return;
                } catch (JSONException e1) {
                    e = e1;
                }
            }
            Of.P("Error parsing JS message in JavaScriptSessionService.", e);
        }
    }

    @Override
    public zY p(View view, zY insets, XW padding) {
        // Every edge is handled alike: the host's Boolean override wins, and when it is null the
        // view's getFitsSystemWindows result decides. The top adds bars.b, the bottom bars.d, and
        // the start adds bars.c when BearingFormatter.k(view) is true, otherwise bars.a. Example:
        // padding.b 8 and bars.b 24 give a top of 32. The end value c is never changed, and insets
        // is returned as it came in.
        Kt bars = insets.a.f(7);
        wC host = (wC) this.target;
        Boolean l = host.l;
        boolean booleanValue;
        if (l != null) {
            booleanValue = l;
        } else {
            WeakHashMap a = ViewCompatStore.a;
            booleanValue = host.getFitsSystemWindows();
        }
        if (booleanValue) {
            padding.b += bars.b;
        }
        Boolean m = host.m;
        boolean booleanValue1;
        if (m != null) {
            booleanValue1 = m;
        } else {
            WeakHashMap a = ViewCompatStore.a;
            booleanValue1 = host.getFitsSystemWindows();
        }
        if (booleanValue1) {
            padding.d += bars.d;
        }
        Boolean n = host.n;
        boolean booleanValue2;
        if (n != null) {
            booleanValue2 = n;
        } else {
            WeakHashMap a = ViewCompatStore.a;
            booleanValue2 = host.getFitsSystemWindows();
        }
        if (booleanValue2) {
            padding.a += BearingFormatter.k(view) ? bars.c : bars.a;
        }
        int a = padding.a, b = padding.b, c = padding.c, d = padding.d;
        WeakHashMap store = ViewCompatStore.a;
        view.setPaddingRelative(a, b, c, d);
        return insets;
    }

    @Override
    public ContextHelper setNegativeButton(String s, DialogInterface.OnClickListener listener) {
        ((AlertDialog.Builder) this.target).setNegativeButton(s, listener);
        return this;
    }

    /**
     * Limit, position and slice are set under the buffer's monitor, so concurrent calls don't mix
     * ranges. The digests then run on a private slice. Example: offset 100 and length 50 feed
     * bytes 100 to 149 to every digest. offset must fit in an int, and offset + length must not
     * exceed capacity.
     */
    @Override
    public void r(MessageDigest[] digests, long offset, int length) {
        ByteBuffer buffer;
        // Afterwards the target's limit and position stay at this range; zza_2 reads capacity and
        // is unaffected.
        synchronized ((ByteBuffer) this.target) {
            ByteBuffer byteBuffer = (ByteBuffer) this.target;
            int start = (int) offset;
            ((Buffer) this.target).limit(start + length);
            ((Buffer) byteBuffer).position(start);
            buffer = ((ByteBuffer) this.target).slice();
        }
        for (MessageDigest digest : digests) {
            ((Buffer) buffer).position(0);
            digest.update(buffer);
        }
    }

    @Override
    public Dialog create() {
        return ((AlertDialog.Builder) this.target).create();
    }

    @Override
    public ContextHelper setIcon(Drawable drawable) {
        ((AlertDialog.Builder) this.target).setIcon(drawable);
        return this;
    }

    @Override
    public ContextHelper setTitle(CharSequence sequence) {
        ((AlertDialog.Builder) this.target).setTitle(sequence);
        return this;
    }

    @Override
    public ContextHelper setView(View view) {
        ((AlertDialog.Builder) this.target).setView(view);
        return this;
    }

    @Override
    public boolean t(CA menu, MenuItem item) {
        // Only kind 2 can handle the item. Any listener in toolbar.L.g whose a.p() returns true
        // counts as handled, and the first one stops the scan; otherwise the toolbar's menu
        // callback gets onMenuItemSelected for the options panel. Without a menu callback, or for
        // any other kind, the result is false.
        switch (this.kind) {
            case 2:
                T1 actionMenu = ((ActionMenuView) this.target).F;
                boolean z = false;
                if (actionMenu != null) {
                    Toolbar toolbar = (Toolbar) ((CallbackHolder) actionMenu).f_2;
                    Iterator iterator = ((CopyOnWriteArrayList) toolbar.L.g).iterator();
                    int handled;
                    while (true) {
                        if (!iterator.hasNext()) {
                            handled = 0;
                            break;
                        }
                        if (((en) iterator.next()).a.p()) {
                            handled = 1;
                            break;
                        }
                    }

                    boolean selected;
                    if (handled != 0) {
                        selected = true;
                    } else {
                        nT menuCallback = toolbar.N;
                        selected = menuCallback != null ? ((pT) ((A2) menuCallback).g).h.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item) : false;
                    }
                    if (selected) {
                        z = true;
                    }
                }
                return z;
        }
        return false;
    }

    @Override
    public void u(CA menu, IA item) {
        La host = (La) this.target;
        Handler handler = host.l;
        // Removes every pending callback on the handler, whatever its token, before posting the
        // new one.
        handler.removeCallbacksAndMessages(null);
        ArrayList n = host.n;
        int size = n.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            }
            if (menu == ((Ka) n.get(i)).b) {
                break;
            }
            i++;
        }

        // Finds the Ka whose b is this menu and posts Ja with the entry after it, or null for the
        // last one, to run 200 ms later. Example: with [A, B], menu A gets next B and menu B gets
        // null. The menu is the token, so b can cancel it.
        if (i != -1) {
            i++;
            Ka next = (i < n.size() ? (Ka) n.get(i) : null);
            Ja runnable = new Ja(this, next, item, menu, 0);
            long uptime = SystemClock.uptimeMillis() + 200L;
            host.l.postAtTime(runnable, menu, uptime);
        }
    }

    @Override
    public ContextHelper v(CharSequence sequence) {
        // Ignores the text and returns this for chaining.
        return this;
    }

    @Override
    public void w() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public ContextHelper setNegativeButton(int i, DialogInterface.OnClickListener listener) {
        ((AlertDialog.Builder) this.target).setNegativeButton(i, listener);
        return this;
    }

    @Override
    public void y(int cause, boolean flag) {
        s00 state = (s00) this.target;
        Lock lock = state.n;
        lock.lock();
        try {
            // Alternates on each call under lock n: when m is set it is cleared and s00.g runs
            // with the cause; otherwise m is set and the listener g hears onConnectionSuspended.
            if (state.m) {
                state.m = false;
                s00.g(state, cause, flag);
            } else {
                state.m = true;
                state.g.onConnectionSuspended(cause);
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public ContextHelper setNotCancelable() {
        ((AlertDialog.Builder) this.target).setCancelable(false);
        return this;
    }

    @Override
    public long zza_2() {
        // The capacity of the slice taken at construction, equal to the bytes that remained in the
        // source buffer then.
        return ((ByteBuffer) this.target).capacity();
    }

    @Override
    public ContextHelper setTitle(int titleId) {
        ((AlertDialog.Builder) this.target).setTitle(titleId);
        return this;
    }

    @Override
    public Object zza_7() {
        // Returns "{}" when the key is absent, so callers always get a JSON object string.
        return ((SharedPreferences) this.target).getString("flag_configuration", "{}");
    }

    /**
     * Fallback factory for the kind 1 constructor when the reflective lookup fails.
     */
    public static final am0 sharedLock = new am0(1);
    public static volatile DelegatingWrapper instance;
}
