/*
 * Collects unrelated static helpers, alongside seven abstract node operations that none of the
 * static methods call. The text helpers build layout parameters for a TextView and emulate
 * baseline-to-edge spacing and line height through padding and line spacing. The icon helpers tint
 * a text-input button from the combined drawable state. The XML helpers walk, create and read
 * elements by a path of tag names, all resting on findChildElement. Other helpers wrap action-mode
 * callbacks on two API levels, pin layout widgets to their parent in a constraint solver, observe
 * futures behind a config flag, size a thread pool, pick the default browser, interpolate a value
 * from ElevationGrid and lazily create one shared PropertyHolder.
 */
package gnss;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.InputType;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.method.PasswordTransformationMethod;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.internal.zzu;
import com.google.android.gms.ads.nonagon.signalgeneration.zzp;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public abstract class ViewHelper {
    public static final char[] hexDigits;
    public static final boolean[] flags;
    public static final LockHolder lock;
    public static final BoundedCache cache;
    /**
     * Volatile so that the double-checked creation in getInstance hands other threads a fully set
     * up instance.
     */
    public static volatile PropertyHolder sharedInstance;
    public static Field cachedField;
    public static boolean cachedFieldFetched;
    public static Class cachedClass;
    public static boolean cachedClassFetched;
    public static Field secondCachedField;
    public static boolean secondCachedFieldFetched;
    public static Field thirdCachedField;
    public static boolean thirdCachedFieldFetched;

    static {
        // Lowercase digits indexed by nibble value 0..15; hexCharToInt maps these characters, and
        // their uppercase forms, back to the same values.
        hexDigits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        flags = new boolean[3];
        lock = new LockHolder(0);
        cache = new BoundedCache(20);
    }

    /**
     * The static helpers below never call these abstract operations, so they work without a
     * subclass.
     */
    public abstract NodeEdge createRootNode(NodeContext nodeContext);

    public abstract NodeRef createNode(NodeContext nodeContext);

    public abstract void linkNodes(NodeRef nodeRef, NodeRef nodeRef2);

    public abstract void dispatchOnThread(NodeRef nodeRef, Thread thread);

    public abstract boolean checkEdge(NodeContext nodeContext, NodeEdge nodeEdge, NodeEdge nodeEdge2);

    public abstract boolean swapNodes(NodeContext nodeContext, NodeRef nodeRef, NodeRef nodeRef2);

    public abstract boolean checkValues(NodeContext nodeContext, Object obj, Object obj2);

    /**
     * On Android P and later the platform's own metrics params are wrapped directly. Earlier
     * versions rebuild the same four settings from the view: paint, direction heuristic, break
     * strategy and hyphenation frequency.
     */
    public static TextLayoutInfo createTextLayoutParams(TextView textView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return new TextLayoutInfo(TextViewApi28.getTextMetricsParams(textView));
        }
        // Copies the view's paint so that later changes to the view don't alter the returned
        // params.
        TextPaint textPaint = new TextPaint(textView.getPaint());
        TextDirectionHeuristic textDirection = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        int breakStrategy = TextViewMetrics.getBreakStrategy(textView);
        int hyphenationFrequency = TextViewMetrics.getHyphenationFrequency(textView);
        // Password fields always lay out left to right, whatever the view's text direction
        // setting.
        if (textView.getTransformationMethod() instanceof PasswordTransformationMethod) {
            textDirection = TextDirectionHeuristics.LTR;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && (textView.getInputType() & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_PHONE) {
            // phone input follows the direction of the locale's digits
            byte directionality = Character.getDirectionality(
                    TextViewApi28.getDigitStrings(LocaleSymbols.forLocale(textView.getTextLocale()))[0].codePointAt(0));
            // Only the directionality of the first code point of the locale's first digit string
            // decides. Either right-to-left class gives RTL, and every other class gives LTR.
            if (directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT && directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) {
                textDirection = TextDirectionHeuristics.LTR;
            } else {
                textDirection = TextDirectionHeuristics.RTL;
            }
        } else {
            // Only the default case uses this value: for inherited or unknown text directions it
            // picks which side the first-strong heuristic falls back to.
            boolean isRtl = textView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            switch (textView.getTextDirection()) {
                case View.TEXT_DIRECTION_ANY_RTL:
                    textDirection = TextDirectionHeuristics.ANYRTL_LTR;
                    break;
                case View.TEXT_DIRECTION_LTR:
                    textDirection = TextDirectionHeuristics.LTR;
                    break;
                case View.TEXT_DIRECTION_RTL:
                    textDirection = TextDirectionHeuristics.RTL;
                    break;
                case View.TEXT_DIRECTION_LOCALE:
                    textDirection = TextDirectionHeuristics.LOCALE;
                    break;
                case View.TEXT_DIRECTION_FIRST_STRONG_LTR:
                    textDirection = TextDirectionHeuristics.FIRSTSTRONG_LTR;
                    break;
                case View.TEXT_DIRECTION_FIRST_STRONG_RTL:
                    textDirection = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                    break;
                default:
                    textDirection = isRtl ? TextDirectionHeuristics.FIRSTSTRONG_RTL
                            : TextDirectionHeuristics.FIRSTSTRONG_LTR;
                    break;
            }
        }
        return new TextLayoutInfo(textPaint, textDirection, breakStrategy, hyphenationFrequency);
    }

    /**
     * Requires a non-negative height; below P the setting is emulated with top padding.
     */
    public static void applyTopPadding(TextView textView, int firstBaselineToTopHeight) {
        ArgumentCheck.checkNonNegative(firstBaselineToTopHeight);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            TextViewApi28.setFirstBaselineToTopHeight(textView, firstBaselineToTopHeight);
        } else {
            int fontTop;
            Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
            if (textView.getIncludeFontPadding()) {
                fontTop = fontMetricsInt.top;
            } else {
                fontTop = fontMetricsInt.ascent;
            }
            // Font top and ascent lie above the baseline and are negative, so the padding is the
            // height plus that value: height 40 with ascent -30 gives top padding 10. When the
            // height doesn't exceed the font's own extent, the padding is left unchanged.
            if (firstBaselineToTopHeight > Math.abs(fontTop)) {
                textView.setPadding(textView.getPaddingLeft(), (firstBaselineToTopHeight + fontTop), textView.getPaddingRight(), textView.getPaddingBottom());
            }
        }
    }

    /**
     * Unlike the top variant, this always works through padding, on every API level, using bottom
     * or descent depending on font padding.
     */
    public static void applyBottomPadding(TextView textView, int lastBaselineToBottomHeight) {
        ArgumentCheck.checkNonNegative(lastBaselineToBottomHeight);
        Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
        int fontBottom = fontMetricsInt.bottom;
        if (!textView.getIncludeFontPadding()) {
            fontBottom = fontMetricsInt.descent;
        }
        // Bottom and descent are positive below the baseline, so the padding is the height minus
        // that value: height 20 with descent 8 gives bottom padding 12. Smaller heights leave the
        // padding unchanged.
        if (lastBaselineToBottomHeight > Math.abs(fontBottom)) {
            textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop(), textView.getPaddingRight(), (lastBaselineToBottomHeight - fontBottom));
        }
    }

    public static void applyLineSpacing(TextView textView, int lineHeight) {
        ArgumentCheck.checkNonNegative(lineHeight);
        // getFontMetricsInt(null) returns the font's recommended line spacing, so the difference
        // is the extra pixels to add. A line height of 24 over a spacing of 19 adds 5, and a
        // smaller line height adds a negative amount that tightens the lines.
        int fontHeight = textView.getPaint().getFontMetricsInt(null);
        if (lineHeight != fontHeight) {
            textView.setLineSpacing((float) (lineHeight - fontHeight), 1.0f);
        }
    }

    /**
     * From O_MR1 the call goes to TextViewApi27. Below that, only AutoSizeTextView instances are
     * configured, and any other TextView is left as it is.
     */
    public static void setAutoSizeUniform(TextView textView, int minSize, int maxSize, int stepSize) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            TextViewApi27.setAutoSizeTextTypeUniformWithConfiguration(textView, minSize, maxSize, 1, stepSize);
        } else if (textView instanceof AutoSizeTextView) {
            ((AutoSizeTextView) textView).setAutoSizeTextTypeUniformWithConfiguration(minSize, maxSize, 1, stepSize);
        }
    }

    public static void updateClickState(CheckableImageButton button, View.OnLongClickListener listener) {
        // reading the registry makes sure it is initialized
        WeakHashMap views = ViewRegistry.views;
        // The long-click listener is only tested for null; it is never attached to the button
        // here.
        boolean hasClick = button.hasOnClickListeners();
        boolean hasLongClick = listener != null;
        boolean isInteractive = hasClick || hasLongClick;

        // The button is focusable when either kind of click exists. Clickable and pressable follow
        // the click listener, long-clickable follows the long-click listener alone, and
        // accessibility importance mirrors focusability.
        button.setFocusable(isInteractive);
        button.setClickable(hasClick);
        button.setPressable(hasClick);
        button.setLongClickable(hasLongClick);

        int importance = isInteractive ? View.IMPORTANT_FOR_ACCESSIBILITY_YES : View.IMPORTANT_FOR_ACCESSIBILITY_NO;
        button.setImportantForAccessibility(importance);
    }

    /**
     * A null drawable leaves the button untouched, since the final comparison then sees null on
     * both sides.
     */
    public static void applyIconTint(TextInputLayout inputLayout, CheckableImageButton iconButton, ColorStateList tintList, PorterDuff.Mode tintMode) {
        Drawable drawable = iconButton.getDrawable();
        if (drawable != null) {
            // Mutating gives this drawable its own state, so the tint doesn't spread to other
            // drawables sharing the same resource.
            drawable = drawable.mutate();
            if (tintList == null || !tintList.isStateful()) {
                DrawableTinter.setTintList(drawable, tintList);
            } else {
                // combine the layout's state with the button's own state
                int[] drawableState = inputLayout.getDrawableState();
                int[] buttonState = iconButton.getDrawableState();
                // Layout states come first, then button states. A stateful list is resolved once
                // for this combined state and frozen into a single-color list, so the tint won't
                // follow later state changes unless this method runs again.
                int[] combinedState = Arrays.copyOf(drawableState, drawableState.length + buttonState.length);
                System.arraycopy(buttonState, 0, combinedState, drawableState.length, buttonState.length);
                DrawableTinter.setTintList(drawable, ColorStateList.valueOf(tintList.getColorForState(combinedState, tintList.getDefaultColor())));
            }
            if (tintMode != null) {
                DrawableTinter.setTintMode(drawable, tintMode);
            }
        }
        // mutate may return a new instance, so it is set back on the button only when it differs
        // from the current one.
        if (iconButton.getDrawable() != drawable) {
            iconButton.setImageDrawable(drawable);
        }
    }

    /**
     * Acts only when the button has a drawable and the list is stateful. A null or stateless list
     * leaves the current tint as it is, unlike applyIconTint, which always applies the given list.
     */
    public static void applyIconStateTint(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList state) {
        Drawable drawable = checkableImageButton.getDrawable();
        if (checkableImageButton.getDrawable() != null && state != null && state.isStateful()) {
            int[] drawableState = textInputLayout.getDrawableState();
            int[] buttonState = checkableImageButton.getDrawableState();
            int[] combinedState = Arrays.copyOf(drawableState, drawableState.length + buttonState.length);
            System.arraycopy(buttonState, 0, combinedState, drawableState.length, buttonState.length);
            int color = state.getColorForState(combinedState, state.getDefaultColor());
            Drawable mutated = drawable.mutate();
            DrawableTinter.setTintList(mutated, ColorStateList.valueOf(color));
            // The mutated drawable is always set back, even when mutate returned the same
            // instance.
            checkableImageButton.setImageDrawable(mutated);
        }
    }

    /**
     * Index 4 and every value outside 0..6 fall back to CENTER.
     */
    public static ImageView.ScaleType scaleTypeFromIndex(int index) {
        switch (index) {
            case 0:
                return ImageView.ScaleType.FIT_XY;
            case 1:
                return ImageView.ScaleType.FIT_START;
            case 2:
                return ImageView.ScaleType.FIT_CENTER;
            case 3:
                return ImageView.ScaleType.FIT_END;
            case 5:
                return ImageView.ScaleType.CENTER_CROP;
            case 6:
                return ImageView.ScaleType.CENTER_INSIDE;
            default:
                return ImageView.ScaleType.CENTER;
        }
    }

    public static CuiName mapRequestType(AdRequestType adRequestType) {
        // The returned ordinal is shifted down by one, so 1 and 2 map to the ad-request name and
        // every other value to the rendering name.
        switch (zzp.zzf(adRequestType) - 1) {
            case 0:
            case 1:
                return CuiName.CUI_NAME_ADREQUEST;
            default:
                return CuiName.CUI_NAME_SCAR_RENDERING;
        }
    }

    public static ActionMode.Callback unwrapCallback(ActionMode.Callback callback) {
        // Unwraps only on O and later; below O a WrappedCallback is returned as is.
        if (callback instanceof WrappedCallback && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return ((WrappedCallback) callback).wrapped;
        }
        return callback;
    }

    public static ActionMode.Callback wrapCallback(ActionMode.Callback callback, TextView textView) {
        // Wraps only on API 26 and 27, never wraps twice and passes null straight through. On
        // those versions, unwrapCallback on the result gives back the original callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1 && !(callback instanceof WrappedCallback) && callback != null) {
            return new WrappedCallback(callback, textView);
        }
        return callback;
    }

    public static Transformer createXmlTransformer(String encoding) throws TransformerConfigurationException {
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty("method", "xml");
        transformer.setOutputProperty("indent", "yes");
        // The indent-amount key is an extension property of the Apache-based transformer and sets
        // indentation to two spaces.
        transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
        // Without an encoding, the transformer keeps its default output encoding.
        if (encoding != null) {
            transformer.setOutputProperty("encoding", encoding);
        }
        return transformer;
    }

    public static String documentToString(Document document, String encoding) throws IOException, TransformerException {
        StringWriter stringWriter = new StringWriter();
        // Serializes the whole document into an in-memory buffer with the indented settings above.
        createXmlTransformer(encoding).transform(new DOMSource(document), new StreamResult(stringWriter));
        return stringWriter.toString();
    }

    public static void resolveParentConstraints(ConstraintContainer rootContainer, ConstraintSolver solver, LayoutWidget widget) {
        // Both resolution markers are reset to -1 first, so an axis that doesn't qualify below
        // stays marked unresolved.
        widget.horizontalResolution = -1;
        widget.verticalResolution = -1;
        // Applies only when the parent's behavior on this axis isn't 2 and the widget's is 4; the
        // widget's edges are then pinned by equalities to the parent's edges, inset by its
        // margins. With parent width 300 and margins 10 and 20, the left anchor is 10, the right
        // is 280 and the width is 270. A minWidth of 300 raises the width to 300 while the right
        // equality stays at 280.
        if (rootContainer.dimensionBehaviors[0] != 2 && widget.dimensionBehaviors[0] == 4) {
            int left = widget.leftAnchor.margin;
            int right = rootContainer.getWidth() - widget.rightAnchor.margin;
            widget.leftAnchor.variable = solver.createVariable(widget.leftAnchor);
            widget.rightAnchor.variable = solver.createVariable(widget.rightAnchor);
            solver.addEquality(widget.leftAnchor.variable, left);
            solver.addEquality(widget.rightAnchor.variable, right);
            widget.horizontalResolution = 2;
            widget.x = left;
            int width = right - left;
            widget.width = width;
            int minWidth = widget.minWidth;
            if (width < minWidth) {
                widget.width = minWidth;
            }
        }
        // The vertical axis repeats the same steps with the top and bottom anchors and minHeight.
        if (rootContainer.dimensionBehaviors[1] != 2 && widget.dimensionBehaviors[1] == 4) {
            int top = widget.topAnchor.margin;
            int bottom = rootContainer.getHeight() - widget.bottomAnchor.margin;
            widget.topAnchor.variable = solver.createVariable(widget.topAnchor);
            widget.bottomAnchor.variable = solver.createVariable(widget.bottomAnchor);
            solver.addEquality(widget.topAnchor.variable, top);
            solver.addEquality(widget.bottomAnchor.variable, bottom);
            // The baseline anchor is pinned to top plus baselineDistance only when the widget has
            // a positive baseline distance or is GONE.
            if (widget.baselineDistance > 0 || widget.visibility == View.GONE) {
                widget.baselineAnchor.variable = solver.createVariable(widget.baselineAnchor);
                solver.addEquality(widget.baselineAnchor.variable, widget.baselineDistance + top);
            }
            widget.verticalResolution = 2;
            widget.y = top;
            int height = bottom - top;
            widget.height = height;
            int minHeight = widget.minHeight;
            if (height < minHeight) {
                widget.height = minHeight;
            }
        }
    }

    public static MenuItem addMenuItem(Context context, Menu menu, CharSequence title, Drawable icon, Callable<MenuItem> clickHandler) {
        // Group, id and order are all 0, so items added this way can't be told apart by id.
        MenuItem item = menu.add(0, 0, 0, title);
        // A null handler or icon simply leaves that part unset.
        if (clickHandler != null) {
            item.setOnMenuItemClickListener(new CallableMenuClickListener(context, clickHandler));
        }
        if (icon != null) {
            item.setIcon(icon);
        }
        return item;
    }

    public static Element findElementPath(Node node, String... tagParts) {
        // Each name selects the first matching direct child of the previous match. A missing step
        // throws from findChildElement, and an empty path returns the starting node cast to
        // Element.
        for (String part : tagParts) {
            node = findChildElement(node, part);
        }
        return (Element) node;
    }

    public static Element findChildElement(Node node, String tagName) {
        // Only direct children are searched, never deeper descendants, and the first child with
        // the exact tag name wins.
        NodeList childNodes = node.getChildNodes();
        for (int j = 0; j < childNodes.getLength(); j++) {
            Node child = childNodes.item(j);
            if ((child instanceof Element) && ((Element) child).getTagName().equals(tagName)) {
                return (Element) child;
            }
        }
        // Throwing null raises a NullPointerException. The OrNull, Long and Double readers and
        // ensureElementPath catch it as the signal for a missing child.
        throw null;
    }

    public static LinkedList childElementsByTag(Node node, String tagName) {
        // Holds every matching direct child in document order, and stays empty when none match.
        LinkedList elements = new LinkedList();
        NodeList childNodes = node.getChildNodes();
        for (int j = 0; j < childNodes.getLength(); j++) {
            Node child = childNodes.item(j);
            if ((child instanceof Element) && ((Element) child).getTagName().equals(tagName)) {
                elements.add((Element) child);
            }
        }
        return elements;
    }

    /**
     * Walks every name but the last, creating any missing intermediate element; the last name is
     * always appended as a new element, even if one exists. For path a, b, c under an empty
     * parent, a and then b are created and c is appended under b, while a second call finds a and
     * b and appends a second c. An empty path fails with an out-of-bounds index.
     */
    public static Element ensureElementPath(Document doc, Node node, String... tagPath) {
        for (int i = 0; i < tagPath.length - 1; i++) {
            try {
                node = findChildElement(node, tagPath[i]);
            } catch (Exception unused) {
                // A recursive call with a single name skips the loop and appends that element to
                // node, and the new element becomes the current node.
                node = ensureElementPath(doc, node, tagPath[i]);
            }
        }
        return (Element) node.appendChild(doc.createElement(tagPath[tagPath.length - 1]));
    }

    public static Document parseXml(String content) throws IOException, ParserConfigurationException, SAXException {
        StringReader reader = new StringReader(content);
        // A default factory isn't namespace-aware, so the tag names compared by the finders
        // include any prefix.
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        DocumentBuilder builder = factory.newDocumentBuilder();
        return builder.parse(new InputSource(reader));
    }

    public static void observeWithConfig(ListenableFutureHolder future, ConfigType config, ResultCallback2 callback, boolean flag) {
        // Does nothing at all while the config flag is off. Otherwise the listener is registered
        // on the wrapped future and runs on the shared executor.
        if (!((Boolean) ConfigFlags.observeFlag.get()).booleanValue()) {
            return;
        }
        ListenableFutureHolder wrapped = ForwardingFutureBase.wrap(future);
        // The callback settings travel in a FutureCallbackConfig, which is handed to
        // ObservableWrapper together with the wrapped future.
        FutureCallbackConfig builder = new FutureCallbackConfig();
        builder.config = config;
        builder.callback = callback;
        builder.flag = flag;
        wrapped.addListener(new ObservableWrapper(wrapped, 0, builder), SchedulerHolder.executor);
    }

    public static void observeOnce(ListenableFutureHolder future, ResultCallback2 callback) {
        // Same gating as observeWithConfig, but the callback is wrapped in a ResultConsumer
        // instead of carrying a config and a flag.
        if (!((Boolean) ConfigFlags.observeFlag.get()).booleanValue()) {
            return;
        }
        ListenableFutureHolder wrapped = ForwardingFutureBase.wrap(future);
        wrapped.addListener(new ObservableWrapper(wrapped, 0, new ResultConsumer(22, callback)), SchedulerHolder.executor);
    }

    public static final ExecutorService newBoundedThreadPool(boolean daemon) {
        ThreadFactoryImpl threadFactory = new ThreadFactoryImpl(daemon);
        // Pool size is the number of available processors minus one, clamped to 2..4. Eight cores
        // give min(7, 4) = 4, while two cores give 1, which is raised to 2.
        return Executors.newFixedThreadPool(Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)), threadFactory);
    }

    public static final Intent createBrowserIntent(Intent baseIntent, ResolveInfo resolveInfo) {
        // Copies the base intent so the caller's intent stays unchanged, then targets the resolved
        // activity explicitly.
        Intent intent = new Intent(baseIntent);
        intent.setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
        return intent;
    }

    /**
     * Fills browserInfos with every activity matching the intent. Returns the system's default
     * resolution only when its activity name is among those matches, and null otherwise.
     */
    public static final ResolveInfo findDefaultBrowser(Intent browserIntent, ArrayList<ResolveInfo> browserInfos, Context context) {
        ResolveInfo defaultInfo = null;
        try {
            PackageManager pm = context.getPackageManager();
            // Without a package manager, nothing is added to the list.
            if (pm == null) {
                return null;
            }
            List<ResolveInfo> allActivities = pm.queryIntentActivities(browserIntent, PackageManager.MATCH_DEFAULT_ONLY);
            ResolveInfo resolveInfo = pm.resolveActivity(browserIntent, PackageManager.MATCH_DEFAULT_ONLY);
            if (allActivities != null && resolveInfo != null) {
                for (int i = 0; i < allActivities.size(); i++) {
                    ResolveInfo info = allActivities.get(i);
                    if (resolveInfo.activityInfo.name.equals(info.activityInfo.name)) {
                        defaultInfo = resolveInfo;
                        break;
                    }
                }
            }
            // If the query returned null, this throws; the catch below then reports it, the list
            // stays unchanged and null is returned.
            browserInfos.addAll(allActivities);
        } catch (Throwable th) {
            // Errors are reported with this method's label and swallowed, and the result is
            // whatever was found before the failure.
            zzu.zzo().h("OpenSystemBrowserHandler.getDefaultBrowserResolverForIntent", th);
        }
        return defaultInfo;
    }

    public static String getElementText(Node node, String... parts) {
        // Throws when a path step is missing or the element has no child. Only the first child's
        // value is read, and that value is null when the child is an element rather than text.
        return findElementPath(node, parts).getFirstChild().getNodeValue();
    }

    public static String getElementTextOrNull(Node node, String... parts) {
        try {
            // Any failure along the path or in reading the first child yields null.
            return findElementPath(node, parts).getFirstChild().getNodeValue();
        } catch (Exception unused) {
            return null;
        }
    }

    public static Long getElementLong(Node node, String... parts) {
        try {
            String text = findElementPath(node, parts).getFirstChild().getNodeValue();
            // Non-numeric text yields null, the same as a missing element.
            long value = Long.parseLong(text);
            return value;
        } catch (Exception unused) {
            return null;
        }
    }

    public static Double getElementDouble(Node node, String... parts) {
        try {
            String nodeValue = findElementPath(node, parts).getFirstChild().getNodeValue();
            // Double.parseDouble accepts forms such as 1.0E7, which appendDoubleElement can write,
            // so values round-trip through these two helpers.
            double value = Double.parseDouble(nodeValue);
            return value;
        } catch (Exception unused) {
            return null;
        }
    }

    public static Element appendTextElement(String value, Document document, Element parent, String... tagPath) {
        // ensureElementPath always appends a new last element, so repeated calls add sibling
        // elements rather than replacing the text.
        Element element = ensureElementPath(document, parent, tagPath);
        element.appendChild(document.createTextNode(value));
        return element;
    }

    public static void appendDoubleElement(double value, Document doc, Element parent, String... tagPath) {
        // Double.toString switches to scientific notation from 10^7 upward, so 12345678.0 is
        // written as 1.2345678E7.
        appendTextElement(Double.toString(value), doc, parent, tagPath);
    }

    /**
     * Accepts 0-9, a-f and A-F through ranges whose exclusive ends are the next characters: ':'
     * after '9', and 'g' or 'G' after 'f' or 'F'. Subtracting 48, 87 or 55 maps '0' to 0, 'a' (97)
     * to 10 and 'A' (65) to 10, so 'c' gives 99 - 87 = 12. Any other character throws
     * IllegalArgumentException.
     */
    public static final int hexCharToInt(char ch) {
        if ('0' <= ch && ch < ':') {
            return ch - 48;
        }
        if ('a' <= ch && ch < 'g') {
            return ch - 87;
        }
        if ('A' <= ch && ch < 'G') {
            return ch - 55;
        }
        throw new IllegalArgumentException("Unexpected hex digit: " + ch);
    }

    /**
     * Interpolates a value from ElevationGrid at a latitude and longitude. Longitude is shifted
     * into 0..360 and scaled to a fractional column. Latitude maps to (90 - latitude) / 180 of the
     * row range, so row 0 is latitude 90 and the last row is -90; latitude 45 gives 0.25, and with
     * R rows the row position is 0.25·(R - 1).
     */
    public static double geoidHeight(double latitude, double longitude) {
        int[] dimensions = new int[2];
        dimensions[1] = 4;
        dimensions[0] = 4;
        double[][] samples = (double[][]) Array.newInstance(double.class, dimensions);
        double columnIndex = (longitude >= 0.0 ? longitude : longitude + 360.0) / 360.0 * ElevationGrid.columns.intValue();
        double latitudeNormalized = (180.0 - (latitude + 90.0)) / 180.0;
        double rowIndexFloat = (ElevationGrid.rows.intValue() - 1) * latitudeNormalized;
        int leftColumn = (int) Math.round(Math.floor(columnIndex));
        // The row is rounded up, so the chosen top row lies at or south of the latitude, while the
        // column is rounded down.
        int topRow = (int) Math.round(Math.ceil(rowIndexFloat));
        double elevation;
        // This range keeps all four rows, topRow-2 through topRow+1, inside the grid; rows near
        // either pole take the bilinear branch.
        if (topRow >= 2 && topRow < ElevationGrid.rows.intValue() - 1) {
            // bicubic interpolation over the surrounding 4x4 grid samples
            int x = 0;
            // Rows from topRow+1 down to topRow-2 fill the second index and columns leftColumn-1
            // to leftColumn+2 fill the first, so the array is samples[column][row]. Columns past
            // either edge wrap around, as longitude does.
            for (int row = topRow + 1; row >= topRow - 2; row--) {
                int col = leftColumn - 1;
                int y = 0;
                while (col <= leftColumn + 2) {
                    int columns = ElevationGrid.columns;
                    int wrappedColumn = col >= columns ? col - columns : col < 0 ? columns + col : col;
                    samples[y][x] = ElevationGrid.valueAt(row, wrappedColumn);
                    col++;
                    y++;
                }
                x++;
            }
            double latitudeStep = 180.0 / (ElevationGrid.rows.intValue() - 1);
            double longitudeStep = 360.0 / ElevationGrid.columns.intValue();
            double longitudeStart = leftColumn * 360.0 / ElevationGrid.columns.intValue();
            // u is the fraction of a column step past leftColumn's longitude, whose start is moved
            // to the negative side above 180 to match longitudes given in -180..180. t is the
            // fraction of a row step north of topRow's latitude, 90 - topRow·step.
            double u = (longitude - (longitudeStart >= 180.0 ? longitudeStart - 360.0 : longitudeStart)) / longitudeStep;
            double t = (latitude - (180.0 - topRow * 180.0 / (ElevationGrid.rows.intValue() - 1) - 90.0)) / latitudeStep;
            SplineSolver splineSolver = new SplineSolver(samples);
            double[] cubic = splineSolver.cubicTerms;
            // Together these lines evaluate C(t) + u(L(t) + u(Q(t) + u·K(t))) from the solver's
            // four coefficient groups, each group a cubic in t by Horner's rule.
            double cubicPart = (((cubic[0] * t + cubic[1]) * t + cubic[2]) * t + cubic[3]) * u;
            double[] quadratic = splineSolver.quadraticTerms;
            double quadraticPart = (((quadratic[0] * t + quadratic[1]) * t + quadratic[2]) * t + quadratic[3] + cubicPart) * u;
            double[] linear = splineSolver.linearTerms;
            double linearPart = (((linear[0] * t + linear[1]) * t + linear[2]) * t + linear[3] + quadraticPart) * u;
            double[] constant = splineSolver.constantTerms;
            elevation = ((constant[0] * t + constant[1]) * t + constant[2]) * t + constant[3] + linearPart;
        } else {
            // bilinear interpolation near the edges of the grid
            double columnIndex2 = (longitude >= 0.0 ? longitude : longitude + 360.0) / 360.0 * ElevationGrid.columns.intValue();
            // Here both indexes are floored; the right column wraps modulo the column count, while
            // the next row doesn't wrap.
            double rowIndexFloat2 = latitudeNormalized * (ElevationGrid.rows.intValue() - 1);
            int column = (int) Math.round(Math.floor(columnIndex2));
            int row = (int) Math.round(Math.floor(rowIndexFloat2));
            int rightColumn = (column + 1) % ElevationGrid.columns.intValue();
            int nextRow = 1 + row;
            double v00 = ElevationGrid.valueAt(row, column);
            double v10 = ElevationGrid.valueAt(nextRow, column);
            double v01 = ElevationGrid.valueAt(row, rightColumn);
            double v11 = ElevationGrid.valueAt(nextRow, rightColumn);
            // fx and fy are the fractional distances past the chosen column and row. With fx 0.25
            // and fy 0.5, the weights are 0.375 for v00 and v10 and 0.125 for v01 and v11, always
            // summing to 1.
            double fx = columnIndex2 - (int) columnIndex2;
            double fy = rowIndexFloat2 - (int) rowIndexFloat2;
            double gx = 1.0 - fx;
            double gy = 1.0 - fy;
            elevation = v11 * (fx * fy) + (v01 * (gy * fx) + (v10 * (gx * fy) + v00 * (gx * gy)));
        }
        return elevation;
    }

    public static boolean hasFlags(int value, int flags) {
        // True only when every bit of flags is set in value: 0b110 with 0b100 is true, 0b101 with
        // 0b010 is false, and flags 0 is always true.
        return (value & flags) == flags;
    }

    public static ContextHelper createDialogBuilder(Context context) {
        Context baseContext = ContextUnwrapper.unwrap(context);
        // The type check unwraps the already unwrapped context once more, while the builder
        // receives the once-unwrapped context.
        if (ContextUnwrapper.unwrap(baseContext) instanceof ContextWrapperBase) {
            return new ContextHelperNew(baseContext, false);
        }
        return new DelegatingWrapper(baseContext, 3, (byte) 0);
    }

    /**
     * Makes the same choice as the one-argument form, passing the theme resource to whichever
     * builder is picked.
     */
    public static ContextHelper createDialogBuilder(Context context, int themeResId) {
        Context baseContext = ContextUnwrapper.unwrap(context);
        if (ContextUnwrapper.unwrap(baseContext) instanceof ContextWrapperBase) {
            return new ContextHelperNew(baseContext, themeResId, false);
        }
        return new DelegatingWrapper(baseContext, themeResId);
    }

    // lazily created, double-checked shared instance
    public static PropertyHolder getInstance() {
        if (sharedInstance == null) {
            synchronized (ViewHelper.class) {
                if (sharedInstance == null) {
                    PropertyHolder newInstance = new PropertyHolder(4);
                    ((ObservableProperty) newInstance.property).setValue(Boolean.TRUE);
                    // Assigned only after the property is set, so the volatile write publishes a
                    // fully set up instance and other threads never see it mid-setup.
                    sharedInstance = newInstance;
                }
            }
        }
        return sharedInstance;
    }
}
