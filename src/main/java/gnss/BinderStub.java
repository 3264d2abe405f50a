/*
 * Receives binder transactions for one of two remote interfaces, chosen by the constructor: an
 * HTTP assets cache callback (kind 0) or a measurement proxy (kind 1). Kind 0 handles only code 1,
 * which hands a file descriptor to the cache handler. Kind 1 reads each call's arguments from the
 * parcel, wraps them in a task and enqueues it on the MeasurementCore that the DelegatingWrapper
 * targets. Calls that wait for a result block on a ResultBundleReceiver with a per-call timeout,
 * and some write a fallback when no value comes back. Unknown codes return false.
 */
package gnss;

import android.app.Activity;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

public final class BinderStub extends BinderStubBase
{
	/**
	 * Set only by the constructors: 0 selects the cache-callback handling, and any other value
	 * selects the measurement proxy.
	 */
	public final int kind;
	/**
	 * Either a HttpAssetsCacheHandler (kind 0) or a DelegatingWrapper whose target is a
	 * MeasurementCore (kind 1).
	 */
	public final Object target;

	public BinderStub(DelegatingWrapper wrapper) {
		super("com.google.android.gms.ads.measurement.IAppMeasurementProxy");
		kind = 1;
		target = wrapper;
	}

	@Override
	public final boolean onTransact(int i, Parcel parcel, Parcel parcel2)
	{
		Object targetObject = target;
		boolean handled = false;
		switch (kind)
		{
			case 0:
				if (i == 1) {
					ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) ParcelUtil.readTypedObject(parcel, ParcelFileDescriptor.CREATOR);
					ParcelUtil.enforceNoDataAvail(parcel);
					((HttpAssetsCacheHandler) targetObject).onFileDescriptor(parcelFileDescriptor);
					handled = true;
				}
				return handled;
			default:
			{
				// Both stay null unless code 15 unwraps an Activity; code 4 falls back to
				// wrappedObject, which is still null at that point.
				Activity activity = null;
				Object wrappedObject = null;
				DelegatingWrapper delegatingWrapperE = (DelegatingWrapper) targetObject;
				switch (i)
				{
					// Enqueues the bundle task and replies at once, without waiting for or
					// returning a result.
					case 1:
					{
						Bundle bundle = (Bundle) ParcelUtil.readTypedObject(parcel, Bundle.CREATOR);
						ParcelUtil.enforceNoDataAvail(parcel);
						MeasurementCore core = (MeasurementCore) delegatingWrapperE.target;
						Objects.requireNonNull(core);
						ResultBundleReceiver receiver = new ResultBundleReceiver();
						core.enqueue(new AwaitingTask(core, bundle, receiver, 1));
						parcel2.writeNoException();
						break;
					}
					case 2:
					{
						Bundle bundle = (Bundle) ParcelUtil.readTypedObject(parcel, Bundle.CREATOR);
						ParcelUtil.enforceNoDataAvail(parcel);
						MeasurementCore core = (MeasurementCore) delegatingWrapperE.target;
						Objects.requireNonNull(core);
						ResultBundleReceiver receiver = new ResultBundleReceiver();
						core.enqueue(new AwaitingTask(core, bundle, receiver, 1));
						// Same task as code 1, but this code waits up to 5000 ms and writes back
						// whatever awaitResult returns, including null.
						Bundle result = receiver.awaitResult(5000L);
						parcel2.writeNoException();
						ParcelUtil.writeReturnValue(parcel2, result);
						break;
					}
					case 3:
					{
						String string = parcel.readString();
						String string2 = parcel.readString();
						Bundle bundle = (Bundle) ParcelUtil.readTypedObject(parcel, Bundle.CREATOR);
						ParcelUtil.enforceNoDataAvail(parcel);
						MeasurementCore core = (MeasurementCore) delegatingWrapperE.target;
						Objects.requireNonNull(core);
						core.enqueue(new NamedBundleTask(core, string, string2, bundle));
						parcel2.writeNoException();
						break;
					}
					case 4:
					{
						String string = parcel.readString();
						String string2 = parcel.readString();
						WrappedObject wrapped = WrappedObjectStub.asInterface(parcel.readStrongBinder());
						ParcelUtil.enforceNoDataAvail(parcel);
						Object value = wrapped != null ? WrappedObjectStub.unwrap(wrapped) : wrappedObject;
						MeasurementCore core = (MeasurementCore) delegatingWrapperE.target;
						Objects.requireNonNull(core);
						core.enqueue(new NamedValueTask(core, string, string2, value));
						parcel2.writeNoException();
						break;
					}
					case 5:
					{
						String string = parcel.readString();
						String string2 = parcel.readString();
						ClassLoader classLoader = ParcelUtil.classLoader;
						// A boolean travels as an int, and any non-zero value means true.
						boolean flag = parcel.readInt() != 0;
						ParcelUtil.enforceNoDataAvail(parcel);
						MeasurementCore core = (MeasurementCore) delegatingWrapperE.target;
						Objects.requireNonNull(core);
						ResultBundleReceiver receiver = new ResultBundleReceiver();
						core.enqueue(new NamedValueTask(core, string, string2, flag, receiver));
						BaseBundle bundle = receiver.awaitResult(5000L);
						Map map;
						// A null or empty result bundle yields an empty map.
						if (bundle != null && bundle.size() != 0)
						{
							int size = bundle.size();
							HashMap mapHashMap = new HashMap<>(size);
							map = mapHashMap;
							for (String key : bundle.keySet())
							{
								Object value = bundle.get(key);
								// Only Double, Long and String values are copied; e.g. a bundle
								// {a=1.5, b=true, c="x"} becomes {a=1.5, c="x"}.
								if (!(value instanceof Double) && !(value instanceof Long) && !(value instanceof String)) {
									continue;
								}
								mapHashMap.put(key, value);
							}
						}
						else
						{
							map = Collections.emptyMap();
						}
						parcel2.writeNoException();
						parcel2.writeMap(map);
						break;
					}
					case 6:
					{
						String string = parcel.readString();
						ParcelUtil.enforceNoDataAvail(parcel);
						MeasurementCore core = (MeasurementCore) delegatingWrapperE.target;
						Objects.requireNonNull(core);
						ResultBundleReceiver receiver = new ResultBundleReceiver();
						core.enqueue(new AwaitingTask(core, string, receiver, 2));
						// Waits up to 10000 ms, the longest timeout in this class.
						Integer num = (Integer) ResultBundleReceiver.extractValue(Integer.class, receiver.awaitResult(10000L));
						// When no Integer comes back, 25 is written instead.
						int value = num == null ? 25 : num.intValue();
						parcel2.writeNoException();
						parcel2.writeInt(value);
						break;
					}
					case 7:
					{
						Bundle bundle = (Bundle) ParcelUtil.readTypedObject(parcel, Bundle.CREATOR);
						ParcelUtil.enforceNoDataAvail(parcel);
						MeasurementCore core = (MeasurementCore) delegatingWrapperE.target;
						Objects.requireNonNull(core);
						core.enqueue(new BundleTask(core, bundle, 0));
						parcel2.writeNoException();
						break;
					}
					case 8:
					{
						String string = parcel.readString();
						String string2 = parcel.readString();
						Bundle bundle = (Bundle) ParcelUtil.readTypedObject(parcel, Bundle.CREATOR);
						ParcelUtil.enforceNoDataAvail(parcel);
						MeasurementCore core = (MeasurementCore) delegatingWrapperE.target;
						Objects.requireNonNull(core);
						core.enqueue(new StringPairTask(core, string, string2, bundle, 0));
						parcel2.writeNoException();
						break;
					}
					case 9:
					{
						String string = parcel.readString();
						String string2 = parcel.readString();
						ParcelUtil.enforceNoDataAvail(parcel);
						MeasurementCore core = (MeasurementCore) delegatingWrapperE.target;
						Objects.requireNonNull(core);
						ResultBundleReceiver receiver = new ResultBundleReceiver();
						core.enqueue(new StringPairTask(core, string, string2, receiver, 1));
						List list = (List) ResultBundleReceiver.extractValue(List.class, receiver.awaitResult(5000L));
						// A missing list is sent as an empty list rather than null.
						List result = list == null ? Collections.emptyList() : list;
						parcel2.writeNoException();
						parcel2.writeList(result);
						break;
					}
					case 10:
					{
						MeasurementCore core = (MeasurementCore) delegatingWrapperE.target;
						Objects.requireNonNull(core);
						ResultBundleReceiver receiver = new ResultBundleReceiver();
						// QueryTask's last argument selects the query: 1 here, 0, 3 and 4 in codes
						// 11, 16 and 17, and 2 in code 12.
						core.enqueue(new QueryTask(core, receiver, 1));
						// Waits only 50 ms; if no String arrives, null is written.
						String result = (String) ResultBundleReceiver.extractValue(String.class, receiver.awaitResult(50L));
						parcel2.writeNoException();
						parcel2.writeString(result);
						break;
					}
					case 11:
					{
						MeasurementCore core = (MeasurementCore) delegatingWrapperE.target;
						Objects.requireNonNull(core);
						ResultBundleReceiver receiver = new ResultBundleReceiver();
						core.enqueue(new QueryTask(core, receiver, 0));
						// Waits 500 ms, ten times the wait of code 10.
						String result = (String) ResultBundleReceiver.extractValue(String.class, receiver.awaitResult(500L));
						parcel2.writeNoException();
						parcel2.writeString(result);
						break;
					}
					case 12:
					{
						MeasurementCore core = (MeasurementCore) delegatingWrapperE.target;
						Objects.requireNonNull(core);
						ResultBundleReceiver receiver = new ResultBundleReceiver();
						core.enqueue(new QueryTask(core, receiver, 2));
						Long value = (Long) ResultBundleReceiver.extractValue(Long.class, receiver.awaitResult(500L));
						long result;
						// With no Long in time, a pseudo-random value is seeded from nanoTime XOR
						// wall-clock millis and the core's counter is incremented and added. Two
						// fallbacks with equal seeds still differ by the counter step of 1.
						if (value == null)
						{
							long nanoTime = System.nanoTime();
							// Only checks that the core's clock is present; the seed below reads
							// System time directly.
							Objects.requireNonNull(core.clock);
							long seed = nanoTime ^ System.currentTimeMillis();
							result = new Random(seed).nextLong() + ++core.counter;
						}
						else
						{
							result = value;
						}
						parcel2.writeNoException();
						parcel2.writeLong(result);
						break;
					}
					case 13:
					{
						String string = parcel.readString();
						ParcelUtil.enforceNoDataAvail(parcel);
						MeasurementCore core = (MeasurementCore) delegatingWrapperE.target;
						Objects.requireNonNull(core);
						// StringTask mode 0 here and mode 1 in code 14; neither waits for a
						// result.
						core.enqueue(new StringTask(core, string, 0));
						parcel2.writeNoException();
						break;
					}
					case 14:
					{
						String string = parcel.readString();
						ParcelUtil.enforceNoDataAvail(parcel);
						MeasurementCore core = (MeasurementCore) delegatingWrapperE.target;
						Objects.requireNonNull(core);
						core.enqueue(new StringTask(core, string, 1));
						parcel2.writeNoException();
						break;
					}
					case 15:
					{
						WrappedObject wrapped = WrappedObjectStub.asInterface(parcel.readStrongBinder());
						String string = parcel.readString();
						String string2 = parcel.readString();
						ParcelUtil.enforceNoDataAvail(parcel);
						// A null binder leaves activity null, and the task receives null.
						if (wrapped != null)
						{
							activity = (Activity) WrappedObjectStub.unwrap(wrapped);
							wrappedObject = activity;
						}
						MeasurementCore core = (MeasurementCore) delegatingWrapperE.target;
						Objects.requireNonNull(core);
						core.enqueue(new StringPairTask(core, activity, string, string2));
						parcel2.writeNoException();
						break;
					}
					case 16:
					{
						MeasurementCore core = (MeasurementCore) delegatingWrapperE.target;
						Objects.requireNonNull(core);
						ResultBundleReceiver receiver = new ResultBundleReceiver();
						core.enqueue(new QueryTask(core, receiver, 3));
						String result = (String) ResultBundleReceiver.extractValue(String.class, receiver.awaitResult(500L));
						parcel2.writeNoException();
						parcel2.writeString(result);
						break;
					}
					case 17:
					{
						MeasurementCore core = (MeasurementCore) delegatingWrapperE.target;
						Objects.requireNonNull(core);
						ResultBundleReceiver receiver = new ResultBundleReceiver();
						core.enqueue(new QueryTask(core, receiver, 4));
						String result = (String) ResultBundleReceiver.extractValue(String.class, receiver.awaitResult(500L));
						parcel2.writeNoException();
						parcel2.writeString(result);
						break;
					}
					case 18:
					{
						// Answered directly from the core's field without enqueuing a task; there
						// are no arguments to read.
						String identifier = ((MeasurementCore) delegatingWrapperE.target).identifier;
						parcel2.writeNoException();
						parcel2.writeString(identifier);
						break;
					}
					case 19:
					{
						Bundle bundle = (Bundle) ParcelUtil.readTypedObject(parcel, Bundle.CREATOR);
						ParcelUtil.enforceNoDataAvail(parcel);
						MeasurementCore core = (MeasurementCore) delegatingWrapperE.target;
						Objects.requireNonNull(core);
						// BundleTask mode 1 here and mode 0 in code 7; neither waits for a result.
						core.enqueue(new BundleTask(core, bundle, 1));
						parcel2.writeNoException();
						break;
					}
					// Unknown codes return false; every handled code breaks out to the return true
					// below.
					default:
						return handled;
				}
				return true;
			}
		}
	}

	public BinderStub(HttpAssetsCacheHandler handler) {
		// Interface descriptor for the cache callback; kind 0 routes onTransact to its first case.
		super("com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheCallback");
		kind = 0;
		target = handler;
	}
}
