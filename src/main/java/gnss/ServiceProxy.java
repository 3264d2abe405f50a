package gnss;

import android.os.IBinder;
import android.os.Parcel;

public final class ServiceProxy extends BinderProxyBase implements DetailsService
{
	/**
	 * Each request writes the request, then the callback binder, and is sent as code 1. Settings
	 * use code 3. The receiving side must read the fields in this order.
	 */
	@Override
	public final void requestDetails(DetailsRequest requestParam, ServiceCallback callback)
	{
		Parcel parcelU = obtainData();
		ParcelUtil.writeTypedObject(parcelU, requestParam);
		ParcelUtil.writeStrongInterface(parcelU, callback);
		sendParcel(parcelU, 1);
	}

	@Override
	public final void requestSettings(SettingsRequest requestParam, ServiceCallback callback)
	{
		Parcel parcelU = obtainData();
		ParcelUtil.writeTypedObject(parcelU, requestParam);
		ParcelUtil.writeStrongInterface(parcelU, callback);
		sendParcel(parcelU, 3);
	}

	public ServiceProxy(IBinder iBinder, String str)
	{
		super(iBinder, str);
	}
}
