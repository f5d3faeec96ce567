/*
 * A single adapter class that implements many unrelated callback, parser and encoder interfaces.
 * It keeps one delegate object and a type code, both set by its constructors. Each method casts
 * the delegate to the kind it needs and forwards to it, so only the methods that match the
 * constructor used can run without a ClassCastException. Its main paths are protobuf field writes
 * to a CodedOutputStream, ID3 tag peeking through a ten-byte header buffer, font selection and
 * typeface creation through temp files, Glide stream encoding with a pooled buffer, and forwarding
 * to media, menu, fragment and profile-installer objects.
 */
package app.core2;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.ActionMenuView;
import androidx.datastore.preferences.protobuf.MessageLite;
import androidx.datastore.preferences.protobuf.Schema;
import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;
import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.fragment.app.LaunchedFragmentInfo;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStore;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.profileinstaller.ProfileInstaller;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ByteArrayLoader;
import com.bumptech.glide.load.model.ResourceLoader;

import androidx.media3.transformer.BufferEvent;
import androidx.media3.transformer.InputSpec;
import androidx.media3.common.ParserException;

import compat.Api30Impl;
import compat.BaseImpl;

import activityresult.Callback;

import scanner.ScanCallback;

import activityresult.MultiWrapper;

import androidx.core.provider.FontsContractCompat.FontInfo;

import metadata.Tags;


import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentHashMap;

import androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback;

import androidx.core.graphics.TypefaceCompatBaseImpl;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.camera.core.impl.utils.futures.FutureCallback;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import androidx.camera.core.impl.Quirk;
import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;

import androidx.media3.exoplayer.util.SntpClientInitializationCallback;
import androidx.media3.exoplayer.util.SntpClient;

import androidx.media3.transformer.Encoder;
import androidx.media3.transformer.ExportException;

import androidx.media3.exoplayer.upstream.ParsingLoadableParser;

import com.bumptech.glide.load.Options;

import streams.Stream;

import session.Session;

import androidx.media3.exoplayer.dash.DashMediaSource;

import androidx.media3.transformer.Codec;

import androidx.media3.exoplayer.dash.manifest.Node;
import androidx.media3.exoplayer.dash.manifest.DashManifestParser;

import androidx.media3.datasource.DataSourceInputStream;

import androidx.core.graphics.TypefaceCompatUtil;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import androidx.media3.extractor.metadata.id3.FramePredicate;

import androidx.media3.extractor.metadata.id3.Id3Tag;

import androidx.media3.extractor.metadata.id3.Id3Decoder;

import androidx.media3.extractor.ExtractorInput;

import androidx.media3.common.util.ParsableByteArray;

import androidx.core.graphics.TypefaceCompatBaseImpl.StyleExtractor;
import androidx.core.graphics.TypefaceCompat;

import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry;
import androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry;

import androidx.camera.core.Logger;

import androidx.camera.camera2.internal.ErrorHandler;

import settings.SettingsBuilder;

public class ProxyAdapter implements MenuBuilder.Callback, FutureCallback, ActivityResultCallback, TypefaceCompatBaseImpl, SntpClientInitializationCallback, ScanCallback, Encoder, ParsingLoadableParser, ModelLoaderFactory, ByteArrayLoader.Converter, com.bumptech.glide.load.Encoder, DiagnosticsCallback, Stream {
    /**
     * Type code chosen by the constructor; only toString reads it.
     */
    public int type;
    /**
     * The one object every forwarding method casts to the type it needs; type 27 leaves it null.
     */
    public Object delegate;

    public ProxyAdapter() {
        this.type = 8;
        // The default constructor uses type 8, with Api30Impl on API 30 and above and BaseImpl
        // below.
        this.delegate = Build.VERSION.SDK_INT >= 30
                ? new Api30Impl()
                : new BaseImpl();
    }

    // Picks the option closest to the requested weight, preferring a matching italic flag.
    public static Object selectBest(Object[] options, int searchFlags, StyleExtractor scorer) {
        // Bit 0 of searchFlags selects bold (700) over normal (400), and bit 1 asks for italic.
        int targetWeight = (searchFlags & 1) == 0 ? 400 : 700;
        boolean wantItalic = (searchFlags & 2) != 0;
        Object bestOption = null;
        int bestScore = Integer.MAX_VALUE;
        for (Object o : options) {
            // Weight distance is doubled, so any weight gap of at least 1 costs more than a
            // one-point italic mismatch. For example, with bold wanted, a 700 non-italic option
            // scores 1 and beats a 600 matching one at 200.
            int score = Math.abs(scorer.getWeight(o) - targetWeight) * 2 + ((scorer.isItalic(o) == wantItalic) ? 0 : 1);
            // The strict comparison keeps the first option on ties, and an empty array returns
            // null.
            if (bestOption == null || bestScore > score) {
                bestOption = o;
                bestScore = score;
            }
        }
        return bestOption;
    }

    public final Id3Tag parseId3Tag(ExtractorInput extractorInput, FramePredicate decodeOptions) throws IOException {
        Id3Tag id3Tag = null;
        int totalSize = 0;
        while (true) {
            try {
                // Peeks the ten-byte header into the delegate's buffer, the ParsableByteArray(10)
                // built for type 28; running out of input ends the scan.
                extractorInput.peekFully(((ParsableByteArray) this.delegate).data, 0, 10);
            } catch (EOFException e) {
                break;
            }
            ((ParsableByteArray) this.delegate).setPosition(0);
            // The scan stops at the first header whose first three bytes are not the expected
            // marker.
            if (((ParsableByteArray) this.delegate).readUnsignedInt24() != 4801587) {
                break;
            }
            ((ParsableByteArray) this.delegate).skipBytes(3);
            int tagSize = ((ParsableByteArray) this.delegate).readSynchSafeInt();
            int headerAndTagSize = tagSize + 10;
            // Only the first tag is copied and decoded; later consecutive tags are skipped over,
            // but their sizes still count.
            if (id3Tag == null) {
                byte[] id3Data = new byte[headerAndTagSize];
                System.arraycopy(((ParsableByteArray) this.delegate).data, 0, id3Data, 0, 10);
                extractorInput.peekFully(id3Data, 10, tagSize);
                id3Tag = new Id3Decoder(decodeOptions).decode(headerAndTagSize, id3Data);
            } else {
                extractorInput.advancePeekPosition(tagSize);
            }
            totalSize += headerAndTagSize;
        }
        // The peek position is reset and then moved past every tag found, so the caller's next
        // peek starts after all of them. For example, two tags with 100 and 50 body bytes advance
        // it by 110 + 60 = 170.
        extractorInput.resetPeekPosition();
        extractorInput.advancePeekPosition(totalSize);
        return id3Tag;
    }

    public final void writeBool(int fieldNumber, boolean value) {
        ((CodedOutputStream) this.delegate).writeBool(fieldNumber, value);
    }

    public final void writeBytes(int fieldNumber, ByteString value) {
        ((CodedOutputStream) this.delegate).writeBytes(fieldNumber, value);
    }

    /**
     * A double goes out as its raw 64-bit pattern in a fixed64 field.
     */
    public final void writeDouble(int fieldNumber, double value) {
        ((CodedOutputStream) this.delegate).writeFixed64(Double.doubleToRawLongBits(value), fieldNumber);
    }

    public final void writeInt32(int fieldNumber, int value) {
        ((CodedOutputStream) this.delegate).writeInt32(fieldNumber, value);
    }

    public final void writeFixed32(int fieldNumber, int value) {
        ((CodedOutputStream) this.delegate).writeFixed32(fieldNumber, value);
    }

    /**
     * The long-valued writers take the value first and the field number second, unlike the int
     * writers.
     */
    public final void writeFixed64(long value, int fieldNumber) {
        ((CodedOutputStream) this.delegate).writeFixed64(value, fieldNumber);
    }

    /**
     * A float goes out as its raw 32-bit pattern in a fixed32 field.
     */
    public final void writeFloat(float value, int fieldNumber) {
        ((CodedOutputStream) this.delegate).writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
    }

    /**
     * Protobuf wire type 3 opens the group and 4 closes it. The schema writes the body through
     * output.wrapper, which the CodedOutputStream constructor points back at this adapter.
     */
    public final void writeGroup(int groupNumber, Schema schema, Object message) {
        // The delegate must be a CodedOutputStream, as the ProxyAdapter(CodedOutputStream)
        // constructor sets it.
        CodedOutputStream output = (CodedOutputStream) this.delegate;
        MessageLite messageLite = (MessageLite) message;
        output.writeTag(groupNumber, 3);
        schema.writeTo(messageLite, output.wrapper);
        output.writeTag(groupNumber, 4);
    }

    /**
     * Enums are written as int32 values.
     */
    public final void writeEnum(int fieldNumber, int value) {
        ((CodedOutputStream) this.delegate).writeInt32(fieldNumber, value);
    }

    /**
     * int64 and uint64 share the unsigned varint writer, so a negative int64 goes out as its
     * two's-complement bits.
     */
    public final void writeInt64(long value, int fieldNumber) {
        ((CodedOutputStream) this.delegate).writeUInt64(value, fieldNumber);
    }

    public final void writeMessage(int fieldNumber, Schema schema, Object message) {
        ((CodedOutputStream) this.delegate).writeMessage(fieldNumber, (MessageLite) message, schema);
    }

    /**
     * Signed fixed-width values reuse the unsigned fixed writers, because the bits are identical.
     */
    public final void writeSFixed32(int fieldNumber, int value) {
        ((CodedOutputStream) this.delegate).writeFixed32(fieldNumber, value);
    }

    public final void writeSFixed64(long value, int fieldNumber) {
        ((CodedOutputStream) this.delegate).writeFixed64(value, fieldNumber);
    }

    /**
     * ZigZag mapping keeps small magnitudes short: 0 becomes 0, -1 becomes 1, 1 becomes 2 and -2
     * becomes 3. For -1, (-1 >> 31) ^ (-2) = 1.
     */
    public final void writeSInt32(int fieldNumber, int value) {
        ((CodedOutputStream) this.delegate).writeUInt32(fieldNumber, value >> 31 ^ (value << 1));
    }

    /**
     * The same ZigZag mapping on 64 bits, with an arithmetic shift by 63 that spreads the sign
     * bit.
     */
    public final void writeSInt64(long value, int fieldNumber) {
        ((CodedOutputStream) this.delegate).writeUInt64(value >> 63 ^ (value << 1), fieldNumber);
    }

    public final void writeUInt32(int fieldNumber, int value) {
        ((CodedOutputStream) this.delegate).writeUInt32(fieldNumber, value);
    }

    public final void writeUInt64(long value, int fieldNumber) {
        ((CodedOutputStream) this.delegate).writeUInt64(value, fieldNumber);
    }

    /**
     * The Encoder methods forward to an Encoder delegate, such as the one ProxyAdapter(Encoder)
     * stores under type 16.
     */
    @Override
    public final void onEvent(BufferEvent bufferEvent) {
        ((Encoder) this.delegate).onEvent(bufferEvent);
    }

    @Override
    public final void awaitCompletion() {
        // Blocks until the session's condition opens, then rethrows any error the session
        // recorded. sneakyThrow lets that checked exception escape although none is declared.
        try {
            ((Session) this.delegate).condition.block();
            InvalidProtocolBufferException error = ((Session) this.delegate).pendingError;
            if (error != null) {
                throw error;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final Class getDataClass() {
        // Reports ByteBuffer, which matches convert; convert wraps the byte array without copying
        // it.
        return ByteBuffer.class;
    }

    @Override
    public final void close() throws ExportException {
        ((Encoder) this.delegate).close();
    }

    @Override
    public final void onSuccess(Object o) {
        Void t = (Void) o;
    }

    @Override
    public final void onFailure(Throwable error) {
        // Logs the failure with its cause, then passes the delegate to ErrorHandler.handle.
        Logger.e("ProcessingCaptureSession", "open session failed ", error);
        ErrorHandler.handle(this.delegate);
        throw null;
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        // A click is consumed only when the ActionMenuView has a listener and that listener
        // returns true.
        return ((ActionMenuView) this.delegate).onMenuItemClickListener != null
                && ((ActionMenuView) this.delegate).onMenuItemClickListener.onMenuItemClick(menuItem);
    }

    @Override
    public final void onDiagnosticReceived() {
        // Diagnostics are passed straight on to ProfileInstaller.LOG_DIAGNOSTICS.
        ProfileInstaller.LOG_DIAGNOSTICS.onDiagnosticReceived();
    }

    @Override
    public final Object parse(Uri uri, DataSourceInputStream xmlSource) throws IOException {
        try {
            // Each call gets a fresh parser from the factory built for type 15. A null encoding
            // leaves the parser to detect it.
            XmlPullParser parser = ((XmlPullParserFactory) this.delegate).newPullParser();
            parser.setInput(xmlSource, null);
            return (Node) new DashManifestParser(uri.toString()).parse(parser);
        } catch (XmlPullParserException e) {
            // Malformed XML becomes a malformed-manifest ParserException with no message and the
            // XML error as its cause.
            throw ParserException.createForMalformedManifest(null, e);
        }
    }

    @Override
    public final void onPrepare(MenuBuilder menuBuilder) {
        // The menu callback is optional; without one, preparation does nothing.
        MenuBuilder.Callback callback = ((ActionMenuView) this.delegate).menuBuilderCallback;
        if (callback != null) {
            callback.onPrepare(menuBuilder);
        }
    }

    @Override
    public final void queueInputBuffer(Codec codec, ByteBuffer byteBuffer, MediaCodec.BufferInfo bufferInfo) throws ExportException {
        ((Encoder) this.delegate).queueInputBuffer(codec, byteBuffer, bufferInfo);
    }

    @Override
    public final void onResultReceived(int resultCode, Object context) {
        // Logs the result first, then stores the code on the receiver.
        ProfileInstaller.LOG_DIAGNOSTICS.onResultReceived(resultCode, context);
        ((ProfileInstallReceiver) this.delegate).setResultCode(resultCode);
    }

    @Override
    public final boolean encode(Object data, File file, Options encodeOptions) {
        // Copies the stream into the file in 64 KiB chunks, using a buffer borrowed from the pool.
        // The finally block hands the buffer back even on failure, and the input stream is left
        // open.
        InputStream inputStream = (InputStream) data;
        byte[] buffer = (byte[]) ((ArrayPool) this.delegate).get(65536, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int bytesRead = inputStream.read(buffer);
                if (bytesRead == -1) {
                    break;
                }
                outputStream.write(buffer, 0, bytesRead);
            }
            // Closing inside the try means a failed close counts as a failed encode. The second
            // close in finally then changes nothing.
            outputStream.close();
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            ((ArrayPool) this.delegate).put(buffer);
        }
        // The result is false after any IOException, which is logged only when debug logging is on
        // for StreamEncoder.
        return success;
    }

    @Override
    public final Codec createCodec(InputSpec parameters) throws ExportException {
        return ((Encoder) this.delegate).createCodec(parameters);
    }

    @Override
    public final Object convert(byte[] buffer) {
        return ByteBuffer.wrap(buffer);
    }

    public Typeface createFromFontInfo(Context context, FontFamilyFilesResourceEntry family, Resources resources, int style) {
        // Picks the entry that best fits the style, using the same weight and italic scoring as
        // selectBest.
        Object entry = selectBest(family.entries, style, new MultiWrapper(this, 10));
        if (entry == null) {
            return null;
        }
        FontFileResourceEntry fontInfo = (FontFileResourceEntry) entry;
        int resourceId = fontInfo.resourceId;
        String path = fontInfo.fileName;

        // Built through the shared TypefaceCompat.impl, not this instance.
        Typeface typeface = TypefaceCompat.impl.createFromResourcesFontFile(context, resources, resourceId, path, style);
        // Only a typeface that was created is cached, under a uid built from the resources, id,
        // path and style.
        if (typeface != null) {
            String key = TypefaceCompat.createResourceUid(resources, resourceId, path, 0, style);
            TypefaceCompat.cache.put(key, typeface);
        }
        long nativeInstance = 0;
        if (typeface != null) {
            try {
                // Reads the hidden native_instance field by reflection. If that fails, the handle
                // stays 0.
                Field nativeInstanceField = Typeface.class.getDeclaredField("native_instance");
                nativeInstanceField.setAccessible(true);
                nativeInstance = ((Number) nativeInstanceField.get(typeface)).longValue();
            } catch (NoSuchFieldException | IllegalAccessException e) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
                nativeInstance = 0;
            }
        }
        // A zero handle means none was found, so only real handles map to their font family in the
        // delegate's concurrent map.
        if (nativeInstance != 0) {
            ((ConcurrentHashMap) this.delegate).put(nativeInstance, family);
        }
        return typeface;
    }

    @Override
    public final void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        // Results are matched to requests oldest first, by taking the head of the
        // FragmentManager's launched-fragment queue.
        LaunchedFragmentInfo request = (LaunchedFragmentInfo) ((FragmentManager) this.delegate).launchedFragments.pollFirst();
        StringBuilder builder;
        // With no pending request, or no active fragment for the recorded who, the result is
        // dropped with only a warning.
        if (request == null) {
            builder = new StringBuilder("No IntentSenders were started for ");
            builder.append(this);
        } else {
            FragmentStore fragments = ((FragmentManager) this.delegate).fragmentStore;
            String who = request.who;
            Fragment targetFragment = fragments.findActiveFragment(who);
            if (targetFragment != null) {
                targetFragment.onActivityResult(request.requestCode, activityResult.resultCode, activityResult.data);
                return;
            }
            builder = new StringBuilder("Intent Sender result delivered for unknown Fragment ");
            builder.append(who);
        }
        Log.w("FragmentManager", builder.toString());
    }

    public Typeface createFromUris(Context context, FontInfo[] entries, int style) {
        // An empty array gives null. Otherwise the best entry's URI is opened, and the stream is
        // closed quietly whether or not creation succeeds.
        if (entries.length < 1) {
            return null;
        }
        FontInfo entry = selectBestEntry(style, entries);
        InputStream inputStream = null;
        try {
            inputStream = context.getContentResolver().openInputStream(entry.uri);
            return createFromStream(context, inputStream);
        } catch (IOException e) {
            // An unreadable URI gives null instead of an exception.
            return null;
        } finally {
            TypefaceCompatUtil.closeQuietly(inputStream);
        }
    }

    @Override
    public final String toString() {
        // Only type 26 adds the delegate, read as a Fragment, to the text.
        switch (this.type) {
            case 26:
                return super.toString() + "{fragment=" + ((Fragment) this.delegate) + "}";
            default:
                return super.toString();
        }
    }

    public Typeface createFromStream(Context context, InputStream inputStream) {
        // The font bytes go through a temp file because Typeface.createFromFile takes a path. No
        // temp file, a failed copy or a RuntimeException all give null.
        File tempFile = TypefaceCompatUtil.getTempFile(context);
        if (tempFile == null) {
            return null;
        }
        try {
            if (TypefaceCompatUtil.copyToFile(tempFile, inputStream)) {
                return Typeface.createFromFile(tempFile.getPath());
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            // The temp file is deleted in every case once creation has been tried.
            tempFile.delete();
        }
    }

    public Typeface createFromResourcesFontFile(Context context, Resources resources, int resourceId, String debugName, int style) {
        // Uses the same temp-file route as createFromStream, but copies the bytes from a font
        // resource.
        File tempFile = TypefaceCompatUtil.getTempFile(context);
        if (tempFile == null) {
            return null;
        }
        try {
            if (TypefaceCompatUtil.copyToFile(tempFile, resources, resourceId)) {
                return Typeface.createFromFile(tempFile.getPath());
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            tempFile.delete();
        }
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory multiFactory) {
        // Builds a Glide ResourceLoader over the delegate Resources, backed by the Uri to
        // AssetFileDescriptor loader from the multi factory.
        return new ResourceLoader((Resources) this.delegate, multiFactory.build(Uri.class, AssetFileDescriptor.class));
    }

    public FontInfo selectBestEntry(int style, FontInfo[] entries) {
        // Scores FontInfo entries with selectBest, reading weight and italic through a Callback
        // wrapper around this adapter.
        return (FontInfo) selectBest(entries, style, new Callback(this, 12));
    }

    public final void onInitialized() {
        // Expects a DashMediaSource delegate.
        DashMediaSource player = (DashMediaSource) this.delegate;
        long totalDuration;
        // Reading under the lock keeps isInitialized and elapsedRealtimeOffsetMs consistent with each
        // other. When no time is available, a fixed constant is stored.
        synchronized (SntpClient.valueLock) {
            totalDuration = SntpClient.isInitialized ? SntpClient.elapsedRealtimeOffsetMs : -9223372036854775807L;
        }
        // The offset is stored before processManifest runs, so manifest processing sees the new
        // value.
        player.elapsedRealtimeOffsetMs = totalDuration;
        player.processManifest(true);
    }

    public ProxyAdapter(int type) {
        // The argument is ignored: this constructor always sets type 14 with a Tags(5) delegate.
        this.type = 14;
        this.delegate = new Tags(5);
    }

    public ProxyAdapter(int type, int unused) throws XmlPullParserException {
        // The delegate is built from the type code, and the second argument is never read.
        this.type = type;
        switch (type) {
            case 6:
                this.delegate = new LinkedHashSet();
                return;
            case 7:
                this.delegate = new ConcurrentHashMap();
                return;
            case 15:
                try {
                    this.delegate = XmlPullParserFactory.newInstance();
                    return;
                } catch (XmlPullParserException e) {
                    // A factory failure is rethrown as an unchecked RuntimeException with the
                    // original cause.
                    throw new RuntimeException("Couldn't create XmlPullParserFactory instance", e);
                }
            case 22:
                this.delegate = new ArrayDeque();
                return;
            case 27:
                return;
            case 28:
                // This ten-byte buffer holds the header that parseId3Tag peeks into.
                this.delegate = new ParsableByteArray(10);
                return;
            // Any other type gets a quirk from the device quirks.
            default:
                this.delegate = DeviceQuirks.get(Quirk.class);
                return;
        }
    }

    public ProxyAdapter(CodedOutputStream output) {
        this.type = 10;
        // A null stream is rejected with NullPointerException before any field is set.
        if (output == null) {
            throw new NullPointerException("output");
        }
        this.delegate = output;
        // This two-way link is what lets writeGroup pass the stream's wrapper to the schema, so
        // the schema writes back through this adapter.
        output.wrapper = this;
    }

    public ProxyAdapter(ClassLoader classLoader) {
        // Wraps a ClassLoader under type 19.
        this.type = 19;
        this.delegate = classLoader;
    }

    public ProxyAdapter(Object delegate, int type) {
        // General form: any delegate paired with any type code, such as a Fragment under 26.
        this.type = type;
        this.delegate = delegate;
    }

    public ProxyAdapter(LinkedHashSet linkedHashSet) {
        this.type = 6;
        // Copies the set, so later changes to the argument do not reach this adapter.
        this.delegate = new LinkedHashSet(linkedHashSet);
    }

    public ProxyAdapter(Encoder encoder) {
        // An Encoder delegate under type 16, the kind the Encoder forwarding methods expect.
        this(encoder, 16);
    }

    public ProxyAdapter(SettingsBuilder settings) {
        this.type = 21;
        // Takes a copy of the builder's values and makes it unmodifiable, so later builder edits
        // are not seen.
        this.delegate = Collections.unmodifiableMap(new HashMap(settings.values));
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so at runtime the original throwable propagates
        // unchanged and nothing is ever returned.
        throw (T) thrown;
    }
}
