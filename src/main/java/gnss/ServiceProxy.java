/*
 * Client-side binder proxy that sends a details or settings request, together with a callback
 * binder, to a remote service using transaction codes 1 and 3.
 */
package gnss;

import android.os.IBinder;
import android.os.Parcel;

public final class ServiceProxy extends BinderProxyBase implements DetailsService
{
	@Override
	public final void requestDetails(DetailsRequest request, ServiceCallback callback)
	{
		Parcel data = obtainData();
		// The request is written before the callback, and the receiving side must read them in
		// that order.
		ParcelUtil.writeTypedObject(data, request);
		ParcelUtil.writeStrongInterface(data, callback);
		sendParcel(data, 1);
	}

	@Override
	public final void requestSettings(SettingsRequest request, ServiceCallback callback)
	{
		Parcel data = obtainData();
		ParcelUtil.writeTypedObject(data, request);
		ParcelUtil.writeStrongInterface(data, callback);
		sendParcel(data, 3);
	}

	public ServiceProxy(IBinder remote, String descriptor)
	{
		super(remote, descriptor);
	}
}
