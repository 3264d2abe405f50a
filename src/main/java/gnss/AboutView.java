/*
 * Builds an about screen as a tabbed Register of pages: an app page with title, version, heap,
 * chipset, CPU and display details, a logo row, an image and a share button, then bundled info and
 * legal pages, a privacy page and an apps page. The constructor picks 3 columns in portrait and 4
 * otherwise, calls the static buildContent and adds the returned register's view so it fills this
 * layout. The static hmsOnly flag, set through setHmsOnly, is read inside buildContent, so it must
 * be set before the view is built. The helpers addLine, createBoldText and createDivider make the
 * bold centred lines and dividers on the app page.
 */
package gnss;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Locale;

import zh.mivania.android.gnst.R;

public final class AboutView extends RelativeLayout {
    /**
     * Used as the text colour whenever the caller passes 0 for textColor.
     */
    public static final int HIGHLIGHT_COLOR = Color.rgb(255, 128, 0);
    /**
     * Static, so it is shared by every instance; buildContent reads it to choose the apps page and
     * its tab icon.
     */
    public static boolean hmsOnly = false;
    public final int textColor;
    public final int shadowColor;
    /**
     * Holds the register returned by buildContent; getRegister exposes it.
     */
    public Register register = null;


    public AboutView(Activity context, int textColor, int shadowColor, boolean debugEnabled, String privacyUrl, AboutListener aboutListener) {
        super(context);
        this.textColor = textColor;
        this.shadowColor = shadowColor;

        // Any orientation other than portrait gets 4 columns, and only the 4-column layout can
        // show the options panel in buildContent.
        int columnCount = ResourceUtils.isPortrait(context) ? 3 : 4;
        if (ResourceUtils.isLandscape(context)) {
            register = buildContent(context, textColor, shadowColor, columnCount, debugEnabled, privacyUrl, aboutListener);
            // The register fills this view both ways.
            this.addView(register.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            register = buildContent(context, textColor, shadowColor, columnCount, debugEnabled, privacyUrl, aboutListener);
            this.addView(register.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Appends one bold, centred line made by createBoldText.
     */
    public static void addLine(Context context, LinearLayout linearLayout, int color, String text) {
        linearLayout.addView(createBoldText(color, context, text));
    }

    /**
     * Builds the five pages in tab order and returns the register from the last addPage call; the
     * privacy and apps pages are added through the registers that earlier addPage calls returned.
     */
    public static Register buildContent(Activity activity, int textColor, int shadowColor, int columnCount, boolean debugEnabled, String url, AboutListener listener) {
        String versionName;
        int versionCode;
        Register register = new RegisterFactory(1).create(activity, columnCount);
        // Options show only with 4 columns and debugEnabled; the casts need the factory to return
        // a RegisterImpl whose options are an OptionsState, or a ClassCastException is thrown.
        if (columnCount == 4 && debugEnabled) {
            RegisterHelper helper = ((RegisterImpl) register).helper;
            helper.showOptions = true;
            ((OptionsState) helper.options).visible = true;
        }

        ScrollView scrollView = new ScrollView(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // Text lines use the highlight colour when textColor is 0, but createDivider still
        // receives the raw textColor, 0 included.
        int color = textColor != 0 ? textColor : HIGHLIGHT_COLOR;
        LinearLayout parent = new LinearLayout(activity);
        parent.setOrientation(LinearLayout.VERTICAL);

        TextView label = new TextView(activity);
        label.setGravity(Gravity.CENTER_HORIZONTAL);
        label.setTextColor(color);
        label.setText(R.string.appName);
        // The unit is pixels, matching getTextSize(), so the title is exactly twice the default
        // size.
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, label.getTextSize() * 2.0f);
        // The shadow blur and offsets are 1.5 dp with a floor of 1 px: density 2.0 gives 3.0 px,
        // density 0.5 gives 0.75, which is raised to 1.0.
        float displayShadow = Math.max(1.0f, 1.5f * ResourceUtils.getDisplayMetrics(activity).density);
        if (shadowColor != 0) {
            label.setShadowLayer(displayShadow, displayShadow, displayShadow, shadowColor);
        }
        parent.addView(label);

        // Any failure while reading package info skips both the version line and the divider after
        // it, and the page goes on being built.
        try {
            PackageManager packageManager = activity.getPackageManager();
            int sdk = Build.VERSION.SDK_INT;
            PackageInfo packageInfo;
            // From API 33 the flags are passed as the object PackageFlags.create() returns; older
            // releases take the int overload with 0.
            if (sdk >= Build.VERSION_CODES.TIRAMISU) {
                packageInfo = packageManager.getPackageInfo(activity.getPackageName(), PackageFlags.create());
            } else {
                packageInfo = packageManager.getPackageInfo(activity.getPackageName(), 0);
            }
            // From API 28 the long version code is cast to int, so a value above Integer.MAX_VALUE
            // would wrap.
            if (sdk >= Build.VERSION_CODES.P) {
                versionCode = (int) packageInfo.getLongVersionCode();
            } else {
                //noinspection deprecation
                versionCode = packageInfo.versionCode;
            }
            versionName = packageInfo.versionName;

            // For example, version name 1.2, code 12 on API 34 gives "Version 1.2 (12) / API 34".
            addLine(activity, parent, color,
                    String.format(Locale.getDefault(), "Version %s (%d) / API %d", versionName, versionCode, sdk));
            parent.addView(createDivider(activity, textColor));
        } catch (Exception unused) {
        }

        // A failure here drops the heap line and, if it comes first, the chipset line too; the CPU
        // and display lines still follow.
        try {
            ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
            int api = Build.VERSION.SDK_INT;
            // Both memory classes are megabyte counts, for example "Heap 256M / 512M".
            String memInfo = String.format(
                    Locale.getDefault(), "Heap %dM / %dM", am.getMemoryClass(), am.getLargeMemoryClass());
            addLine(activity, parent, color, memInfo);

            // The SOC_MANUFACTURER and SOC_MODEL fields exist only from API 31, so older devices
            // get no chipset line.
            if (api >= Build.VERSION_CODES.S) {
                addLine(activity, parent, color, "Chipset " + Build.SOC_MANUFACTURER + " " + Build.SOC_MODEL);
            }
        } catch (Exception unused) {
        }

        int cores = CpuInfo.getCoreCount();
        // A count of 1 gets the singular wording; every other count, 0 included, uses the plural
        // format.
        String cpuInfo = cores == 1 ? "1 CPU core" : String.format(Locale.getDefault(), "%d CPU cores", cores);
        addLine(activity, parent, color, cpuInfo);

        // Pixel size plus the diagonal to one decimal, for example 1080, 2400 and 6.53 give
        // "Display 1080x2400 (6.5")".
        String resInfo = String.format(
                Locale.getDefault(), "Display %dx%d (%.1f\")",
                activity.getResources().getDisplayMetrics().widthPixels,
                activity.getResources().getDisplayMetrics().heightPixels,
                ResourceUtils.getScreenDiagonalInches(activity));
        addLine(activity, parent, color, resInfo);

        parent.addView(createDivider(activity, textColor));
        addLine(activity, parent, color, "晓风 汉化与修改 \n Copyright © by");

        // The logo is pinned to the left and vertically centred, and the two text lines sit to its
        // right.
        RelativeLayout logoRow = new RelativeLayout(activity);
        logoRow.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RelativeLayout.LayoutParams logoParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        logoParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        logoParams.addRule(RelativeLayout.CENTER_VERTICAL);
        ImageView logo = new ImageView(activity);
        logo.setImageDrawable(ResourceUtils.loadDrawable(activity, R.drawable.ic_mivania_logo_36));
        // The logo needs an id so the RIGHT_OF rule on the text block can point to it.
        int logoId = View.generateViewId();
        logo.setId(logoId);
        logoRow.addView(logo, logoParams);

        LinearLayout linearLayout = new LinearLayout(activity);
        // The two lines stack vertically, left-aligned beside the logo.
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        TextView nameLine = createBoldText(color, activity, "Examplesoft");
        linearLayout.addView(nameLine);
        TextView suffixLine = createBoldText(color, activity, "Ltd.");
        linearLayout.addView(suffixLine);
        nameLine.setGravity(Gravity.LEFT);
        suffixLine.setGravity(Gravity.LEFT);

        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        textParams.addRule(RelativeLayout.CENTER_VERTICAL);
        textParams.addRule(RelativeLayout.RIGHT_OF, logoId);
        logoRow.addView(linearLayout, textParams);
        parent.addView(DisplayUtil.wrapWithPadding(activity, logoRow));

        // The details block spans the full width; the divider below separates it from the image
        // and the share button.
        root.addView(parent, params);
        root.addView(createDivider(activity, textColor));

        ImageView austria = new ImageView(activity);
        austria.setImageDrawable(ResourceUtils.loadDrawable(activity, R.drawable.austria_shadow));
        // These limits are raw pixels and are not scaled by display density.
        austria.setMaxHeight(140);
        austria.setMaxWidth(200);

        Resources resources = activity.getResources();
        // Padding is 4 dp, rounded: density 2.75 gives 11.0, so 11 px above and below the image.
        float padding = 4.0f * resources.getDisplayMetrics().density;
        austria.setPadding(0, Math.round(padding), 0, Math.round(padding));

        root.addView(austria, params);
        ShareButton btn = new ShareButton(activity, null);
        btn.setText(R.string.shareThisAppWithFriends);
        btn.setCompoundDrawablesWithIntrinsicBounds(
                DrawableUtils.tint(activity, R.drawable.share_material_xml_24dp, CommonUtil.isDarkTheme(activity) ? Color.WHITE : Color.BLACK),
                null, null, null);
        btn.setOnClickListener(new ClickHandler(0, listener));
        root.addView(btn);

        // The padded column goes inside the scroll view so the whole first tab scrolls on short
        // screens.
        scrollView.addView(DisplayUtil.wrapWithPadding(activity, root));
        register.addPage(DisplayUtil.wrapPage(activity, scrollView), R.string.app, R.drawable.gnss_small);

        AboutWebView infoView = new AboutWebView(activity);
        infoView.loadRaw(R.raw.about);
        register.addPage(infoView, R.string.infoAbbr, R.drawable.dialog_information_small);

        AboutWebView legalView = new AboutWebView(activity);
        legalView.loadRaw(R.raw.legal);
        Register r = register.addPage(DisplayUtil.wrapPage(activity, legalView), R.string.legalNotice, R.drawable.paragraph_small);
        ViewGroup privacyContainer;
        // A non-null url is loaded remotely through an AboutWebViewClient and added without
        // wrapPage; otherwise the bundled privacy page is loaded and wrapped like the other pages.
        if (url != null) {
            AboutWebView privacyView = new AboutWebView(activity);
            privacyContainer = privacyView;
            privacyView.setWebViewClient(new AboutWebViewClient());
            privacyView.loadUrl(url);
        } else {
            AboutWebView bundledPrivacyView = new AboutWebView(activity);
            bundledPrivacyView.loadRaw(R.raw.privacy);
            privacyContainer = DisplayUtil.wrapPage(activity, bundledPrivacyView);
        }
        r = r.addPage(privacyContainer, R.string.privacyPolicy, R.drawable.privacy_small);
        // hmsOnly picks both the apps page and its tab icon.
        int appsPage = hmsOnly ? R.raw.our_apps_hms : R.raw.our_apps;
        AboutWebView newAppsView = new AboutWebView(activity);
        newAppsView.loadRaw(appsPage);
        return r.addPage(DisplayUtil.wrapPage(activity, newAppsView), R.string.ourApps, hmsOnly ? R.drawable.app_gallery_small : R.drawable.store_small);
    }

    /**
     * Builds a divider image whose minimum height is 8 dp, for example 24 px at density 3; the
     * drawable gets the same density and the caller's colour.
     */
    public static ImageView createDivider(Context context, int textColor) {
        float displayFactor = ResourceUtils.getDisplayMetrics(context).density;
        int minHeight = Math.round(context.getResources().getDisplayMetrics().density * 8.0f);
        DividerDrawable drawable = new DividerDrawable(textColor, displayFactor);
        ImageView imageView = new ImageView(context);
        imageView.setImageDrawable(drawable);
        imageView.setMinimumHeight(minHeight);
        return imageView;
    }

    /**
     * Makes a bold, horizontally centred text line in the given colour.
     */
    public static ValueTextView createBoldText(int color, Context context, String text) {
        ValueTextView textView = new ValueTextView(context, null);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setTextColor(color);
        textView.setText(text);
        return textView;
    }


    /**
     * Only views built after this call see the new value, because buildContent reads the flag
     * while it runs.
     */
    public static void setHmsOnly(boolean value) {
        hmsOnly = value;
    }

    public Register getRegister() {
        return register;
    }
}
