/*
 * Collects unrelated helpers behind several small interfaces. Most interface methods return fixed
 * values (no features, a set of scale steps, a multiplier and factor of 1, acceptance of mode 3
 * only) or throw. The static methods check package signatures, strip a response body, test a
 * header name and look for saved GPX files. Two instance methods turn a date into a piecewise
 * polynomial in the decimal year and turn the system clock into Julian millennia. The class has no
 * instance fields, so every instance behaves the same.
 */
package gnss;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import java.io.File;
import java.io.Serializable;
import java.text.Collator;
import java.util.Arrays;
import java.util.Calendar;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

import zh.mivania.android.gnst.R;

public class GnssUtils implements FeatureSource, ScaleSource, ModeFilter, SerializableResultListener, SummarySource, InstanceSource, WebViewFactory, FactorSource, ResetListener {
    
    /**
     * The class holds no state, so these shared instances differ only by identity.
     */
    public static final GnssUtils instanceG       = new GnssUtils();
    public static final GnssUtils instanceH       = new GnssUtils();
    public static final GnssUtils instanceI       = new GnssUtils();
    public static final GnssUtils instanceK       = new GnssUtils();
    public static final GnssUtils instanceM       = new GnssUtils();
    public static final GnssUtils instanceN       = new GnssUtils();
    public static final GnssUtils instanceO       = new GnssUtils();
    public static final GnssUtils instanceP       = new GnssUtils();
    public static final GnssUtils instanceQ       = new GnssUtils();
    public static GnssUtils       instanceF;
    public static GnssUtils       instanceR;
    
    /**
     * Returns the same response when it is null or already has no body. Otherwise it rebuilds the
     * response through newBuilder with body set to null and returns the rebuilt one.
     */
    public static final HttpResponse withoutLayer(HttpResponse response) {
        
        if ((response != null ? response.body : null) != null) {
            
            HttpResponseBuilder builder = response.newBuilder();
            builder.body = null;
            response = builder.build();
            
        }
        return response;
        
    }
    
    @Override
    public double getMultiplier() {
        
        return 1.0;
        
    }
    
    public static boolean hasSavedGpxFiles(final ContextWrapperBase activity) {
        
        // Lists the GPX directory through GpxFileFilter(0). count ends equal to the number of
        // listed files, so the method returns true when at least one file passes the filter.
        final File[] listFiles = ArgumentCheck.getGpxDirectory().listFiles(new GpxFileFilter(0));
        final String[] names = new String[listFiles.length];
        final int length = listFiles.length;
        int i = 0;
        int count = 0;
        while (i < length) {
            
            names[count] = listFiles[i].getName();
            ++i;
            ++count;
            
        }
        
        final Collator collator = Collator.getInstance();
        collator.setStrength(Collator.TERTIARY);
        Arrays.sort(names, collator);
        
        if (count < 1) {
            
            Toasts.show(activity, R.string.noSavedGpxFile);
            return false;
            
        }
        return true;
        
    }
    
    public static final String[] EMPTY_STRINGS = new String[0];
    
    @Override
    public String[] getFeatures() {
        
        return EMPTY_STRINGS;
        
    }
    
    public static boolean isHopByHopHeader(final String s) {
        
        // True only when s equals none of the eight listed header names, ignoring case.
        // "keep-alive" gives false and "Content-Type" gives true. null also gives true, because
        // equalsIgnoreCase(null) is false for every name.
        return !"Connection".equalsIgnoreCase(s) && !"Keep-Alive".equalsIgnoreCase(s) && !"Proxy-Authenticate".equalsIgnoreCase(s) && !"Proxy-Authorization".equalsIgnoreCase(s) && !"TE".equalsIgnoreCase(s)
                && !"Trailers".equalsIgnoreCase(s) && !"Transfer-Encoding".equalsIgnoreCase(s) && !"Upgrade".equalsIgnoreCase(s);
        
    }
    
    /**
     * Twenty-two steps in falling 1-2-5 order from 10000000 down to 1. getScaleSteps hands out
     * this shared array itself and not a copy, so a caller that writes into it changes it for all
     * callers.
     */
    public static final int[] SCALE_VALUES = new int[] { 10000000, 5000000, 2000000, 1000000, 500000, 200000, 100000, 50000, 20000, 10000, 5000, 2000, 1000, 500, 200, 100, 50, 20, 10, 5, 2, 1 };
    
    @Override
    public int[] getScaleSteps() {
        
        return SCALE_VALUES;
        
    }
    
    @Override
    public void reset() {
        
    }
    
    public static final CertificateData findMatchingSignature(final PackageInfo packageInfo, final CertificateData... array) {
        
        // Needs a non-null packageInfo. Returns null when there are no signatures or when the
        // count is anything but one, zero included. Otherwise it wraps the single signature's
        // bytes and returns the first entry of array that is equal to it, so with duplicate
        // entries the earliest wins and an empty array gives null.
        if (packageInfo.signatures == null)
            return null;
        
        if (packageInfo.signatures.length != 1) {
            
            Log.w("GoogleSignatureVerifier", "Package has more than one signature.");
            return null;
            
        }
        final ByteCertificateData certificate = new ByteCertificateData(packageInfo.signatures[0].toByteArray());
        for (int i = 0; i < array.length; ++i) {
            
            if (array[i].equals(certificate))
                return array[i];
            
        }
        return null;
        
    }
    
    public static final boolean isGoogleSignedPackage(PackageInfo packageInfo) {
        
        // b decides how many certificates are checked. It stays true for any other package. For
        // the two listed package names it is true only when applicationInfo is present and its
        // flags have either bit of 0x81 set.
        boolean b = true;
        if (packageInfo != null)
            if (("com.android.vending".equals(packageInfo.packageName) || "com.google.android.gms".equals(packageInfo.packageName))) {
                
                final ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                b = (applicationInfo != null && (applicationInfo.flags & 0x81) != 0x0);
                
            } else
                b = true;
        // With b true, any entry of TrustedCertificates.certificates may match; with b false, only
        // the first entry is tried. So a listed package whose flags are 0 passes only if its
        // signature equals certificates[0]. A null packageInfo or null signatures gives false
        // before any lookup.
        return packageInfo != null && packageInfo.signatures != null
                && (b ? findMatchingSignature(packageInfo, TrustedCertificates.certificates) : findMatchingSignature(packageInfo, TrustedCertificates.certificates[0])) != null;
        
    }
    
    public float getScaleFactor(final float n, final float n2) {
        
        return 1.0f;
        
    }
    
    @Override
    public boolean accepts(final int n) {
        
        return n == 3;
        
    }
    
    @Override
    public boolean isSupported(final int n) {
        
        return n == 3;
        
    }
    
    @Override
    public void onResult(final int n, final Serializable serializable) {
        
    }
    
    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // Each of the three WebView factory methods throws at once, so none of them can return an
        // object from this class.
        throw new UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");
    }
    
    @Override
    public StaticsBoundaryInterface getStatics() {
        
        throw new UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");
        
    }
    
    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        
        throw new UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");
        
    }
    
    @Override
    public CharSequence getSummary(final Preference preference) {
        ListPreference listPreference = (ListPreference)preference;
        // Without a chosen entry this is the not_set string. A preference that is not a
        // ListPreference fails the cast first.
        return TextUtils.isEmpty(listPreference.getEntry()) ? listPreference.f.getString(R.string.not_set) : listPreference.getEntry();
    }
    
    @Override
    public Object get() {
        
        return SharedState.INSTANCE;
        
    }
    
    /**
     * Reduces the date to a decimal year, then uses the first range whose lower bound that year
     * reaches. The ranges are checked from 2015 down to year -500, and a single quadratic covers
     * anything earlier. Each branch returns offset plus a polynomial in t, where t counts years,
     * or centuries in the three oldest ranges, from a reference year. Example: June 2020 gives
     * 2020 + 5.5/12 = 2020.4583, so t = 5.4583, offset = 0.3645 × 5.4583 + 67.62 ≈ 69.610,
     * polynomial = 0.0039755 × 29.793 ≈ 0.118, and the result is ≈ 69.728.
     */
    public double magneticDeclinationAt(final AstroDate date) {
        
        final Calendar calendar = date.toCalendar();
        
        final int calendarYear = calendar.get(Calendar.YEAR);
        // Calendar months start at 0, so adding 1 gives 1 to 12, and January then maps to year +
        // 0.5/12.
        final int month = calendar.get(Calendar.MONTH) + 1;
        calendar.get(Calendar.DAY_OF_MONTH);
        // decimal year at the middle of the month
        final double year = (month - 0.5) / 12.0 + calendarYear;
        double polynomial;
        double offset;
        
        // Branches are tested from newest to oldest, so each covers the span from its own lower
        // bound up to the bound above it. The year 2005.0 itself falls in the second branch.
        if (year >= 2015.0) {
            
            final double t = year - 2015.0;
            
            offset = 0.3645 * t + 67.62;
            polynomial = 0.0039755 * t * t;
            
        } else if (year >= 2005.0) {
            
            polynomial = (year - 2005.0) * 0.293;
            offset = 64.69;
            
        } else if (year >= 1986.0) {
            
            final double t = year - 2000.0;
            
            polynomial = ((((2.373599e-05 * t + 0.000651814) * t + 0.0017275) * t + -0.060374) * t + 0.3345) * t;
            offset = 63.86;
            
        } else if (year >= 1961.0) {
            
            final double t = year - 1975.0;
            
            polynomial = ((-0.0038461538461538464 - t / 718.0) * t + 1.067) * t;
            offset = 45.45;
            
        } else if (year >= 1941.0) {
            
            final double t = year - 1950.0;
            
            polynomial = ((t / 2547.0 + -0.004291845493562232) * t + 0.407) * t;
            offset = 29.07;
            
        } else if (year >= 1920.0) {
            
            final double t = year - 1920.0;
            
            polynomial = ((0.0020936 * t + -0.0761) * t + 0.84493) * t;
            offset = 21.2;
            
        } else if (year >= 1900.0) {
            
            final double t = year - 1900.0;
            
            polynomial = (((0.0061966 - 0.000197 * t) * t + -0.0598939) * t + 1.494119) * t;
            offset = -2.79;
            
        } else if (year >= 1860.0) {
            
            final double t = year - 1860.0;
            
            polynomial = ((((t / 233174.0 + -0.0004473624) * t + 0.01680668) * t + -0.251754) * t + 0.5737) * t;
            offset = 7.62;
            
        } else if (year >= 1800.0) {
            
            final double t = year - 1800.0;
            
            polynomial = ((((((8.75e-10 * t + -1.699e-07) * t + 1.21272e-05) * t + -0.00037436) * t + 0.0041116) * t + 0.0068612) * t + -0.332447) * t;
            offset = 13.72;
            
        } else if (year >= 1700.0) {
            
            final double t = year - 1700.0;
            
            polynomial = (((0.00013336 - t / 1.174E06) * t + -0.0059285) * t + 0.1603) * t;
            offset = 8.83;
            
        } else if (year >= 1600.0) {
            
            final double t = year - 1600.0;
            
            polynomial = ((t / 7129.0 + -0.01532) * t + -0.9808) * t;
            offset = 120.0;
            
        } else if (year >= 500.0) {
            
            // t counts centuries from the year 1000, so the year 1500 gives t = 5.
            final double t = (year - 1000.0) / 100.0;
            
            polynomial = (((((0.0083572073 * t + -0.005050998) * t + -0.8503463) * t + 0.319781) * t + 71.23472) * t + -556.01) * t;
            offset = 1574.2;
            
        } else if (year >= -500.0) {
            
            final double t = year / 100.0;
            
            polynomial = (((((0.0090316521 * t + 0.022174192) * t + -0.1798452) * t + -5.952053) * t + 33.78311) * t + -1014.41) * t;
            offset = 10583.6;
            
        } else {
            
            // Before -500 the result is 32t² − 20, with t in centuries from 1820. A decimal year
            // of -1000 gives t = -28.2, so 32 × 795.24 − 20 ≈ 25428.
            final double t = (year - 1820.0) / 100.0;
            
            polynomial = 32.0 * t * t;
            offset = -20.0;
        }
        return polynomial + offset;
        
    }
    
    public Signature[] getPackageSignatures(PackageManager packageManager, String packageName)
            throws PackageManager.NameNotFoundException {
        // Requests the GET_SIGNATURES flag so the returned PackageInfo carries signatures. A
        // package name that is not installed throws NameNotFoundException to the caller.
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }
    
    public AstroDate currentEpoch() {
        
        // Dividing by 86400000 turns milliseconds into days. Example: millis 0 gives 0 + 40587 +
        // 2400000.5 − 2451545 = −10957.5 days, which is about −0.030 millennia.
        final long currentTimeMillis = System.currentTimeMillis();
        
        // Julian millennia since J2000.0
        final double millennia = (currentTimeMillis / 86400000.0 + 40587.0 + 2400000.5 - 2451545.0) / 365250.0;
        
        return new AstroDate(millennia, false);
        
    }
    
}
