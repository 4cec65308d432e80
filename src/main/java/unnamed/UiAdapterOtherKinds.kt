package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BlendMode
import android.graphics.PorterDuff
import android.os.Build
import android.os.ParcelFileDescriptor
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.nio.Buffer
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.TreeMap
import java.util.concurrent.Executor

import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException

import kotlin.math.roundToInt

/**
 * Stateless implementation of several view, bitmap, cipher and encoder callbacks.
 * [viewType] selects which configuration flag [supply] returns.
 */
public class UiAdapterOtherKinds(
    @JvmField val viewType: Int,
) : ViewRendererFactory,
    Transformer3,
    ValueProvider,
    BitmapPool,
    Formatter,
    ProviderFactory,
    CipherProvider,
    ContextProvider,
    ResourceProvider,
    TypeFactory,
    ViewBinder,
    Recycler {
    /**
     * This matches the descriptor type made by openFileDescriptor and closed by closeDescriptor.
     */
    override fun getPlaceholderClass(): Class<*> {
        return ParcelFileDescriptor::class.java
    }

    override fun createView(defaultOptions: Rect2?, contentView: View?, parentModel: Any, status: String?, parent: ViewGroup, viewType: Int): MessageViewHolder2 {
        // parentModel must be a FormScreenDependencies. Any other object throws ClassCastException
        // before a holder is built.
        val dependencies = parentModel as FormScreenDependencies
        val adapter = dependencies.adapter
        val baseFormRepository = dependencies.baseFormRepository
        val internalActions = dependencies.internalActions
        // The when tests the viewType parameter, which shadows the constructor property of the
        // same name, so the instance's own viewType is not used here. Type 6 and any unlisted
        // number fall through to a plain MessageViewHolder.
        return when (viewType) {
            1 -> MessageViewHolder(defaultOptions, contentView)

            2 -> ChatMessageViewHolder(
                contentView, defaultOptions, adapter,
                baseFormRepository, dependencies.fileProviderAuthorities,
                internalActions, dependencies.mixPanelAnalytics,
            )

            3 -> SystemMessageViewHolder(contentView, defaultOptions, adapter, baseFormRepository, internalActions)
            4 -> MessageViewHolder(defaultOptions, contentView)

            5 -> ActionMessageViewHolder(defaultOptions, contentView)

            7 -> ChatWidgetMessageViewHolder(defaultOptions, contentView, adapter)

            8 -> MessageViewHolder(defaultOptions, contentView)

            9 -> ChatTradingWidgetViewHolder(defaultOptions, contentView, adapter)

            10 -> DeeplinkWidgetViewHolder(defaultOptions, contentView, adapter)
            11 -> WidgetFormViewHolder(contentView, adapter, dependencies.analyticsManager)
            12 -> ChatMessageViewHolder(
                contentView, defaultOptions, adapter,
                baseFormRepository, dependencies.fileProviderAuthorities,
                internalActions, dependencies.mixPanelAnalytics,
            )

            else -> MessageViewHolder(defaultOptions, contentView)
        }
    }

    override fun bindView(status: Boolean, errorState: Int, inputView: ViewGroup, recyclerView: View) {
        val inset: Int
        // Focus is cleared from the message field only when status is false.
        if (!status) {
            inputView.findViewById<EditText>(ViewResourceIds.chat_edit_message_view).clearFocus()
        }
        // When status is true, the margin is reduced by a 40 dp inset; unit 1 is
        // TypedValue.COMPLEX_UNIT_DIP. When status is false, the full errorState is used.
        if (status) {
            val displayMetrics = inputView.context.resources.displayMetrics
            inset = TypedValue.applyDimension(1, 40.0f, displayMetrics).roundToInt()
        } else {
            inset = 0
        }
        CompatUtils2.setTopBottomMargins(inputView, null, errorState - inset, 7)
    }

    override fun createBitmap(width: Int, height: Int, bitmapConfig: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, bitmapConfig)
    }

    /**
     * This allocates a new blank bitmap exactly as createBitmap does; no pixels are copied.
     */
    override fun createBitmapCopy(width: Int, height: Int, bitmapConfig: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, bitmapConfig)
    }

    override fun recycleBitmap(bitmap: Bitmap) {
        // The bitmap must not be drawn or read after this call.
        bitmap.recycle()
    }

    override fun setViewLabel(rootView: View, button: String) {
        val sendBtn = rootView.findViewById<View>(ViewResourceIds.chat_send_button)
        // Only opacity changes: half transparent while the label is empty, opaque otherwise. The
        // button's enabled state and click handling are left as they are.
        sendBtn.alpha = if (button.isEmpty()) 0.5f else 1.0f
    }

    override fun get(): Any {
        return Defaults.instance
    }

    public override fun onEventNoop(mode: Int, parameters: Serializable?) {}

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun getCipher(algorithm: String?, provider: Provider?): Any {
        // A null provider lets Cipher pick the first installed provider that supports the
        // algorithm.
        return when (provider) {
            null -> Cipher.getInstance(algorithm)
            else -> Cipher.getInstance(algorithm, provider)
        }
    }

    override fun onViewAttached(defaultOptions: Rect2?, rootView: View) {
        // Without options nothing is themed. Every color below falls back to white when
        // resolveColor yields null.
        defaultOptions ?: return
        // All four states get the same color, so the tint stays the same whatever state the view
        // is in.
        val colorTextPrimary = arrayOf(
            intArrayOf(android.R.attr.state_enabled), intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_pressed),
        )
        val context = rootView.context
        // The safe call makes the sheet card optional. Every other lookup below casts to a
        // non-null type and throws if the layout lacks that id.
        rootView.findViewById<MaterialCardView?>(ViewResourceIds.cardSheetBg)?.apply {
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 16 is scaled by display density and
            // rounded to whole pixels.
            val cornerRadiusPx = TypedValue.applyDimension(
                1, 16.0f, context.resources.displayMetrics,
            ).roundToInt().toFloat()
            val builder = shapeAppearanceModel.f()
            builder.h(cornerRadiusPx)
            builder.j(cornerRadiusPx)
            shapeAppearanceModel = builder.a()
            setCardBackgroundColor(
                AppUtils2.resolveColor(context, defaultOptions.backgroundColor)
                    ?: ColorResources.getColor(context, ColorIds.white),
            )
        }
        (rootView.findViewById<View>(ViewResourceIds.camera_button_title) as TextView).setTextColor(
            AppUtils2.resolveColor(context, defaultOptions.textColor)
                ?: ColorResources.getColor(context, ColorIds.white),
        )
        (rootView.findViewById<View>(ViewResourceIds.gallery_button_title) as TextView).setTextColor(
            AppUtils2.resolveColor(context, defaultOptions.textColor)
                ?: ColorResources.getColor(context, ColorIds.white),
        )
        (rootView.findViewById<View>(ViewResourceIds.document_button_title) as TextView).setTextColor(
            AppUtils2.resolveColor(context, defaultOptions.textColor)
                ?: ColorResources.getColor(context, ColorIds.white),
        )
        (rootView.findViewById<View>(ViewResourceIds.camera_button_wrapper) as CardView).setCardBackgroundColor(
            AppUtils2.resolveColor(context, defaultOptions.surfaceColor)
                ?: ColorResources.getColor(context, ColorIds.white),
        )
        (rootView.findViewById<View>(ViewResourceIds.gallery_button_wrapper) as CardView).setCardBackgroundColor(
            AppUtils2.resolveColor(context, defaultOptions.surfaceColor)
                ?: ColorResources.getColor(context, ColorIds.white),
        )
        (rootView.findViewById<View>(ViewResourceIds.document_button_wrapper) as CardView).setCardBackgroundColor(
            AppUtils2.resolveColor(context, defaultOptions.surfaceColor)
                ?: ColorResources.getColor(context, ColorIds.white),
        )
        var idx = AppUtils2.resolveColor(context, defaultOptions.textColor)
            ?: ColorResources.getColor(context, BaseColorIds.white)
        ((rootView.findViewById<View>(ViewResourceIds.camera_button_img)) as ImageView).backgroundTintList = ColorStateList(
            colorTextPrimary, intArrayOf(idx, idx, idx, idx),
        )
        ((rootView.findViewById<View>(ViewResourceIds.gallery_button_img)) as ImageView).backgroundTintList = ColorStateList(
            colorTextPrimary, intArrayOf(idx, idx, idx, idx),
        )
        ((rootView.findViewById<View>(ViewResourceIds.document_button_img)) as ImageView).backgroundTintList = ColorStateList(
            colorTextPrimary, intArrayOf(idx, idx, idx, idx),
        )
    }

    override fun onBitmapReleased(pool: BitmapPool?, bitmap: Bitmap?) {}

    /**
     * Types 2 and 12 share a layout, as they share a holder in createView. Types 1, 4, 6, 8 and
     * unknown types use the received-message layout.
     */
    override fun getLayoutForType(type: Int): Int {
        return when (type) {
            2 -> LayoutIds.item_file_received_line3
            3 -> LayoutIds.item_file_sent_line3
            5 -> LayoutIds.item_message_sent_line3
            7 -> LayoutIds.item_widget_received_line3
            9 -> LayoutIds.item_widget_form_received_trading_line3
            10 -> LayoutIds.item_widget_deeplink_line3
            11 -> LayoutIds.item_dynamic_trading_line3
            12 -> LayoutIds.item_file_received_line3
            else -> LayoutIds.item_message_received_line3
        }
    }

    override fun toReadOnlyBytes(value: ResourceHandle, type: TranscodeOptions): ResourceHandle {
        // The resource must hold an AnimatedDrawable whose frame loader is a FrameLoader; anything
        // else throws ClassCastException.
        val buffer = ((value.get() as AnimatedDrawable).state.frameLoader as FrameLoader).decoder.rawData.asReadOnlyBuffer()
        val slice: ArraySlice?
        if (!buffer.isReadOnly && buffer.hasArray()) {
            val array = buffer.array()
            val arrayOffset = buffer.arrayOffset()
            val limit = buffer.limit()
            slice = ArraySlice()
            slice.data = array
            slice.offset = arrayOffset
            slice.limit = limit
        } else {
            slice = null
        }
        val index: ByteArray
        // The backing array is handed out directly only when it covers exactly the buffer's data,
        // meaning offset 0 and a limit equal to its length. Otherwise the bytes are copied.
        if (slice != null && slice.offset == 0 && slice.limit == (slice.data as ByteArray).size) {
            index = buffer.array()
        } else {
            // Copy the buffer contents when its backing array cannot be used as-is.
            val byteBuffer = buffer.asReadOnlyBuffer()
            index = ByteArray(byteBuffer.limit())
            (byteBuffer as Buffer).position(0)
            byteBuffer.get(index)
        }
        return ByteArrayResource(index)
    }

    override fun onViewRecycled(defaultOptions: Rect2?, rootView: View) {
        defaultOptions ?: return
        val colorTextPrimary = arrayOf(
            intArrayOf(android.R.attr.state_enabled), intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_pressed),
        )
        val context = rootView.context
        rootView.setBackgroundColor(
            AppUtils2.resolveColor(context, defaultOptions.backgroundColor)
                ?: ColorResources.getColor(context, ColorIds.white),
        )
        val progressBar = rootView.findViewById<View>(ViewResourceIds.chat_loading_messages_progress) as ProgressBar
        val progressColor = AppUtils2.resolveColor(context, defaultOptions.textColor)
            ?: ColorResources.getColor(context, ColorIds.white)
        val drawable = progressBar.indeterminateDrawable
        // BlendMode filters need API 29, so older versions use the PorterDuff overload. prepare
        // runs before the tint is built.
        if (Build.VERSION.SDK_INT >= 29) {
            RenderUtils.prepare()
            drawable.colorFilter = RenderUtils.tint(progressColor, BlendMode.SRC_ATOP)
        } else {
            drawable.setColorFilter(progressColor, PorterDuff.Mode.SRC_ATOP)
        }
        (rootView.findViewById<View>(ViewResourceIds.chat_status_info_bar) as View).setBackgroundColor(
            AppUtils2.resolveColor(context, defaultOptions.surfaceColor)
                ?: ColorResources.getColor(context, ColorIds.white),
        )
        (rootView.findViewById<View>(ViewResourceIds.chat_status_info_bar) as ColorStatusBarIconTextInterface).setTextColor(
            AppUtils2.resolveColor(context, defaultOptions.textColor)
                ?: ColorResources.getColor(context, ColorIds.white),
        )
        (rootView.findViewById<View>(ViewResourceIds.chat_send_button_bg) as CardView).setCardBackgroundColor(
            AppUtils2.resolveColor(context, defaultOptions.sendButtonColor)
                ?: ColorResources.getColor(context, ColorIds.white),
        )
        (rootView.findViewById<View>(ViewResourceIds.chat_messages_recycler_view_bg) as View).setBackgroundColor(
            AppUtils2.resolveColor(context, defaultOptions.backgroundColor)
                ?: ColorResources.getColor(context, ColorIds.white),
        )
        (rootView.findViewById<View>(ViewResourceIds.chat_edit_message_view_wrapper) as CardView).setCardBackgroundColor(
            AppUtils2.resolveColor(context, defaultOptions.surfaceColor)
                ?: ColorResources.getColor(context, ColorIds.white),
        )
        (rootView.findViewById<View>(ViewResourceIds.plus_bottom_bg) as CardView).setCardBackgroundColor(
            AppUtils2.resolveColor(context, defaultOptions.surfaceColor)
                ?: ColorResources.getColor(context, ColorIds.white),
        )
        (rootView.findViewById<View>(ViewResourceIds.chat_messages_recycler_view) as RecyclerView).setBackgroundColor(
            AppUtils2.resolveColor(context, defaultOptions.backgroundColor)
                ?: ColorResources.getColor(context, ColorIds.white),
        )
        var idx = AppUtils2.resolveColor(context, defaultOptions.textColor)
            ?: ColorResources.getColor(context, ColorIds.white)
        ((rootView.findViewById<View>(ViewResourceIds.chat_attach_button_image)) as ImageView).backgroundTintList = ColorStateList(
            colorTextPrimary, intArrayOf(idx, idx, idx, idx),
        )
        AppUtils2.resolveColor(context, defaultOptions.textColor) ?: ColorResources.getColor(context, ColorIds.white)
        idx = AppUtils2.resolveColor(context, defaultOptions.textColor)
            ?: ColorResources.getColor(context, ColorIds.white)
        ((rootView.findViewById<View>(ViewResourceIds.chat_scroll_dawn_image)) as ImageView).imageTintList = ColorStateList(
            colorTextPrimary, intArrayOf(idx, idx, idx, idx),
        )
        (rootView.findViewById<View>(ViewResourceIds.chat_scroll_down_button) as CardView).setCardBackgroundColor(
            AppUtils2.resolveColor(context, defaultOptions.scrollButtonColor)
                ?: ColorResources.getColor(context, ColorIds.white),
        )
        (rootView.findViewById<View>(ViewResourceIds.linLayEnterMessage) as LinearLayout).setBackgroundColor(
            AppUtils2.resolveColor(context, defaultOptions.backgroundColor)
                ?: ColorResources.getColor(context, ColorIds.white),
        )
        (rootView.findViewById<View>(ViewResourceIds.chat_edit_message_view) as EditText).setTextColor(
            AppUtils2.resolveColor(context, defaultOptions.textColor)
                ?: ColorResources.getColor(context, ColorIds.white),
        )
        (rootView.findViewById<View>(ViewResourceIds.chat_edit_message_view) as EditText).setHintTextColor(
            AppUtils2.resolveColor(context, defaultOptions.hintColor)
                ?: ColorResources.getColor(context, ColorIds.white),
        )
        CompatUtils2.setViewMarginsDefault(rootView.findViewById<View>(ViewResourceIds.chat_attach_button), 8, null, 14)
        CompatUtils2.setViewMarginsDefault(rootView.findViewById<View>(ViewResourceIds.chat_edit_message_view_wrapper), null, 8, 11)
        // 0 is View.VISIBLE, so a themed screen always shows the send button.
        rootView.findViewById<View>(ViewResourceIds.chat_send_button).visibility = 0
    }

    public override fun onIntNoop(position: Int) {}
    public override fun onVoidNoop() {}
    override fun getViewTypeKey(): Int {
        return LayoutIds.sheet_fragment_choose_file_line3
    }

    override fun bindContent(defaultOptions: Rect2?, rootView: View, title: String?, onRightIconClick: Function0<*>?, onLeftIconClick: Function0<*>?, onAdditionalButtonClickListener: Function0<*>) {
        val context = rootView.context
        val backView = rootView.findViewById<ImageView>(ViewResourceIds.toolbarLeftIcon)
        val historyView = rootView.findViewById<ImageView>(ViewResourceIds.toolbarRightIcon)
        val toolbarTitleView = rootView.findViewById<TextView>(ViewResourceIds.toolbarTitle)
        toolbarTitleView.text = title
        backView.setOnClickListener { onLeftIconClick?.invoke() }
        historyView.setOnClickListener { onRightIconClick?.invoke() }
        // The title and click listeners are set before this check, so they apply even without
        // theme options; only the coloring is skipped. A null callback makes its click do nothing.
        defaultOptions ?: return
        val colorState = arrayOf(
            intArrayOf(android.R.attr.state_enabled), intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_pressed),
        )
        rootView.findViewById<View>(ViewResourceIds.chat_toolbar).setBackgroundColor(
            AppUtils2.resolveColor(context, defaultOptions.backgroundColor)
                ?: ColorResources.getColor(context, BaseColorIds.white),
        )
        toolbarTitleView.setTextColor(
            AppUtils2.resolveColor(context, defaultOptions.textColor)
                ?: ColorResources.getColor(context, BaseColorIds.white),
        )
        val color = AppUtils2.resolveColor(context, defaultOptions.textColor)
            ?: ColorResources.getColor(context, BaseColorIds.white)
        backView.backgroundTintList = ColorStateList(
            colorState, intArrayOf(color, color, color, color),
        )
        historyView.backgroundTintList = ColorStateList(
            colorState, intArrayOf(color, color, color, color),
        )
    }

    @Throws(FileNotFoundException::class)
    override fun openFileDescriptor(file: File): Any {
        // 268435456 is ParcelFileDescriptor.MODE_READ_ONLY. A missing file throws
        // FileNotFoundException.
        return ParcelFileDescriptor.open(file, 268435456)
    }

    public override fun transform(container: CacheProvider): Any {
        // This looks up the Executor registered under ExecutorQualifier. A missing or differently
        // typed entry throws.
        val key = QualifiedKey(ExecutorQualifier::class.java, Executor::class.java)
        val candidate = container.get(key) as Executor
        return ExecutorComponent(candidate)
    }

    public override fun createTreeMap(): Any {
        // There is no comparator, so keys must be mutually Comparable.
        return TreeMap<Any, Any>()
    }

    override fun getViewType(): Int {
        return LayoutIds.fragment_chat_trading_line3
    }

    public override fun onResetNoop() {}

    /**
     * descriptor must be a ParcelFileDescriptor, or the cast throws.
     */
    @Throws(IOException::class)
    override fun closeDescriptor(descriptor: Any) {
        (descriptor as ParcelFileDescriptor).close()
    }

    /**
     * Level 4 (info) and above are always logged. Debug and verbose also need Log.isLoggable to be
     * enabled for the "FirebaseCrashlytics" tag.
     */
    fun isLoggable(level: Int): Boolean =
        level >= 4 || Log.isLoggable("FirebaseCrashlytics", level)

    fun registerEncoders(registry: TypeAdapterRegistry) {
        val encoder = ReportBatchEncoder.INSTANCE
        val encoderRegistry = registry as EncoderRegistry
        // Each encoder is registered for a type and its matching Value type, so both serialize the
        // same way. registry must be an EncoderRegistry.
        encoderRegistry.registerSerializer(ReportBatch::class.java, encoder)
        encoderRegistry.registerSerializer(ReportBatchValue::class.java, encoder)
        val encoder2 = ReportRequestEncoder.INSTANCE
        encoderRegistry.registerSerializer(ReportRequest::class.java, encoder2)
        encoderRegistry.registerSerializer(ReportRequestValue::class.java, encoder2)
        val encoder3 = ClientDetailsEncoder.INSTANCE
        encoderRegistry.registerSerializer(ClientDetails::class.java, encoder3)
        encoderRegistry.registerSerializer(ClientDetailsValue::class.java, encoder3)
        val encoder4 = DeviceDetailsEncoder.INSTANCE
        encoderRegistry.registerSerializer(DeviceDetails::class.java, encoder4)
        encoderRegistry.registerSerializer(DeviceDetailsValue::class.java, encoder4)
        val encoder5 = ReportEventEncoder.INSTANCE
        encoderRegistry.registerSerializer(ReportEvent::class.java, encoder5)
        encoderRegistry.registerSerializer(ReportEventValue::class.java, encoder5)
        val encoder6 = ConnectionDetailsEncoder.INSTANCE
        encoderRegistry.registerSerializer(ConnectionDetails::class.java, encoder6)
        encoderRegistry.registerSerializer(ConnectionDetailsValue::class.java, encoder6)
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(manager: PackageManager, packageName: String): Array<Signature>? {
        // 64 is PackageManager.GET_SIGNATURES. signatures can still be null, hence the nullable
        // return.
        return manager.getPackageInfo(packageName, 64).signatures
    }

    fun logDebug(message: String?) {
        if (isLoggable(3)) {
            Log.d("FirebaseCrashlytics", message, null)
        }
    }

    fun logWarning(message: String?, exception: Exception?) {
        if (isLoggable(5)) {
            Log.w("FirebaseCrashlytics", message, exception)
        }
    }

    fun logVerbose(message: String?) {
        if (isLoggable(2)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
    }

    fun applyCardPadding(frameBounds: CallbackWrapper, radius: Float) {
        val delegate = frameBounds.background as ShadowState
        val card = frameBounds.cardView as CardView
        val useCompatPadding = card.useCompatPadding
        val preventCornerOverlap = card.preventCornerOverlap
        // The delegate is updated and redrawn only when the radius or a padding flag changed. This
        // avoids recomputing bounds and invalidating when nothing differs.
        if (radius != delegate.radius || delegate.useCompatPadding != useCompatPadding || delegate.preventCornerOverlap != preventCornerOverlap) {
            delegate.radius = radius
            delegate.useCompatPadding = useCompatPadding
            delegate.preventCornerOverlap = preventCornerOverlap
            delegate.updateBounds(null)
            delegate.invalidateSelf()
        }
        // Insets are recomputed every time, even when the delegate was left unchanged.
        applyCardInset(frameBounds)
    }

    fun applyCardInset(frameBounds: CallbackWrapper) {
        // Without compat padding no room is reserved for the shadow, so all four paddings are
        // zero.
        if (!(frameBounds.cardView as CardView).useCompatPadding) {
            frameBounds.setShadowPadding(0, 0, 0, 0)
            return
        }
        val shadowState = frameBounds.background as ShadowState
        val radius = shadowState.radius
        val maxShadow = shadowState.maxShadow
        val card = frameBounds.cardView as CardView
        // Offsets are rounded up to whole pixels so a fractional shadow offset is never cut off;
        // 2.1 becomes 3.
        val ceil = kotlin.math.ceil(
            ShadowDrawable.computeOffset(radius, maxShadow, card.preventCornerOverlap).toDouble(),
        ).toInt()
        val ceil2 = kotlin.math.ceil(
            ShadowDrawable.computeScaledOffset(
                radius, maxShadow, card.preventCornerOverlap,
            ).toDouble(),
        ).toInt()
        // ceil fills the first and third slots and ceil2 the second and fourth.
        frameBounds.setShadowPadding(ceil, ceil2, ceil, ceil2)
    }

    /** Returns the configuration flag selected by [viewType]. */
    override fun supply(): Any {
        // The returned type depends on viewType: Long for 6 to 8, Boolean for 9 to 12, and Int for
        // every other value, so callers must cast to match. Each supplier result is cast only to
        // check its type, and a supplier of another type throws ClassCastException.
        return when (viewType) {
            6 -> {
                ConfigFlagsSource.supplier.supply() as ConfigFlags
                ConfigFlags.longSetting.value() as Long
            }

            7 -> {
                ConfigFlagsSource.supplier.supply() as ConfigFlags
                ConfigFlags.baseLongSetting.value() as Long
            }

            8 -> {
                TimingFlagsSource.supplier.supply() as TimingFlags
                TimingFlags.longSetting.value() as Long
            }

            9 -> {
                FeatureFlagsSource.holder.supplier.supply() as FeatureFlagsApi as FeatureFlags
                FeatureFlags.enabled.value() as Boolean
            }

            10 -> {
                RolloutFlagsSource.holder.supplier.supply() as RolloutFlagsApi as RolloutFlags
                RolloutFlags.enabled.value() as Boolean
            }

            11 -> {
                ServiceFlagsSource.holder.supplier.supply() as ServiceFlagsApi as ServiceFlags
                ServiceFlags.enabled.value() as Boolean
            }

            12 -> {
                ClientFlagsSource.supplier.supply() as ClientFlags
                ClientFlags.enabled.value() as Boolean
            }

            else -> {
                ConfigFlagsSource.supplier.supply() as ConfigFlags
                (ConfigFlags.countSetting.value() as Long).toInt()
            }
        }
    }

    companion object {
        /**
         * These are fixed instances, one per viewType. No instance uses 5, which would behave like
         * 0 in supply.
         */
        @JvmField val typeDefault = UiAdapterOtherKinds(0)
        @JvmField val typeFileReceived = UiAdapterOtherKinds(1)
        @JvmField val typeFileSent = UiAdapterOtherKinds(2)
        @JvmField val typeMessageSent = UiAdapterOtherKinds(3)
        @JvmField val typeWidgetReceived = UiAdapterOtherKinds(4)
        @JvmField val typeWidgetForm = UiAdapterOtherKinds(6)
        @JvmField val typeDeeplink = UiAdapterOtherKinds(7)
        @JvmField val typeDynamicTrading = UiAdapterOtherKinds(8)
        @JvmField val typeSheet = UiAdapterOtherKinds(9)
        @JvmField val typeChatTrading = UiAdapterOtherKinds(10)
        @JvmField val typeMessageReceived = UiAdapterOtherKinds(11)
        @JvmField val typeFragmentChat = UiAdapterOtherKinds(12)
        @JvmField val typeAlt = UiAdapterOtherKinds(13)
    }
}
