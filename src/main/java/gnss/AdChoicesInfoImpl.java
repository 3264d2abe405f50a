/*
 * Builds a native ad's AdChoices info once, during construction, from a remote source: its text
 * and the images whose entries arrive as binders. If reading the text fails remotely, the text is
 * empty. If reading the images fails, the images added so far are kept.
 */
package gnss;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.util.client.zzm;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.List;

public final class AdChoicesInfoImpl extends NativeAd.AdChoicesInfo
{
	public final ArrayList images = new ArrayList();
	public final String     text;

	public AdChoicesInfoImpl(AdChoicesSource adChoicesInfoProvider)
	{
		String localeDependentText;
		try
		{
			localeDependentText = adChoicesInfoProvider.zzg();
		}
		catch (RemoteException e)
		{
			zzm.zzh("", e);
			localeDependentText = "";
		}
		text = localeDependentText;
		try
		{
			for (Object item : adChoicesInfoProvider.zzh())
			{
				RemoteAdImage icon;
				// Entries that are not binders, or that yield no image interface, are skipped
				// without error.
				if (item instanceof IBinder)
				{
					icon = RemoteAdImageStub.asInterface((IBinder) item);
				}
				else
				{
					icon = null;
				}
				if (icon != null)
				{
					images.add(new AdChoicesImage(icon));
				}
			}
			return;
		}
		catch (RemoteException e2)
		{
			zzm.zzh("", e2);
		}

	}

	@Override
	public final List getImages()
	{
		return images;
	}

	@Override
	public final CharSequence getText()
	{
		return text;
	}
}
