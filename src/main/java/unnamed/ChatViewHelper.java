/*
 * Gathers unrelated callbacks behind one class: chat-screen theming and layout, view-holder and
 * layout selection for message types, attachment-sheet construction, file stream and GIF encoding
 * helpers, install-result logging, key-agreement lookup, encoder registration, retry-policy
 * creation and flag reads. The only state is the final type field set in the constructor, and only
 * provide() reads it, so the fourteen shared TYPE_ constants differ just in which flag provide()
 * returns. The theming methods take a MessageStyle, resolve each color key through
 * AppUtils2.resolveColor and fall back to a white color resource when that returns null.
 * createView and getLayoutForType switch over the same message type codes, while openStream,
 * closeStream and getStreamClass together describe one InputStream-based resource.
 */
package unnamed;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.BlendMode;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.EncodeStrategy;

import com.google.android.material.card.MaterialCardView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

import javax.crypto.KeyAgreement;

import org.json.JSONObject;

import ru.ralvoza.finance.feature.chat.common.dialog.ChooseAttachmentBottomSheetFragment;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * One final class serves many interfaces at once, so a caller holding any of these interfaces may
 * be handed the same object; apart from provide(), no method depends on which instance it is
 * called on.
 */
public final class ChatViewHelper implements ViewRendererFactory, Transformer3,
    StreamClassProvider, ValueProvider, ViewInsetsListener, Formatter,
    Mapper, CipherProvider, EncoderRegistrar, MapFactory,
    ModelFactory, SeriesFactory, StreamFactory, ResultFactory, ConfigParser,
    ValueConsumer {
  /**
   * Shared instances that differ only in type; provide() has cases for 6 through 12, so TYPE_0 to
   * TYPE_5 and TYPE_13 all take its default branch and return the same flag.
   */
  public static final ChatViewHelper TYPE_0 = new ChatViewHelper(0);
  public static final ChatViewHelper TYPE_1 = new ChatViewHelper(1);
  public static final ChatViewHelper TYPE_2 = new ChatViewHelper(2);
  public static final ChatViewHelper TYPE_3 = new ChatViewHelper(3);
  public static final ChatViewHelper TYPE_4 = new ChatViewHelper(4);
  public static final ChatViewHelper TYPE_5 = new ChatViewHelper(5);
  public static final ChatViewHelper TYPE_6 = new ChatViewHelper(6);
  public static final ChatViewHelper TYPE_7 = new ChatViewHelper(7);
  public static final ChatViewHelper TYPE_8 = new ChatViewHelper(8);
  public static final ChatViewHelper TYPE_9 = new ChatViewHelper(9);
  public static final ChatViewHelper TYPE_10 = new ChatViewHelper(10);
  public static final ChatViewHelper TYPE_11 = new ChatViewHelper(11);
  public static final ChatViewHelper TYPE_12 = new ChatViewHelper(12);
  public static final ChatViewHelper TYPE_13 = new ChatViewHelper(13);
  /**
   * Fixed at construction and read only by the switch in provide(); the other methods ignore it.
   */
  public final int type;

  public ChatViewHelper(int type) {
    this.type = type;
  }

  /**
   * Builds a fresh policy on every call from fixed values: an 8-entry counter, flags (true, false,
   * false), 10.0, 1.2 and 60, plus an expiry one hour past the current clock; for example, called
   * at t = 1,000,000 ms, the expiry is 1,000,000 + 3,600,000 = 4,600,000 ms.
   */
  public static BackoffPolicy createCache(ConfigSource source) {
    EntryCounter counter = new EntryCounter(8);
    CacheFlags flags = new CacheFlags(true, false, false);
    // Forces a NullPointerException for a null source; nothing else reads the source here.
    source.getClass();
    long expiryTimestamp = System.currentTimeMillis() + (1000L * 60 * 60); // one hour
    double minFreshness = 10.0d;
    return new BackoffPolicy(expiryTimestamp, counter, flags, minFreshness, 1.2d, 60);
  }

  /**
   * The bits of i pick which arguments get replaced by defaults: 4 forces z to false, 8 forces z2
   * to true, 16 clears drawableMapper and 32 clears messageStyle; for i = 12 both booleans take
   * defaults while the mapper and style pass through. No bit touches callback or num, so those are
   * used as passed.
   */
  public static ChooseAttachmentBottomSheetFragment newAttachmentSheet(RenderStateListener callback, Integer num,
      boolean z, boolean z2, ViewRendererFactory drawableMapper, MessageStyle messageStyle,
      int i) {
    if ((i & 4) != 0) {
      z = false;
    }
    if ((i & 8) != 0) {
      z2 = true;
    }
    if ((i & 16) != 0) {
      drawableMapper = null;
    }
    if ((i & 32) != 0) {
      messageStyle = null;
    }
    // Checked after the defaults are applied, so a null callback throws here whatever the mask
    // says.
    Intrinsics.checkNotNullParameter(callback, "bottomSheetAttachFileCallback");
    ChooseAttachmentBottomSheetFragment chooseAttachmentBottomSheetFragment = new ChooseAttachmentBottomSheetFragment();
    chooseAttachmentBottomSheetFragment.attachmentCallback = callback;
    boolean darkTheme;
    // Dark theme is on when z is true or the style asks for dark mode; with z false and a null or
    // cleared messageStyle the sheet gets the light theme.
    if (z || (messageStyle != null && messageStyle.darkMode)) {
      darkTheme = true;
    } else {
      darkTheme = false;
    }
    chooseAttachmentBottomSheetFragment.darkTheme2 = darkTheme;
    chooseAttachmentBottomSheetFragment.styleResId = num;
    // The same MessageStyle object that decides the theme is also handed to the fragment, so a
    // style cleared by bit 32 reaches the fragment as null too.
    chooseAttachmentBottomSheetFragment.attachmentSource = messageStyle;
    chooseAttachmentBottomSheetFragment.layoutProvider = drawableMapper;
    chooseAttachmentBottomSheetFragment.accountVisible = z2;
    return chooseAttachmentBottomSheetFragment;
  }

  /**
   * Pairs with openStream and closeStream below: the objects this class opens are InputStreams.
   */
  @Override
  public Class getStreamClass() {
    return InputStream.class;
  }

  /**
   * Expects a List of Permission; the loop stops at the first entry that is not granted, so
   * [granted, denied, granted] yields false after the second element and only an all-granted list
   * yields true.
   */
  @Override
  public Object apply(Object object) {
    List list = (List) object;
    if (!list.isEmpty()) {
      Iterator it = list.iterator();
      boolean z = true;
      while (true) {
        if (it.hasNext()) {
          if (!((Permission) it.next()).granted) {
            z = false;
            break;
          }
        } else {
          break;
        }
      }
      return Observable3.fromBoolean(Boolean.valueOf(z));
    }
    // An empty list does not count as all granted; it yields the shared EmptyResult instead of a
    // boolean result.
    return EmptyResult.INSTANCE;
  }

  /**
   * Chooses the holder class from the message type code; getLayoutForType switches over the same
   * codes, so a new type needs a case in both, otherwise it falls to the plain received-message
   * default in each.
   */
  @Override
  public MessageViewHolder2 createView(MessageStyle messageStyle, View view, Object object, String string, ViewGroup viewGroup, int type) {
    Intrinsics.checkNotNullParameter(viewGroup, "parent");
    // The untyped object argument must be a ChatDependencies, or the cast throws
    // ClassCastException; its adapter and dialog actions go only to the holders that take them.
    ChatDependencies deps = (ChatDependencies) object;
    ChatAdapter chatAdapter = deps.messagesAdapterDeps;
    AttachmentDialogs attachmentDialogs = deps.internalActions;
    MessageViewHolder3 supportChatHolder;
    switch (type) {
      case 1:
      case 8:
        // Types 1, 8 and any unknown code share this holder with arguments true and 16, while type
        // 4 uses false and 24.
        supportChatHolder = new SimpleMessageViewHolder(messageStyle, view, true, 16);
        break;
      case 2:
        supportChatHolder = new AttachedFileViewHolder(messageStyle, view, chatAdapter, attachmentDialogs);
        break;
      case 3:
        supportChatHolder = new ChatImageMessageViewHolder(messageStyle, view, chatAdapter, attachmentDialogs);
        break;
      case 4:
        supportChatHolder = new SimpleMessageViewHolder(messageStyle, view, false, 24);
        break;
      case 5:
        supportChatHolder = new MessageBubbleViewHolder(messageStyle, view);
        break;
      case 6:
        // Only the typing-status holder receives the string argument.
        supportChatHolder = new TypingStatusViewHolder(messageStyle, view, string);
        break;
      case 7:
        supportChatHolder = new ChatWidgetViewHolder(messageStyle, view, chatAdapter);
        break;
      case 10:
        supportChatHolder = new SupportChatHolder(messageStyle, view, chatAdapter);
        break;
      default:
        supportChatHolder = new SimpleMessageViewHolder(messageStyle, view, true, 16);
        break;
    }
    return supportChatHolder;
  }

  /**
   * The recycler view is null-checked but the input container is not, and when hasInputView is
   * false the message field is looked up inside it and dereferenced, so that view must exist.
   */
  @Override
  public void bindView(boolean hasInputView, int toolbarHeight,
      ViewGroup viewGroup, View view) {
    Intrinsics.checkNotNullParameter(view, "recyclerView");
    if (!hasInputView) {
      EditText editText = (EditText) viewGroup.findViewById(ViewResourceIds.chat_edit_message_view);
      editText.clearFocus();
    }
    int i = 0;
    int inputOffset;
    if (hasInputView) {
      Context context = viewGroup.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "inputView.context");
      // Unit 1 for applyDimension is dp, so 40 dp becomes pixels for the current density; at
      // density 2.0 that is 80.0, rounded to 80.
      inputOffset = AppUtils2.roundFloatToInt(TypedValue.applyDimension(1, 40, context.getResources().getDisplayMetrics()));
    } else {
      inputOffset = 0;
    }
    if (hasInputView) {
      Context context = viewGroup.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "inputView.context");
      // Recomputes the same 40 dp value as inputOffset, so i and inputOffset are equal and both
      // are 0 without an input view.
      i = AppUtils2.roundFloatToInt(TypedValue.applyDimension(1, 40, context.getResources().getDisplayMetrics()));
    }
    int compensations = toolbarHeight - i;
    // Worked example: toolbarHeight 120 at density 2.0 with an input view gives margins of 120 -
    // 80 = 40 for both views; without one both get the full 120.
    CompatUtils2.setTopBottomMargins(viewGroup, null, toolbarHeight - inputOffset, 7);
    CompatUtils2.setTopBottomMargins(view, null, compensations, 7);
  }

  /**
   * Canceled requests are dropped silently; otherwise the payload travels to the handler's queue
   * as a message with what = 2 and arg1 = 0.
   */
  @Override
  public void sendHandlerMessage(HandlerRequest request) {
    if (!request.isCanceled()) {
      HandlerRef handler = request.handler;
      // Throws NullPointerException when the request has no handler, before a Message is taken
      // from the pool.
      handler.getClass();
      // Message.obtain reuses a pooled Message when one is free rather than allocating a new one.
      Message obtain = Message.obtain();
      obtain.what = 2;
      obtain.obj = request.payload;
      obtain.arg1 = 0;
      handler.queue.enqueue(obtain);
    }
  }

  /**
   * The requested class is ignored; each call builds a new object from the same constructor
   * argument, true.
   */
  @Override
  public Model createFactory(Class cls) {
    return new androidx.fragment.app.q(true);
  }

  /**
   * Reaches the GIF bytes through the resource handle, its DrawableHolder and the wrapped
   * drawable, which must be a GifFrames or the cast throws; only an IOException from writing is
   * turned into a false result.
   */
  @Override
  public boolean encode(Object object, File file, Options options) {
    ResourceHandle handle = (ResourceHandle) object;
    DrawableHolder holder = (DrawableHolder) handle.get();
    boolean success = true;
    try {
      // asReadOnlyBuffer gives an independent position and limit over the same bytes, so writing
      // to the file does not move the position of the drawable's own buffer.
      MappedFiles.writeBuffer(((GifFrames) holder.wrapper.drawable).gifState.buffer.asReadOnlyBuffer(), file);
    } catch (IOException e) {
      // Level 5 is Log.WARN, so the warning is logged only when that tag is loggable at WARN; the
      // method returns false either way.
      if (Log.isLoggable("GifEncoder", 5)) {
        Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
      }
      success = false;
    }
    return success;
  }

  /**
   * Dims the send button to half opacity while the text is empty and restores full opacity
   * otherwise; a null string throws on length().
   */
  @Override
  public void setViewLabel(View view, String str) {
    Intrinsics.checkNotNullParameter(view, "rootView");
    View findViewById = view.findViewById(ViewResourceIds.chat_send_button);
    float alpha;
    if (str.length() == 0) {
      alpha = 0.5f;
    } else {
      alpha = 1.0f;
    }
    findViewById.setAlpha(alpha);
  }

  /**
   * Turns an install result code into its constant name; code 9 and any unknown code get an empty
   * name but are still logged.
   */
  @Override
  public void logInstallResult(int i, Serializable serializable) {
    String name;
    switch (i) {
      case 1:
        name = "RESULT_INSTALL_SUCCESS";
        break;
      case 2:
        name = "RESULT_ALREADY_INSTALLED";
        break;
      case 3:
        name = "RESULT_UNSUPPORTED_ART_VERSION";
        break;
      case 4:
        name = "RESULT_NOT_WRITABLE";
        break;
      case 5:
        name = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
        break;
      case 6:
        name = "RESULT_BASELINE_PROFILE_NOT_FOUND";
        break;
      case 7:
        name = "RESULT_IO_EXCEPTION";
        break;
      case 8:
        name = "RESULT_PARSE_EXCEPTION";
        break;
      case 10:
        name = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
        break;
      case 11:
        name = "RESULT_DELETE_SKIP_FILE_SUCCESS";
        break;
      default:
        name = "";
        break;
    }
    boolean isError = true;
    // Only codes 6, 7 and 8 count as errors; for them the Serializable argument is cast to
    // Throwable, so it must be a Throwable or null there, while every other code is logged at
    // debug level and the argument is ignored.
    if (!(i == 6 || i == 7 || i == 8)) {
      isError = false;
    }
    if (isError) {
      Log.e("ProfileInstaller", name, (Throwable) serializable);
    } else {
      Log.d("ProfileInstaller", name);
    }
  }

  /**
   * With a null provider the lookup goes through the installed providers in preference order;
   * otherwise only the given provider is asked, and an unknown algorithm throws
   * NoSuchAlgorithmException either way.
   */
  @Override
  public Object getCipher(String str, Provider provider) throws NoSuchAlgorithmException {
    return provider == null ? KeyAgreement.getInstance(str) : KeyAgreement.getInstance(str, provider);
  }

  @Override
  public void onViewAttached(MessageStyle messageStyle, View view) {
    // Four state sets that later all receive the same color, so the resulting tints look the same
    // whether the view is enabled, disabled, unchecked or pressed.
    int[][] states = {
        {android.R.attr.state_enabled},
        {-android.R.attr.state_enabled},
        {-android.R.attr.state_checked},
        {android.R.attr.state_pressed}
    };
    // Without a style nothing is themed and the sheet keeps its layout colors.
    if (messageStyle == null) {
      return;
    }
    Context context = view.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "rootView.context");
    MaterialCardView materialCardView = (MaterialCardView) view.findViewById(ViewResourceIds.cardSheetBg);
    // The sheet card is optional in the layout, but the titles, wrappers and icons below are used
    // without a null check and must exist.
    if (materialCardView != null) {
      // 16 dp is rounded to whole pixels before being used as a float radius; at density 2.75 that
      // is 44.0, applied to the two top corners only.
      float roundFloatToInt = (float) AppUtils2.roundFloatToInt(TypedValue.applyDimension(1, 16, context.getResources().getDisplayMetrics()));
      ShapeAppearanceModel.Builder builder = materialCardView.getShapeAppearanceModel().toBuilder();
      builder.setTopLeftCornerSize(roundFloatToInt);
      builder.setTopRightCornerSize(roundFloatToInt);
      materialCardView.setShapeAppearanceModel(builder.build());
      // Card background uses the style's background color; the button titles use the accent color
      // and the button wrappers the card color.
      Integer resolveColor = AppUtils2.resolveColor(context, messageStyle.backgroundColorKey);
      materialCardView.setCardBackgroundColor(
          resolveColor != null ? resolveColor : ContextCompat.getColor(context, ColorIds.white));
    }
    TextView textView = (TextView) view.findViewById(ViewResourceIds.camera_button_title);
    Integer resolveColor11 = AppUtils2.resolveColor(context, messageStyle.accentColorKey);
    textView.setTextColor(
        resolveColor11 != null ? resolveColor11 : ContextCompat.getColor(context, ColorIds.white));
    TextView textView2 = (TextView) view.findViewById(ViewResourceIds.gallery_button_title);
    Integer resolveColor22 = AppUtils2.resolveColor(context, messageStyle.accentColorKey);
    textView2.setTextColor(resolveColor22 != null ? resolveColor22 : ContextCompat.getColor(context, ColorIds.white));
    TextView textView3 = (TextView) view.findViewById(ViewResourceIds.document_button_title);
    Integer resolveColor33 = AppUtils2.resolveColor(context, messageStyle.accentColorKey);
    textView3.setTextColor(resolveColor33 != null ? resolveColor33 : ContextCompat.getColor(context, ColorIds.white));
    CardView cardView = (CardView) view.findViewById(ViewResourceIds.camera_button_wrapper);
    Integer resolveColor44 = AppUtils2.resolveColor(context, messageStyle.cardColorKey);
    cardView.setCardBackgroundColor(resolveColor44 != null ? resolveColor44 : ContextCompat.getColor(context, ColorIds.white));
    CardView cardView2 = (CardView) view.findViewById(ViewResourceIds.gallery_button_wrapper);
    Integer resolveColor55 = AppUtils2.resolveColor(context, messageStyle.cardColorKey);
    cardView2.setCardBackgroundColor(resolveColor55 != null ? resolveColor55 : ContextCompat.getColor(context, ColorIds.white));
    CardView cardView3 = (CardView) view.findViewById(ViewResourceIds.document_button_wrapper);
    Integer resolveColor66 = AppUtils2.resolveColor(context, messageStyle.cardColorKey);
    cardView3.setCardBackgroundColor(resolveColor66 != null ? resolveColor66 : ContextCompat.getColor(context, ColorIds.white));
    Integer resolveColor77 = AppUtils2.resolveColor(context, messageStyle.accentColorKey);
    // One accent color is resolved once and reused for all three icon tints; its fallback comes
    // from BaseColorIds rather than ColorIds.
    int color = resolveColor77 != null ? resolveColor77 : ContextCompat.getColor(context, BaseColorIds.white);
    View findViewById = view.findViewById(ViewResourceIds.camera_button_img);
    ColorStateList colorStateList = new ColorStateList(states, new int[]{color, color, color, color});
    ((ImageView) findViewById).setBackgroundTintList(colorStateList);
    View findViewById2 = view.findViewById(ViewResourceIds.gallery_button_img);
    ColorStateList colorStateList2 = new ColorStateList(states, new int[]{color, color, color, color});
    ((ImageView) findViewById2).setBackgroundTintList(colorStateList2);
    View findViewById3 = view.findViewById(ViewResourceIds.document_button_img);
    ColorStateList colorStateList3 = new ColorStateList(states, new int[]{color, color, color, color});
    ((ImageView) findViewById3).setBackgroundTintList(colorStateList3);
  }

  /**
   * Tells Glide to write the original source data to its disk cache rather than the transformed
   * resource.
   */
  @Override
  public EncodeStrategy createSeries(Options options) {
    return EncodeStrategy.SOURCE;
  }

  /**
   * Maps a message type to its item layout; types 1, 4, 8 and any unknown code share the
   * received-message layout, matching the shared holder choice in createView.
   */
  @Override
  public int getLayoutForType(int type) {
    int layout;
    switch (type) {
      case 1:
      case 4:
      case 8:
        layout = LayoutIds.item_message_received_line3;
        break;
      case 2:
        layout = LayoutIds.item_file_received_line3;
        break;
      case 3:
        layout = LayoutIds.item_file_sent_line3;
        break;
      case 5:
        layout = LayoutIds.item_message_sent_line3;
        break;
      case 6:
        layout = LayoutIds.item_typing_status_line3;
        break;
      case 7:
        layout = LayoutIds.item_widget_received_line3;
        break;
      case 10:
        layout = LayoutIds.item_widget_deeplink_line3;
        break;
      default:
        layout = LayoutIds.item_message_received_line3;
        break;
    }
    return layout;
  }

  /**
   * Returns the resource unchanged, so options have no effect.
   */
  @Override
  public ResourceHandle transformIdentity(ResourceHandle resourceHandle, Options options) {
    return resourceHandle;
  }

  /**
   * Themes the main chat screen from the style; the root view is null-checked first, and a null
   * style then returns before any view is touched.
   */
  @Override
  public void onViewRecycled(MessageStyle messageStyle, View view) {
    Intrinsics.checkNotNullParameter(view, "rootView");
    if (messageStyle == null) {
      return;
    }
    int[][] states = {
        {android.R.attr.state_enabled},
        {-android.R.attr.state_enabled},
        {-android.R.attr.state_checked},
        {android.R.attr.state_pressed}
    };
    Context context = view.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "rootView.context");
    Integer resolveColor = AppUtils2.resolveColor(context, messageStyle.backgroundColorKey);
    view.setBackgroundColor(resolveColor != null ? resolveColor : ContextCompat.getColor(context, ColorIds.white));
    ProgressBar progressBar = (ProgressBar) view.findViewById(ViewResourceIds.chat_loading_messages_progress);
    Integer resolveColor2 = AppUtils2.resolveColor(context, messageStyle.accentColorKey);
    int color = resolveColor2 != null ? resolveColor2 : ContextCompat.getColor(context, ColorIds.white);
    // BlendMode-based filters exist only from API 29, so older devices take the PorterDuff branch;
    // both apply the accent color with SRC_ATOP.
    int i = Build.VERSION.SDK_INT;
    Drawable indeterminateDrawable = progressBar.getIndeterminateDrawable();
    if (i >= 29) {
      RenderUtils.ensureInitialized();
      indeterminateDrawable.setColorFilter(RenderUtils.createBlendFilter(color, BlendMode.SRC_ATOP));
    } else {
      indeterminateDrawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }
    CardView cardView = (CardView) view.findViewById(ViewResourceIds.chat_send_button_bg);
    Integer resolveColor33 = AppUtils2.resolveColor(context, messageStyle.sendButtonColorKey);
    cardView.setCardBackgroundColor(resolveColor33 != null ? resolveColor33 : ContextCompat.getColor(context, ColorIds.white));
    Integer resolveColor44 = AppUtils2.resolveColor(context, messageStyle.accentColorKey);
    int color2 = resolveColor44 != null ? resolveColor44 : ContextCompat.getColor(context, ColorIds.white);
    // The scroll-down icon gets an image tint here, whereas the attach icon below gets a
    // background tint.
    View findViewById = view.findViewById(ViewResourceIds.chat_scroll_dawn_image);
    ColorStateList colorStateList = new ColorStateList(states, new int[]{color2, color2, color2, color2});
    ((ImageView) findViewById).setImageTintList(colorStateList);
    View findViewById2 = view.findViewById(ViewResourceIds.chat_scroll_down_button);
    Integer resolveColor55 = AppUtils2.resolveColor(context, messageStyle.scrollDownColorKey);
    ((CardView) findViewById2).setCardBackgroundColor(resolveColor55 != null ? resolveColor55 : ContextCompat.getColor(context, ColorIds.white));
    CardView cardView2 = (CardView) view.findViewById(ViewResourceIds.chat_edit_message_view_wrapper);
    Integer resolveColor66 = AppUtils2.resolveColor(context, messageStyle.cardColorKey);
    cardView2.setCardBackgroundColor(resolveColor66 != null ? resolveColor66 : ContextCompat.getColor(context, ColorIds.white));
    CardView cardView3 = (CardView) view.findViewById(ViewResourceIds.plus_bottom_bg);
    Integer resolveColor77 = AppUtils2.resolveColor(context, messageStyle.cardColorKey);
    cardView3.setCardBackgroundColor(resolveColor77 != null ? resolveColor77 : ContextCompat.getColor(context, ColorIds.white));
    View findViewById3 = view.findViewById(ViewResourceIds.chat_messages_recycler_view);
    Integer resolveColor88 = AppUtils2.resolveColor(context, messageStyle.backgroundColorKey);
    ((RecyclerView) findViewById3).setBackgroundColor(resolveColor88 != null ? resolveColor88 : ContextCompat.getColor(context, ColorIds.white));
    Integer resolveColor99 = AppUtils2.resolveColor(context, messageStyle.accentColorKey);
    int color3 = resolveColor99 != null ? resolveColor99 : ContextCompat.getColor(context, ColorIds.white);
    View findViewById4 = view.findViewById(ViewResourceIds.chat_attach_button_image);
    ColorStateList colorStateList2 = new ColorStateList(states, new int[]{color3, color3, color3, color3});
    ((ImageView) findViewById4).setBackgroundTintList(colorStateList2);
    View findViewById5 = view.findViewById(ViewResourceIds.linLayEnterMessage);
    Integer resolveColor10 = AppUtils2.resolveColor(context, messageStyle.backgroundColorKey);
    ((LinearLayout) findViewById5).setBackgroundColor(resolveColor10 != null ? resolveColor10 : ContextCompat.getColor(context, ColorIds.white));
    // The message field is looked up twice with the same id, once for text color (accent) and once
    // for hint color (hint key).
    int i2 = ViewResourceIds.chat_edit_message_view;
    View findViewById6 = view.findViewById(i2);
    Integer resolveColor1010 = AppUtils2.resolveColor(context, messageStyle.accentColorKey);
    ((EditText) findViewById6).setTextColor(resolveColor1010 != null ? resolveColor1010 : ContextCompat.getColor(context, ColorIds.white));
    View findViewById7 = view.findViewById(i2);
    Integer resolveColor1111 = AppUtils2.resolveColor(context, messageStyle.hintColorKey);
    ((EditText) findViewById7).setHintTextColor(resolveColor1111 != null ? resolveColor1111 : ContextCompat.getColor(context, ColorIds.white));
    View findViewById8 = view.findViewById(ViewResourceIds.chat_attach_button);
    Intrinsics.checkNotNullExpressionValue(findViewById8, "rootView.findViewById<Vi\u2026(R.id.chat_attach_button)");
    // Besides colors, this method also adjusts margins of the attach button and the input wrapper
    // through CompatUtils2 helpers.
    CompatUtils2.setViewMarginsDefault(findViewById8, 8, null, 14);
    View findViewById9 = view.findViewById(ViewResourceIds.chat_edit_message_view_wrapper);
    Intrinsics.checkNotNullExpressionValue(findViewById9, "rootView.findViewById<Vi\u2026dit_message_view_wrapper)");
    CompatUtils2.setViewMarginsDefault(findViewById9, null, 8, 11);
    // 0 is View.VISIBLE, so the send button is shown whenever a style is applied.
    view.findViewById(ViewResourceIds.chat_send_button).setVisibility(0);
  }

  /**
   * The data source is ignored; every call returns the same shared NoOpFilter.
   */
  @Override
  public ResultFilter createEmptyResult(DataSource dataSource) {
    return NoOpFilter.INSTANCE;
  }

  /**
   * The JSON object is not read; the result comes from createCache, so only the one-hour expiry
   * from the current time differs between calls.
   */
  @Override
  public BackoffPolicy parseConfig(ConfigSource configSource, JSONObject jSONObject) {
    return createCache(configSource);
  }

  /**
   * Supplies the bottom-sheet layout used for choosing a file.
   */
  @Override
  public Integer getViewTypeKey() {
    return LayoutIds.sheet_fragment_choose_file_line3;
  }

  /**
   * Title and click listeners are set before the style check, so they take effect even when
   * messageStyle is null; only the coloring depends on the style.
   */
  @Override
  public void bindContent(MessageStyle messageStyle, View view, String title, ClickCallback right, ClickCallback left, ClickCallback additional) {
    Intrinsics.checkNotNullParameter(view, "rootView");
    Intrinsics.checkNotNullParameter(additional, "onAdditionalButtonClickListener");
    Context context = view.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "rootView.context");
    ImageView imageView = (ImageView) view.findViewById(ViewResourceIds.toolbarLeftIcon);
    ImageView imageView2 = (ImageView) view.findViewById(ViewResourceIds.toolbarRightIcon);
    TextView textView = (TextView) view.findViewById(ViewResourceIds.toolbarTitle);
    textView.setText(title);
    // The left and right callbacks are wrapped with different second arguments, 2 and 3, so each
    // icon reports through its own listener variant.
    imageView.setOnClickListener(new ActionClickListener(left, 2));
    imageView2.setOnClickListener(new ActionClickListener(right, 3));
    if (messageStyle == null) {
      return;
    }
    int[][] states = {
        {android.R.attr.state_enabled},
        {-android.R.attr.state_enabled},
        {-android.R.attr.state_checked},
        {android.R.attr.state_pressed}
    };
    View findViewById = view.findViewById(ViewResourceIds.chat_toolbar);
    // Every fallback in this method uses BaseColorIds.white, unlike onViewRecycled, which falls
    // back to ColorIds.white.
    int i = BaseColorIds.white;
    Integer resolveColor = AppUtils2.resolveColor(context, messageStyle.backgroundColorKey);
    findViewById.setBackgroundColor(resolveColor != null ? resolveColor : ContextCompat.getColor(context, i));
    Integer resolveColor2 = AppUtils2.resolveColor(context, messageStyle.accentColorKey);
    textView.setTextColor(resolveColor2 != null ? resolveColor2 : ContextCompat.getColor(context, i));
    Integer resolveColor33 = AppUtils2.resolveColor(context, messageStyle.accentColorKey);
    // Title and both icons share the accent color, and the toolbar background uses the background
    // color key.
    int color = resolveColor33 != null ? resolveColor33 : ContextCompat.getColor(context, i);
    ColorStateList colorStateList = new ColorStateList(states, new int[]{color, color, color, color});
    imageView.setBackgroundTintList(colorStateList);
    ColorStateList colorStateList2 = new ColorStateList(states, new int[]{color, color, color, color});
    imageView2.setBackgroundTintList(colorStateList2);
  }

  /**
   * A missing or unreadable file surfaces as FileNotFoundException; the caller owns the stream and
   * releases it through closeStream.
   */
  @Override
  public Object openStream(File file) throws FileNotFoundException {
    return new FileInputStream(file);
  }

  /**
   * Fetches the Executor registered under the background qualifier and wraps it; a null lookup
   * result fails the null check with an exception naming the call.
   */
  @Override
  public Object transform(CallbackHolder c) {
    Object obj = c.get(new TypeKey(BackgroundQualifier.class, Executor.class));
    Intrinsics.checkNotNullExpressionValue(obj, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
    ExecutorBridge executorBridge = new ExecutorBridge((Executor) obj);
    return executorBridge;
  }

  /**
   * LinkedHashMap keeps entries in insertion order when iterated.
   */
  @Override
  public Object createMap() {
    return new LinkedHashMap();
  }

  @Override
  public int getViewType() {
    return LayoutIds.fragment_chat_support_line3;
  }

  /**
   * Adds the bottom, left and right insets onto the passed rect, which is changed in place, then
   * applies it as relative padding; the top padding stays as given.
   */
  @Override
  public InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets, Bounds rect) {
    rect.bottom += insets.getBottom();
    // 1 is the right-to-left layout direction; for example, with a left inset of 10 and a right
    // inset of 0 in RTL, start padding gains 0 and end padding gains 10.
    boolean isRtl = ViewLayouts.getLayoutDirection(view) == 1;
    int left = insets.getLeft();
    int right = insets.getRight();
    // In RTL layouts the start padding takes the right inset and the end padding the left one.
    rect.left += isRtl ? right : left;
    rect.right += isRtl ? left : right;
    ViewLayouts.setPaddingRelative(view, rect.left, rect.top, rect.right, rect.bottom);
    return insets;
  }

  /**
   * The object must be a stream from openStream; a failing close propagates its IOException.
   */
  @Override
  public void closeStream(Object object) throws IOException {
    ((InputStream) object).close();
  }

  /**
   * Each encoder is registered under two related classes, and all registrations go to the registry
   * that the config argument must be, or the cast throws; a new report model needs its own line
   * here or the registry has no serializer for it.
   */
  public void registerEncoders(EncoderTarget config) {
    TypeAdapterRegistry registry = (TypeAdapterRegistry) config;
    CrashReportEncoder crashReportEncoder = CrashReportEncoder.INSTANCE;
    registry.registerSerializer(CrashReportRoot.class, crashReportEncoder);
    registry.registerSerializer(CrashReport.class, crashReportEncoder);
    registry.registerSerializer(SessionRoot.class, SessionJsonEncoder.INSTANCE);
    registry.registerSerializer(SessionEvent.class, SessionJsonEncoder.INSTANCE);
    registry.registerSerializer(SessionApplication.class, ApplicationInfoEncoder.INSTANCE);
    registry.registerSerializer(ApplicationInfo2.class, ApplicationInfoEncoder.INSTANCE);
    registry.registerSerializer(CompatUtils3.class, NullConsumer.INSTANCE);
    registry.registerSerializer(BaseElement2.class, NullConsumer.INSTANCE);
    registry.registerSerializer(DeviceInfoRoot.class, DeviceInfoEncoder.INSTANCE);
    registry.registerSerializer(DeviceInfoEntry.class, DeviceInfoEncoder.INSTANCE);
    registry.registerSerializer(OsInfoRoot.class, OsInfoEncoder.INSTANCE);
    registry.registerSerializer(OperatingSystem.class, OsInfoEncoder.INSTANCE);
    registry.registerSerializer(DeviceRoot.class, DeviceEncoder.INSTANCE);
    registry.registerSerializer(DeviceEntry.class, DeviceEncoder.INSTANCE);
    LogEventEncoder2 logEventEncoder2 = LogEventEncoder2.INSTANCE;
    registry.registerSerializer(LogEventBase.class, logEventEncoder2);
    registry.registerSerializer(LogEventModel.class, logEventEncoder2);
    ReportDataEncoder reportDataEncoder = ReportDataEncoder.INSTANCE;
    registry.registerSerializer(ReportBase.class, reportDataEncoder);
    registry.registerSerializer(ReportData.class, reportDataEncoder);
    CrashReportEncoder2 crashReportEncoder2 = CrashReportEncoder2.instance;
    registry.registerSerializer(ExecutionInfo.class, crashReportEncoder2);
    registry.registerSerializer(ExecutionInfoBuilder.class, crashReportEncoder2);
    registry.registerSerializer(ThreadInfo.class, ThreadInfoEncoder.INSTANCE);
    registry.registerSerializer(ThreadSnapshot.class, ThreadInfoEncoder.INSTANCE);
    registry.registerSerializer(ThreadsRoot.class, ThreadsEncoder.INSTANCE);
    registry.registerSerializer(ThreadEntry.class, ThreadsEncoder.INSTANCE);
    registry.registerSerializer(ExceptionData.class, ExceptionEncoder.INSTANCE);
    registry.registerSerializer(ThrowableInfo.class, ExceptionEncoder.INSTANCE);
    registry.registerSerializer(SignalRoot.class, SignalEncoder.INSTANCE);
    registry.registerSerializer(SignalEntry.class, SignalEncoder.INSTANCE);
    registry.registerSerializer(NdkInfoBase.class, NdkBuildInfoEncoder.INSTANCE);
    registry.registerSerializer(NdkBuildInfo.class, NdkBuildInfoEncoder.INSTANCE);
    registry.registerSerializer(BinaryRoot.class, BinaryEncoder.INSTANCE);
    registry.registerSerializer(BinaryEntry.class, BinaryEncoder.INSTANCE);
    registry.registerSerializer(FileRoot.class, FileRootEncoder.INSTANCE);
    registry.registerSerializer(FileEntry.class, FileRootEncoder.INSTANCE);
    registry.registerSerializer(AttachmentRoot.class, AttachmentEncoder.INSTANCE);
    registry.registerSerializer(AttachmentEntry.class, AttachmentEncoder.INSTANCE);
    registry.registerSerializer(ThreadRoot.class, ThreadEncoder.INSTANCE);
    registry.registerSerializer(DeviceState.class, ThreadEncoder.INSTANCE);
    registry.registerSerializer(LogRoot.class, LogEncoder.INSTANCE);
    registry.registerSerializer(Log2.class, LogEncoder.INSTANCE);
    registry.registerSerializer(Payload2.class, PayloadEncoder.INSTANCE);
    registry.registerSerializer(FilesPayload.class, PayloadEncoder.INSTANCE);
    registry.registerSerializer(FilesContainer.class, FileContentsEncoder.INSTANCE);
    registry.registerSerializer(FileContentsEntry.class, FileContentsEncoder.INSTANCE);
  }

  @Override
  public Model createFactoryWithOptions(Class cls, DefaultExtras defaultExtras) {
    return createFactory(cls);
  }

  // Reads the flag value selected by this instance's type.
  @Override
  public Object provide() {
    // Types 7, 8 and the default read Long flags narrowed to int, which keeps only the low 32
    // bits, so 4294967297L would become 1; type 6 returns the Long unchanged and type 10 returns
    // the String flag.
    switch (this.type) {
      case 6: {
        List configs = ConfigStore.configs;
        ((MainFlags) MainFlagsHolder.instance.provide()).getClass();
        Long value = (Long) MainFlags.longFlag.getValue();
        // getClass() makes a null flag value throw NullPointerException instead of being returned;
        // the same guard is used on the Boolean flags below.
        value.getClass();
        return value;
      }
      case 7: {
        List configs = ConfigStore.configs;
        ((MainFlags) MainFlagsHolder.instance.provide()).getClass();
        return (int) ((Long) MainFlags.intFlag.getValue()).longValue();
      }
      case 8: {
        List configs = ConfigStore.configs;
        ((IntFlags) IntFlagsHolder.instance.provide()).getClass();
        return (int) ((Long) IntFlags.intFlag.getValue()).longValue();
      }
      // Types 9, 11 and 12 each read a Boolean from a different switch-flag holder.
      case 9: {
        List configs = ConfigStore.configs;
        ((FirstSwitchFlags) (FirstSwitchFlagsApi) FirstSwitchFlagsHolder.instance.supplier.provide()).getClass();
        Boolean value = (Boolean) FirstSwitchFlags.booleanFlag.getValue();
        value.getClass();
        return value;
      }
      case 10: {
        List configs = ConfigStore.configs;
        ((MainFlags) MainFlagsHolder.instance.provide()).getClass();
        // Unlike the Long and Boolean cases, the string value is returned without a null check.
        return (String) MainFlags.stringFlag.getValue();
      }
      case 11: {
        List configs = ConfigStore.configs;
        ((SecondSwitchFlags) (SecondSwitchFlagsApi) SecondSwitchFlagsHolder.instance.supplier.provide()).getClass();
        Boolean value = (Boolean) SecondSwitchFlags.booleanFlag.getValue();
        value.getClass();
        return value;
      }
      case 12: {
        List configs = ConfigStore.configs;
        ((ThirdSwitchFlags) ThirdSwitchFlagsHolder.instance.provide()).getClass();
        Boolean value = (Boolean) ThirdSwitchFlags.booleanFlag.getValue();
        value.getClass();
        return value;
      }
      // Covers TYPE_0 to TYPE_5, TYPE_13 and any other type value.
      default: {
        List configs = ConfigStore.configs;
        ((MainFlags) MainFlagsHolder.instance.provide()).getClass();
        return (int) ((Long) MainFlags.defaultIntFlag.getValue()).longValue();
      }
    }
  }
}
