package unnamed;
import kotlin.text.StringsKt;

import android.content.ClipDescription;
import android.content.Context;
import android.media.browse.MediaBrowser;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.service.media.MediaBrowserService;
import android.util.Log;
import android.view.View;

import com.ixvevio.charting.visuals.SciPieChartSurface;
import com.ixvevio.charting.visuals.annotations.HorizontalLineAnnotation;
import com.ixvevio.charting.visuals.annotations.LineAnnotationBase;
import com.ixvevio.charting.visuals.annotations.LineAnnotationWithLabelsBase;
import com.ixvevio.drawing.opengl.GLTextureView;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Visibility;

/**
 * FieldContext's other kinds, moved out verbatim (FieldContext keeps the element adapters' child view factory,
 * kinds 1, 5, 6 and 7). One class stands in for many roles. `kind` is set by the constructor, and each interface method
 * casts `delegate` to the one type it expects. Calling a method that does not fit the constructor
 * used fails with ClassCastException.
 */
public final class LibraryFieldContext implements ResultLauncherProvider, BiValueCallback, EventDispatcher, CollectionListener, ModelFactory, ActivityResultProvider, ChangeListener, BiResultListener, ResourceHandle, Releasable {

    // Selects which of the merged behaviours this instance performs
    public final int kind;

    public Object delegate;

    public LibraryFieldContext(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Copies holder.values into a fresh HashMap before wrapping it, so later changes to
     * holder.values do not show through.
     */
    public LibraryFieldContext(MapHolder holder) {
        this.kind = 4;
        this.delegate = Collections.unmodifiableMap(new HashMap(holder.values));
    }

    /**
     * Rejects a class the repository has no primitive for, but lets Void through. After this,
     * buildKeyData can assume the repository fits cls.
     */
    public LibraryFieldContext(ChatRepository chatRepository, Class cls) {
        this.kind = 17;
        if (!((Map) chatRepository.primitives).keySet().contains(cls) && !Void.class.equals(cls)) {
            throw new IllegalArgumentException(HashUtils.concat("Given internalKeyMananger ", chatRepository.toString(),
                    " does not support primitive class ", cls.getName()));
        }
        this.delegate = chatRepository;
    }

    public LibraryFieldContext(Context context) {
        this.kind = 13;
        this.delegate = new ConfigRepository(context);
    }

    public LibraryFieldContext(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 11;
        // Below API 25 the PrimitiveSet form is used instead of InputContentInfoWrapper.
        this.delegate = Build.VERSION.SDK_INT >= 25 ? new InputContentInfoWrapper(uri, clipDescription, uri2) : new PrimitiveSet(uri, clipDescription, uri2, 8, false);
    }

    public LibraryFieldContext(InputStream inputStream, StreamConfig streamConfig) {
        this.kind = 12;
        MarkableStream markableStream = new MarkableStream(inputStream, streamConfig);
        this.delegate = markableStream;
        // Marks the start with a limit of 5,242,880 bytes (5 × 1024 × 1024). acquire() resets to
        // this mark, so under the usual InputStream contract a re-read works only if no more than
        // that was read.
        markableStream.mark(5242880);
    }

    public LibraryFieldContext(ViewModelInitializer[] viewModelInitializerArr) {
        this.kind = 10;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModelInitializerArr, "initializers");
        this.delegate = viewModelInitializerArr;
    }

    @Override
    public void release() {
    }

    @Override
    public androidx.activity.result.a apply() {
        return (androidx.activity.result.a) this.delegate;
    }

    @Override
    public void close() {
        ((MarkableStream) this.delegate).release();
    }

    /**
     * x is ignored; only y moves the horizontal line.
     */
    @Override
    public void setLinePosition(float x, float y) {
        ((HorizontalLineAnnotation) ((HorizontalLineLabelRenderer) this.delegate).annotation).v(0.0f, y);
    }

    /**
     * Holds the monitor from id choice through insertion, so a concurrent addKey cannot pick the
     * same id. The new key is ENABLED but is not made primary.
     */
    public synchronized void addKey(KeyTemplate keyTemplate) throws GeneralSecurityException {
        KeysetKey keysetKeyNewKeyFromTemplate = newKeyFromTemplate(keyTemplate);
        KeysetBuilder keysetBuilder = (KeysetBuilder) this.delegate;
        keysetBuilder.ensureMutable();
        Keyset.addKeyEntry((Keyset) keysetBuilder.mutableInstance, keysetKeyNewKeyFromTemplate);
    }

    /**
     * Always throws; this factory only works through createWith with CreationExtras.
     */
    @Override
    public Model create(Class cls) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    /**
     * Rewinds to the constructor mark on each call, so every caller reads from the same position.
     */
    @Override
    public Object acquire() {
        MarkableStream markableStream = (MarkableStream) this.delegate;
        markableStream.reset();
        return markableStream;
    }

    /**
     * obj is ignored. obj2 must be a DashedStrokeStyle. postInvalidate lets the redraw be
     * requested from any thread.
     */
    @Override
    public void onBiResult(Object obj, Object obj2) {
        DashedStrokeStyle dashedStrokeStyle = (DashedStrokeStyle) Intrinsics.castTo(DashedStrokeStyle.class, obj2);
        LineAnnotationBase lineAnnotationBase = (LineAnnotationBase) this.delegate;
        lineAnnotationBase.applyStrokeStyle(dashedStrokeStyle);
        lineAnnotationBase.postInvalidate();
    }

    /**
     * The key comes from the delegate applied to the value. A duplicate key overwrites the earlier
     * entry.
     */
    @Override
    public void accept(Object obj, Object obj2) {
        ((Map) obj).put(((ValueConsumer) this.delegate).apply(obj2), obj2);
    }

    @Override
    public void postUpdate() {
        // Kind 14 only signals completion. Every other kind posts the chart's action to the main
        // handler rather than running it on the calling thread.
        if (this.kind == 14) {
            ((CompletionCallback) this.delegate).onComplete();
            return;
        }
        ViewAction viewAction = ((SciPieChartSurface) ((ChartSurfaceHolder) this.delegate)).C;
        MainThreadRunner.mainHandler.post(viewAction);
    }

    @Override
    public void flush() {
    }

    /**
     * The id is drawn before the prefix check, so a rejected call still spends a generation pass.
     * Each setter is preceded by ensureMutable. A new key is always ENABLED.
     */
    public synchronized KeysetKey createKey(KeyData keyData, OutputPrefixType outputPrefixType) throws GeneralSecurityException {
        MessageBuilder messageBuilderNewBuilder;
        KeyStatus keyStatus;
        int iGenerateKeyId = generateKeyId();
        if (outputPrefixType == OutputPrefixType.UNKNOWN_PREFIX) {
            throw new GeneralSecurityException("unknown output prefix type");
        }
        messageBuilderNewBuilder = KeysetKey.newBuilder();
        messageBuilderNewBuilder.ensureMutable();
        KeysetKey.setKeyData((KeysetKey) messageBuilderNewBuilder.mutableInstance, keyData);
        messageBuilderNewBuilder.ensureMutable();
        KeysetKey.setKeyId((KeysetKey) messageBuilderNewBuilder.mutableInstance, iGenerateKeyId);
        keyStatus = KeyStatus.ENABLED;
        messageBuilderNewBuilder.ensureMutable();
        KeysetKey.setStatus((KeysetKey) messageBuilderNewBuilder.mutableInstance, keyStatus);
        messageBuilderNewBuilder.ensureMutable();
        KeysetKey.setOutputPrefixType((KeysetKey) messageBuilderNewBuilder.mutableInstance, outputPrefixType);
        return (KeysetKey) messageBuilderNewBuilder.build();
    }

    @Override
    public void render(DrawingContext drawingContext, RenderContextHost renderContextHost) {
        GLTextureView gLTextureView = (GLTextureView) this.delegate;
        Subscription subscription = gLTextureView.a;
        // Nothing is drawn until a subscription exists and flag c is set.
        if (subscription == null || !gLTextureView.c) {
            return;
        }
        try {
            ((ChartRenderer) subscription).render(drawingContext, renderContextHost);
        } catch (Exception exception) {
            // Render failures are logged and swallowed, so they never reach the caller.
            Log.e("Exception", null, exception);
        }
    }

    @Override
    public void onCollectionChanged(SliceGroupList sliceGroupList, CollectionChangedEventArgs collectionChangedEventArgs) {
        ArrayList arrayList = collectionChangedEventArgs.oldItems;
        ArrayList arrayList2 = collectionChangedEventArgs.newItems;
        int flags = LineAnnotationWithLabelsBase.g0;
        ((LineAnnotationWithLabelsBase) this.delegate).K(arrayList, arrayList2);
    }

    /**
     * An IOException is swallowed, and whatever reached the writer is returned, which may be
     * partial or empty.
     */
    public String serialize(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            TypeAdapterRegistry typeAdapterRegistry = (TypeAdapterRegistry) this.delegate;
            JsonObjectWriter jsonObjectWriter = new JsonObjectWriter(stringWriter, typeAdapterRegistry.serializers, typeAdapterRegistry.deserializers, typeAdapterRegistry.defaultAdapter, typeAdapterRegistry.serializeNulls);
            jsonObjectWriter.encodeValue(obj);
            // ensureActive runs before the flush, so the flush only follows a writer that is still
            // active.
            jsonObjectWriter.ensureActive();
            jsonObjectWriter.jsonWriter.flush();
        } catch (IOException unused) {
        }
        return stringWriter.toString();
    }

    /**
     * Builds from the current builder contents; later edits do not change the returned set.
     */
    public synchronized PrimitiveSet getPublicHandle() {
        return PrimitiveSet.of((Keyset) ((KeysetBuilder) this.delegate).build());
    }

    /**
     * A linear scan over all keys, so the cost grows with keyset size.
     */
    public synchronized boolean hasKeyId(int keyId) {
        Iterator it = Collections.unmodifiableList(((Keyset) ((KeysetBuilder) this.delegate).mutableInstance).getKeyList()).iterator();
        while (it.hasNext()) {
            if (((KeysetKey) it.next()).getKeyId() == keyId) {
                return true;
            }
        }
        return false;
    }

    public synchronized KeysetKey newKeyFromTemplate(KeyTemplate keyTemplate) throws GeneralSecurityException {
        return createKey(KeyTemplates.createKeyData(keyTemplate), keyTemplate.getOutputPrefixType());
    }

    /**
     * The key is parsed, validated and converted, then serialized back into the KeyData value
     * along with the type URL and material type. Proto parse errors surface as
     * GeneralSecurityException.
     */
    public KeyData buildKeyData(CodedInput codedInput) throws GeneralSecurityException {
        ChatRepository chatRepository = (ChatRepository) this.delegate;
        try {
            SessionHolder sessionHolder = chatRepository.getSessionHolder();
            MessageSchema messageSchemaParseMessage = sessionHolder.parseMessage(codedInput);
            sessionHolder.validateMessage(messageSchemaParseMessage);
            MessageSchema key = sessionHolder.convertMessage(messageSchemaParseMessage);
            MessageBuilder builder = KeyData.newBuilder();
            String keyTypeUrl = chatRepository.getKeyTypeUrl();
            builder.ensureMutable();
            KeyData.setTypeUrl((KeyData) builder.mutableInstance, keyTypeUrl);
            KeyMessage keyMessage = (KeyMessage) key;
            ByteArrayChunk byteArrayChunk;
            try {
                CodedOutputBuilder codedOutputBuilderNewCodedBuilder = CodedInput.newCodedBuilder(((GeneratedMessage) keyMessage).createWriter(null));
                ((GeneratedMessage) keyMessage).writeTo(codedOutputBuilderNewCodedBuilder.output);
                ByteArrayOutput output = codedOutputBuilderNewCodedBuilder.output;
                // The output buffer must be filled exactly. Remaining space means fewer bytes were
                // written than were sized for.
                if (output.limit - output.position != 0) {
                    throw new IllegalStateException("Did not write as much data as expected.");
                }
                byteArrayChunk = new ByteArrayChunk(codedOutputBuilderNewCodedBuilder.bytes);
            } catch (IOException ioException) {
                throw new RuntimeException(keyMessage.describe("ByteString"), ioException);
            }
            builder.ensureMutable();
            KeyData.setValue((KeyData) builder.mutableInstance, byteArrayChunk);
            KeyMaterialType keyMaterialType = chatRepository.getKeyMaterialType();
            builder.ensureMutable();
            KeyData.setKeyMaterialType((KeyData) builder.mutableInstance, keyMaterialType);
            return (KeyData) builder.build();
        } catch (InvalidProtocolBufferException protoException) {
            throw new GeneralSecurityException("Unexpected proto", protoException);
        }
    }

    /**
     * Retries until the id is unused in this keyset. Being synchronized, the check cannot
     * interleave with another key-adding call.
     */
    public synchronized int generateKeyId() {
        int keyId;
        do {
            keyId = KeyIdGenerator.generateId();
        } while (hasKeyId(keyId));
        return keyId;
    }

    /**
     * A List is read as Parcels, each turned into a MediaItem. A single Parcel sends one item. Any
     * other value, null included, sends null. Every parcel is recycled after reading, so callers
     * must not reuse it.
     */
    public void sendResult(Object obj) {
        ArrayList arrayList = null;
        if (obj instanceof List) {
            List list = (List) obj;
            if (list != null) {
                arrayList = new ArrayList();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Parcel parcel = (Parcel) it.next();
                    // Rewinds before reading, since a just-written parcel sits at its end.
                    parcel.setDataPosition(0);
                    arrayList.add((MediaBrowser.MediaItem) MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel));
                    parcel.recycle();
                }
            }
        } else if (obj instanceof Parcel) {
            Parcel parcel2 = (Parcel) obj;
            parcel2.setDataPosition(0);
            ((MediaBrowserService.Result) this.delegate).sendResult((MediaBrowser.MediaItem) MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel2));
            parcel2.recycle();
            return;
        }
        ((MediaBrowserService.Result) this.delegate).sendResult(arrayList);
    }

    /**
     * The first key with the id decides. It must be ENABLED, otherwise this throws, and an absent
     * id throws as well.
     */
    public synchronized void setPrimaryKey(int keyId) throws GeneralSecurityException {
        for (int index = 0; index < ((Keyset) ((KeysetBuilder) this.delegate).mutableInstance).getKeyCount(); index++) {
            KeysetKey keyAt = ((Keyset) ((KeysetBuilder) this.delegate).mutableInstance).getKeyAt(index);
            if (keyAt.getKeyId() == keyId) {
                if (keyAt.getStatus().equals(KeyStatus.ENABLED)) {
                    KeysetBuilder keysetBuilder = (KeysetBuilder) this.delegate;
                    keysetBuilder.ensureMutable();
                    Keyset.setPrimaryKeyId((Keyset) keysetBuilder.mutableInstance, keyId);
                    return;
                }
                throw new GeneralSecurityException("cannot set key as primary because it's not enabled: " + keyId);
            }
        }
        throw new GeneralSecurityException("key not found: " + keyId);
    }

    /**
     * Every initializer is checked, so the last one matching cls decides. A non-Model result from
     * it counts as none, and this throws.
     */
    @Override
    public Model createWith(Class cls, CreationExtras creationExtras) {
        Model model = null;
        for (ViewModelInitializer viewModelInitializer : (ViewModelInitializer[]) this.delegate) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(viewModelInitializer.viewModelClass, cls)) {
                Object objInvoke = viewModelInitializer.factory.invoke(creationExtras);
                model = objInvoke instanceof Model ? (Model) objInvoke : null;
            }
        }
        if (model != null) {
            return model;
        }
        throw new IllegalArgumentException("No initializer set for given class ".concat(cls.getName()));
    }
}
