/*
 * Groups static helpers for screen geometry and orientation (diagonal size, large-screen test,
 * rotation, locking the current orientation) and for theme and resource lookups (styled
 * attributes, string fallback, complex colors). It also converts type references to Java classes,
 * merges slot factories and adds a default dispatcher, walks a lock-free linked list of segments,
 * and builds presenters and navigation menus based on orientation. The orientation and menu
 * helpers rely on getScreenOrientation and getDisplayMetrics, so changing either of those changes
 * every decision built on them. The class itself is abstract and leaves writeTo and contentLength
 * to subclasses.
 */
package gnss

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.Surface
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import java.io.IOException
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import org.xmlpull.v1.XmlPullParser

abstract class ResourceUtils {
    companion object {
        @JvmField val workPool = WorkPool(14)
        @JvmField val zeroCounter = CountHolder(0)
        /**
         * Sentinel that findSegment returns, in place of a segment, when it finds it in a next
         * link.
         */
        @JvmField val closedMarker = MarkerToken("CLOSED", 4)

        @JvmField var enabled = false

        /**
         * 获取屏幕对角线长度（英寸）。
         *
         * 使用 [DisplayMetrics.xdpi] 和 [DisplayMetrics.ydpi] 分别计算宽度和高度。
         *
         * @return 屏幕物理尺寸（英寸）
         */
        @JvmStatic
        fun getScreenDiagonalInches(context: Context): Float {
            val dm = getDisplayMetrics(context)
            // Width and height are each divided by the density of their own axis; for example,
            // 1080 by 2400 pixels at 400 dpi gives 2.7 and 6.0 inches, which is a diagonal of
            // about 6.58 inches.
            val widthInches = dm.widthPixels / dm.xdpi
            val heightInches = dm.heightPixels / dm.ydpi
            return kotlin.math.sqrt((widthInches * widthInches + heightInches * heightInches).toDouble()).toFloat()
        }

        /**
         * 判断是否为大屏设备。
         *
         * 若为分屏/画中画模式，以屏幕尺寸不小于 6 英寸为判断依据；
         * 否则以 [Configuration.SCREENLAYOUT_SIZE_LARGE] 及以上为判断依据。
         */
        @JvmStatic
        fun isLargeScreen(context: Context): Boolean {
            // Only an Activity can report multi-window or picture-in-picture mode; any other
            // context goes straight to the configuration check.
            val isInMultiWindow = context is Activity && (context.isInMultiWindowMode || context.isInPictureInPictureMode)
            if (isInMultiWindow) {
                return getScreenDiagonalInches(context) >= 6f
            }
            // The infix and binds tighter than >=, so the size bits are masked before the
            // comparison; only the LARGE and XLARGE size classes pass, while undefined, small and
            // normal fail.
            return context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE
        }

        /**
         * 通过共享的 drawable 管理器加载 drawable。
         *
         * @param context   上下文
         * @param drawableRes drawable resource ID
         * @return 加载好的 [Drawable]
         */
        @JvmStatic
        fun loadDrawable(context: Context, drawableRes: Int): Drawable? {
            return DrawableManager.get().getDrawable(context, drawableRes)
        }

        /** 将 [Jb] 解析为对应的 [Class] 对象。 */
        @JvmStatic
        fun toJavaClass(jb: Jb): Class<*> {
            return jb.jClass() as Class<*>
        }

        /** 将 [TypeReference] 解析为包装类型的 [Class]。 */
        @JvmStatic
        fun toWrapperClass(type: TypeReference): Class<*> {
            // The cast throws ClassCastException for a type that is not a ClassRef. Non-primitive
            // classes are returned unchanged, and primitives are mapped by name, for example int
            // to Integer and void to Void.
            var klass = (type as ClassRef).jClass()
            if (!klass.isPrimitive) return klass
            klass = when (klass.name) {
                "boolean" -> java.lang.Boolean::class.java
                "char" -> java.lang.Character::class.java
                "byte" -> java.lang.Byte::class.java
                "short" -> java.lang.Short::class.java
                "int" -> java.lang.Integer::class.java
                "float" -> java.lang.Float::class.java
                "long" -> java.lang.Long::class.java
                "double" -> java.lang.Double::class.java
                "void" -> java.lang.Void::class.java
                else -> klass
            }
            return klass
        }

        @JvmStatic
        fun getDisplayMetrics(context: Context): DisplayMetrics {
            return context.resources.displayMetrics
        }

        @JvmStatic
        fun getActivityDisplayMetrics(activity: Activity): DisplayMetrics {
            return activity.resources.displayMetrics
        }

        @Suppress("DEPRECATION")
        @JvmStatic
        fun getDisplayRotation(context: Context): Int {
            // An Activity uses its own window manager, and any other context requests the window
            // service. The result is one of the Surface.ROTATION_ values; defaultDisplay is
            // deprecated, which is why the warning is suppressed.
            return when (context) {
                is Activity -> context.windowManager.defaultDisplay
                else -> (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
            }.rotation
        }

        @JvmStatic
        fun foldContexts(scope: TaskScope, added: SlotFactory): SlotFactory {
            // The scope's context and the added factory are each tested with the anyMatch fold.
            val scopeContext = scope.getContext()
            val scopeMatches = scopeContext.fold(false, FoldOperation.anyMatch) as Boolean
            val addedMatches = added.fold(false, FoldOperation.anyMatch) as Boolean
            // When neither side matches, the two are joined directly. Otherwise the scope context
            // is refolded from an empty set and joined with the added factory, which is itself
            // refolded with merge if it matched.
            val combined = if (!scopeMatches && !addedMatches) scopeContext.plus(added)
            else {
                val folded = (scopeContext.fold(EmptySlots.INSTANCE, FoldOperation(2, 8)) as SlotFactory)
                folded.plus(if (addedMatches) added.fold(EmptySlots.INSTANCE, FoldOperation.merge) as SlotFactory else added)
            }
            val defaultDispatcher = Dispatching.defaultDispatcher
            // The default dispatcher is added unless the result already is that dispatcher or
            // already holds an element under InterceptorKeys.KEY, so an interceptor that is
            // already present stays the only one.
            return if (combined !== defaultDispatcher && combined.get(InterceptorKeys.KEY) == null) combined.plus(defaultDispatcher) else combined
        }

        @JvmStatic
        fun obtainStyledAttributes(resources: Resources, theme: Resources.Theme?, attrs: AttributeSet, R_Styleable: IntArray): TypedArray {
            // Without a theme, attributes are read from the resources alone and theme references
            // are not resolved. With a theme, both the default style attribute and the default
            // style resource are 0, so no default style contributes.
            return if (theme == null) resources.obtainAttributes(attrs, R_Styleable)
                   else theme.obtainStyledAttributes(attrs, R_Styleable, 0, 0)
        }

        /** 读取字符串属性，优先从 [preAttrIdx] 获取，为空则回退到 [postAttrIdx]。 */
        @JvmStatic
        fun getStringOrFallback(array: TypedArray, preAttrIdx: Int, postAttrIdx: Int): String? {
            // Only a null from the first index triggers the fallback.
            return array.getString(preAttrIdx) ?: array.getString(postAttrIdx)
        }

        @JvmStatic
        fun resetCaller(continuation: ResumeTarget, context: SlotFactory) {
            // Returns at once unless the continuation is a StackFrame. When the context holds an
            // element under DebugKeys.key, the loop follows callerFrame from the continuation
            // until it returns null.
            if (continuation !is StackFrame) return
            if (context.get(DebugKeys.key) != null) {
                var frame: StackFrame? = continuation
                do {
                    frame = frame?.callerFrame()
                } while (frame != null)
            }
        }

        @JvmStatic
        fun registerWithTag(future: ListenableFutureHolder, tag: String?) {
            // The listener pairs the future with a TagTask for the tag and runs on
            // ExecutorHolders.direct; the tag may be null.
            val task = TagTask(tag, 4)
            val executor = ExecutorHolders.direct
            future.addListener(ListenerTask(future, 0, task), executor)
        }

        @JvmStatic
        @Throws(InvalidDataException::class)
        fun checkCondition(message: String?, condition: Boolean) {
            // A false condition throws an InvalidDataException built from a null first argument
            // and the message; a true condition returns normally.
            if (!condition) {
                throw InvalidDataException.create(null, message)
            }
        }

        /** 从 [start] 开始沿链表查找 id 不小于 [id] 且未被移除的段，必要时创建新段。 */
        @JvmStatic
        fun findSegment(start: ListSegment, id: Long): Any? {
            // Example: starting at segment 3 and looking for id 5 with no successors, segment 4 is
            // created and linked, then segment 5, which is returned.
            var segment = start
            val creator = SegmentCreator.INSTANCE
            while (true) {
                val segmentId = segment.id
                // A removed segment is skipped even if its id is already large enough.
                if (segmentId >= id && !segment.isRemoved()) {
                    return segment
                }
                val next = ListNode.nextUpdater.get(segment)
                // When a next link holds closedMarker, the marker itself is returned, so callers
                // must check for it before treating the result as a segment.
                if (next === closedMarker) {
                    return closedMarker
                }
                val nextSegment = next as ListSegment?
                if (nextSegment != null) {
                    segment = nextSegment
                    continue
                }
                // The new segment gets the next id and the current segment as its predecessor.
                val created = creator.invoke(segmentId + 1L, segment) as ListSegment
                var updater: AtomicReferenceFieldUpdater<ListNode, Any?>
                // If another thread links a successor first, the compare-and-set fails, the loop
                // ends because next is no longer null, and the outer loop moves on to that
                // successor; the segment created here is dropped.
                do {
                    updater = ListNode.nextUpdater
                    // Links the new segment only if next is still null. If the current segment was
                    // removed in the meantime, remove is called on it again after the link
                    // succeeds.
                    if (updater.compareAndSet(segment, null, created)) {
                        if (segment.isRemoved()) {
                            segment.remove()
                        }
                        segment = created
                        break
                    }
                } while (updater.get(segment) == null)
            }
        }

        /** 若主题中 [attr] 能解析到资源则返回 [attr]，否则返回 [fallback]。 */
        @JvmStatic
        fun resolveAttrOrDefault(context: Context, attr: Int, fallback: Int): Int {
            val value = TypedValue()
            // resolveRefs is true, so a chain of references is followed to its end.
            context.theme.resolveAttribute(attr, value, true)
            // resourceId stays 0 when the attribute is missing or resolves to an inline value, so
            // both cases return fallback. On success the method returns the attribute itself, not
            // the resolved id.
            if (value.resourceId != 0) {
                return attr
            }
            return fallback
        }

        @JvmStatic
        fun getViewVisibilityIssue(v: View): String? {
            // Attachment is checked first, so a detached view reports notAttached whatever its
            // visibility is.
            if (!v.isAttachedToWindow) return "notAttached"
            return when (v.visibility) {
                View.GONE -> "viewGone"
                View.INVISIBLE -> "viewInvisible"
                // A VISIBLE view with alpha 0 reports viewAlphaZero; a null result means the view
                // is attached, VISIBLE and has non-zero alpha.
                View.VISIBLE -> if (v.alpha == 0f) "viewAlphaZero" else null
                else -> "viewNotVisible"
            }
        }

        /**
         * 从属性集合中加载ComplexColor
         *
         * @param array 属性集合
         * @param parser XML 解析器
         * @param theme 主题
         * @param attr 属性名
         * @param index 属性索引
         */
        @JvmStatic
        fun loadComplexColor(
            array: TypedArray,
            parser: XmlPullParser,
            theme: Resources.Theme?,
            attr: String,
            index: Int
        ): ComplexColorValue {
            // If the attribute is not in the android namespace, nothing is read from the array and
            // the default value is returned.
            if (hasAndroidAttribute(attr, parser)) {
                val value = TypedValue()
                array.getValue(index, value)
                // Color literals are returned straight from value.data without inflation.
                if (value.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT) return ComplexColorValue(value.data, 3, null, null)
                val resources = array.resources
                val resourceId = array.getResourceId(index, 0)
                try {
                    // Any other value is treated as a resource reference and inflated with the
                    // theme. An exception is logged and, like a null result, falls through to the
                    // default value.
                    ComplexColorValue.inflate(resources, resourceId, theme)
                } catch (e: Exception) {
                    Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e)
                    null
                }?.let { return it }
            }
            // The default, returned for missing or failed colors, has data 0 and both trailing
            // arguments null.
            return ComplexColorValue(0, 3, null, null)
        }

        /**
         * 检查XML解析器是否包含指定的Android属性。
         *
         * @param name 属性名称
         * @param parser XML 解析器
         * @return 是否包含属性
         */
        @JvmStatic
        fun hasAndroidAttribute(name: String, parser: XmlPullParser): Boolean {
            // Only attributes in the android namespace count; an attribute with the same name but
            // no prefix or another namespace gives false.
            return parser.getAttributeValue(
                "http://schemas.android.com/apk/res/android",
                name
            ) != null
        }

        /** 将屏幕方向锁定为当前方向（含反向）。 */
        @JvmStatic
        fun setAdaptiveOrientation(activity: Activity) {
            val orientation = getScreenOrientation(activity)
            val rotation = getDisplayRotation(activity)
            // A landscape configuration at rotation 0 or 180, or a portrait one at rotation 90 or
            // 270, means the device's natural orientation is landscape. Otherwise it is portrait.
            val naturalOrientation =
                if (((rotation != Surface.ROTATION_0 && rotation != Surface.ROTATION_180) || orientation != Configuration.ORIENTATION_LANDSCAPE) && ((rotation != Surface.ROTATION_90 && rotation != Surface.ROTATION_270) || orientation != Configuration.ORIENTATION_PORTRAIT)) Configuration.ORIENTATION_PORTRAIT else Configuration.ORIENTATION_LANDSCAPE
            val currentOrientation = getScreenOrientation(activity)
            val currentRotation = getDisplayRotation(activity)
            // Example: a portrait-natural phone held in landscape locks to
            // SCREEN_ORIENTATION_LANDSCAPE at rotation 90 and to REVERSE_LANDSCAPE at rotation
            // 270; held upside down in portrait at rotation 180, it locks to REVERSE_PORTRAIT.
            activity.requestedOrientation = if (naturalOrientation == Configuration.ORIENTATION_PORTRAIT) {
                if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                    if (currentRotation == Surface.ROTATION_180) ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                } else {
                    if (currentRotation == Surface.ROTATION_270) ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }
            } else if (currentOrientation != Configuration.ORIENTATION_LANDSCAPE) {
                // On a landscape-natural device, portrait at rotation 90 gives REVERSE_PORTRAIT,
                // and in the branch below, landscape at rotation 180 gives REVERSE_LANDSCAPE.
                if (currentRotation == Surface.ROTATION_90) ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                if (currentRotation == Surface.ROTATION_180) ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }

        /**
         * 获取当前屏幕方向。
         *
         * @return 当前的屏幕方向，可能的值为：
         * - Configuration.ORIENTATION_LANDSCAPE 横屏
         * - Configuration.ORIENTATION_PORTRAIT 竖屏
         */
        @JvmStatic
        fun getScreenOrientation(context: Context): Int {
            val orientation = context.resources.configuration.orientation
            // Any configuration value other than landscape or portrait, such as
            // ORIENTATION_UNDEFINED, falls back to comparing pixel sizes.
            if (orientation == Configuration.ORIENTATION_LANDSCAPE || orientation == Configuration.ORIENTATION_PORTRAIT) {
                return orientation
            }

            val displayMetrics = context.resources.displayMetrics
            // A square display counts as landscape.
            return if (displayMetrics.widthPixels >= displayMetrics.heightPixels) {
                Configuration.ORIENTATION_LANDSCAPE
            } else {
                Configuration.ORIENTATION_PORTRAIT
            }
        }

        /**
         * 根据屏幕方向创建自适应的表示层。
         *
         * @param content 页面内容
         * @return 创建的Presenter
         */
        @JvmStatic
        fun createAdaptivePresenter(
            context: Context,
            content: PageContent
        ): PageContent {
            // In portrait the pane presenter is passed before the content and the phone presenter
            // after it, both built with true; in landscape the two swap places and are built with
            // false.
            val adaptive = isPortrait(context)
            return if (adaptive) AdaptivePresenter(context, PanePresenter(context, true), content, PhonePresenter(context, true))
                   else AdaptivePresenter(context, PhonePresenter(context, false), content, PanePresenter(context, false))
        }

        /**
         * 判断当前是否处于横屏状态。
         *
         * @return 横屏返回 true，竖屏返回 false
         */
        @JvmStatic
        fun isLandscape(context: Context): Boolean {
            return getScreenOrientation(context) == Configuration.ORIENTATION_LANDSCAPE
        }

        @JvmStatic
        fun isPortrait(context: Context): Boolean {
            // getScreenOrientation returns only landscape or portrait, so this is exactly the
            // opposite of isLandscape.
            return !isLandscape(context)
        }

        /**
         * 为菜单创建导航视图：横屏使用侧边导航，竖屏使用底部导航。
         *
         * @param menuBuilder 用于填充菜单的回调
         * @param container 容器布局
         * @param visibleItemCount 可见菜单项数量
         * @return 构建完成的菜单容器
         */
        @JvmStatic
        fun createMenuView(
            context: Context,
            menuBuilder: MenuConsumer,
            container: FrameLayout,
            visibleItemCount: Int
        ): MenuContainer {
            val minimumHeight = 48f

            return if (isLandscape(context)) {
                // Height is converted from pixels to dp by dividing by density.
                val screenHeight = getDisplayMetrics(context).heightPixels / getDisplayMetrics(context).density
                val navigationStyle: Int
                // Available height is the screen height minus 64 dp and minus 15 percent of the
                // height, capped at 90 dp. The space needed is 56 dp per item, 12 dp between items
                // and 64 dp more. Example: at 411 dp with 5 items, 411 - 64 - 62 = 285 dp is
                // available against 392 dp needed, so style 2 is used; with 3 items only 256 dp is
                // needed, so style 1 is used.
                val actionHeight = screenHeight.toInt() - 64 - Math.min(90, Math.ceil(screenHeight * 0.15).toInt())
                val shouldFitActions = (visibleItemCount - 1) * 12 + visibleItemCount * 56 + 64
                // 可用高度足以按标准尺寸排下全部菜单项时使用样式 1，否则使用紧凑样式 2
                if (actionHeight >= shouldFitActions) {
                    navigationStyle = 1
                } else {
                    navigationStyle = 2
                }
                val menu = MenuViews.createRailView(context, navigationStyle)
                if (navigationStyle == 2) {
                    // The compact style starts with 48 dp items, no top or bottom item padding,
                    // and a minimum width equal to the item height.
                    val cellHeight = Math.round(DisplayUtil.dpToPx(context, minimumHeight))
                    menu.setItemMinimumHeight(cellHeight)
                    menu.setMinimumWidth(cellHeight)
                    menu.setItemPaddingTop(0)
                    menu.setItemPaddingBottom(0)
                }
                menu.setMenuGravity(Gravity.CENTER_VERTICAL)

                if (navigationStyle == 2) {
                    // If the height minus 32 dp, shared across all items, is below 48 dp, the
                    // items shrink to that share. For example, 411 dp with 10 items gives 37.9 dp
                    // each, while 5 items keep 48 dp.
                    val estimate = (getDisplayMetrics(context).heightPixels / getDisplayMetrics(context).density - 32f) / visibleItemCount
                    if (estimate < minimumHeight) {
                        menu.setItemMinimumHeight(DisplayUtil.dpToPx(context, estimate).toInt())
                    }
                }

                // The menu is filled only after its style and sizes are set.
                menuBuilder.accept(menu.menu)
                MenuContainer(context, 3, menu, container)
            } else {
                // Portrait always uses a bottom navigation view, whatever the item count.
                val menu = MenuViews.createBottomView(context, true)
                menuBuilder.accept(menu.menu)
                CompactMenuContainer(context, 4, menu, container)
            }
        }
    }

    /**
     * Each subclass writes its content to the sink and reports its size through contentLength; the
     * static helpers above use neither.
     */
    @Throws(IOException::class)
    abstract fun writeTo(sink: DataSink)

    abstract fun contentLength(): Long
}
