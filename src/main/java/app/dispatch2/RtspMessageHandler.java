/*
 * Groups several unrelated helpers into one class, and the int field mode picks which role an
 * instance plays while payload, count and target are reused differently for each role. The RTSP
 * send methods build a request whose CSeq comes from count, register it in the client's
 * pendingRequests, serialize it, hand it to the message channel's sender and keep it in payload so
 * resendWithHeaders can rebuild it. Other roles keep a key-ordered SparseArray with a cursor in
 * count, seek through a FLAC stream by peeking, copy camera Image planes into byte arrays, encode
 * a log batch as JSON or protobuf, grow a key/value array for an immutable map, or trim stack
 * traces. Each method casts the fields to the types of its own role, so calling it on an instance
 * built for another role fails at the cast.
 */
package app.dispatch2;

import android.graphics.ImageFormat;
import android.media.Image;
import android.media.ImageReader;
import android.net.Uri;
import android.util.SparseArray;

import androidx.collection.ArrayMap;

import androidx.media3.transformer.ProgressHolder;
import androidx.media3.exoplayer.rtsp.RtspClient;
import androidx.media3.exoplayer.rtsp.RtspHeaders;
import androidx.media3.exoplayer.rtsp.RtspHeadersBuilder;
import androidx.media3.exoplayer.rtsp.RtspMessageChannel;
import androidx.media3.exoplayer.rtsp.RtspMessageUtil;
import androidx.media3.exoplayer.rtsp.RtspPlaybackException;
import androidx.media3.exoplayer.rtsp.RtspRequest;
import androidx.media3.exoplayer.rtsp.RtspSessionTiming;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;
import com.google.common.collect.ListMultimap;

import com.bumptech.glide.load.engine.DecodeJob;
import db.ValueFactory;

import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.TimestampSearchResult;
import androidx.media3.extractor.TimestampSeeker;
import androidx.media3.extractor.SampleNumberHolder;

import imaging.ImageConverter;

import immutable.DuplicateKey;
import immutable.RegularImmutableMap;

import java.io.Closeable;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import locking.GuardedTarget;

import com.google.android.gms.internal.mlkit_vision_barcode.LogBatch;

import androidx.media3.exoplayer.source.ReleaseCallback;

import androidx.media3.common.util.Assertions;
import com.google.android.gms.internal.mlkit_vision_barcode.EncodableBatch;
import com.google.android.gms.internal.mlkit_vision_barcode.EncoderRegistry;
import androidx.media3.extractor.FlacFrameReader;
import com.google.android.gms.internal.mlkit_vision_barcode.Initializer;
import com.google.android.gms.internal.mlkit_vision_barcode.LogConfig;
import com.google.android.gms.internal.mlkit_vision_barcode.LogConfigBuilder;
import com.bumptech.glide.util.pool.FactoryPools;
import com.google.firebase.encoders.proto.ProtobufEncoder;
import com.google.firebase.encoders.proto.ProtobufEncoderBuilder;

import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy;

public final class RtspMessageHandler
        implements com.google.android.exoplayer2.extractor.TimestampSeeker,
        TimestampSeeker,
        StackTraceTrimmingStrategy {
    /**
     * Role selector set by each constructor; the RTSP send methods take the media3 client path for
     * 4 and the exoplayer2 client path for any other value, and the SparseArray methods branch on
     * 9 but run the same steps in both branches.
     */
    public int mode;
    /**
     * Role-dependent state: the trimming strategies, an ImageReader, FLAC stream metadata, session
     * timing, a SparseArray of keyed values, a log batch, the Object[] of map entries, or the last
     * RTSP request sent.
     */
    public Object payload;
    /**
     * Role-dependent number: the length threshold for trimming, an image format, the FLAC frame
     * start marker, a status code, the next CSeq to hand out, the SparseArray cursor (-1 meaning
     * none yet), or the count of map entries.
     */
    public int count;
    /**
     * Role-dependent collaborator: the fallback trimmer, an ImageConverter, the RTSP client, a
     * SampleNumberHolder, the consumer of discarded values, a LogConfigBuilder, or a recorded
     * DuplicateKey.
     */
    public Object target;

    @Override
    public final StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] stackTrace) {
        // Traces already within the threshold are returned as the same array, and no strategy
        // runs.
        if (stackTrace.length <= this.count) {
            return stackTrace;
        }
        StackTraceTrimmingStrategy[] strategies = (StackTraceTrimmingStrategy[]) this.payload;
        int length = strategies.length;
        StackTraceElement[] trimmed = stackTrace;
        for (int i = 0; i < length; i++) {
            StackTraceTrimmingStrategy strategy = strategies[i];
            // Stops as soon as the last result fits, so later strategies are skipped.
            if (trimmed.length <= this.count) {
                break;
            }
            // every strategy is handed the untrimmed trace
            trimmed = strategy.getTrimmedStackTrace(stackTrace);
        }
        // The fallback is applied to the most recent strategy result, not to the input trace.
        return trimmed.length > this.count ? ((ProgressHolder) this.target).getTrimmedStackTrace(trimmed) : trimmed;
    }

    /**
     * Image-reader role (mode 25): the reader holds at most one image, and target supplies the
     * converter used by extractYuv420.
     */
    public RtspMessageHandler(int width, int height, int format) {
        this.mode = 25;
        // count keeps the format the caller asked for, NV21 included, even though the reader
        // itself is opened with YUV_420_888.
        this.count = format;
        // NV21 is requested as YUV_420_888
        this.payload = format == ImageFormat.NV21 ? ImageReader.newInstance(width, height, ImageFormat.YUV_420_888, 1) : ImageReader.newInstance(width, height, format, 1);
        this.target = new ImageConverter();
    }

    /**
     * General constructor that stores the four fields as given; the per-role constructors below
     * fix mode and fill the fields themselves.
     */
    public RtspMessageHandler(int count, Object payload, Object target, int mode) {
        this.mode = mode;
        this.count = count;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Disk-cache role (mode 11): target is a thread-safe pool of size 150 whose factory is given
     * this instance, and payload keeps the cache provider.
     */
    public RtspMessageHandler(DecodeJob.DiskCacheProvider diskCacheProvider) {
        this.mode = 11;
        this.target = FactoryPools.threadSafe(150, new FactoryPools.Factory(this, 0));
        this.payload = diskCacheProvider;
    }

    /**
     * media3 FLAC seeking role (mode 12): count is the 16-bit frame start marker compared by
     * findFrameLocation, and target receives the sample number read from each accepted frame
     * header.
     */
    public RtspMessageHandler(int frameStartMarker, FlacStreamMetadata streamMetadata) {
        this.mode = 12;
        this.payload = streamMetadata;
        this.count = frameStartMarker;
        this.target = new SampleNumberHolder();
    }

    /**
     * Same as the constructor above with the arguments in the other order.
     */
    public RtspMessageHandler(FlacStreamMetadata streamMetadata, int frameStartMarker) {
        this(frameStartMarker, streamMetadata);
    }

    /**
     * exoplayer2 FLAC seeking role (mode 10), used by findTimestamp and searchFrameLocation; the
     * fields hold the same things as in the media3 variant.
     */
    public RtspMessageHandler(int frameStartMarker, com.google.android.exoplayer2.extractor.FlacStreamMetadata streamMetadata) {
        this.mode = 10;
        this.payload = streamMetadata;
        this.count = frameStartMarker;
        this.target = new SampleNumberHolder();
    }

    public RtspMessageHandler(com.google.android.exoplayer2.extractor.FlacStreamMetadata streamMetadata, int frameStartMarker) {
        // Same as the exoplayer2 constructor above with the arguments in the other order.
        this(frameStartMarker, streamMetadata);
    }

    /**
     * media3 timing response role (mode 6): count holds the status, payload the session timing,
     * and target an immutable copy of the track timings.
     */
    public RtspMessageHandler(int status, RtspSessionTiming sessionTiming, ImmutableList trackTimings) {
        this.mode = 6;
        this.count = status;
        this.payload = sessionTiming;
        this.target = ImmutableList.copyOf(trackTimings);
    }

    // response with status 405 and an empty body
    public RtspMessageHandler(RtspHeaders headers) {
        // Through the general constructor the status lands in count, the headers in payload, and
        // the empty body in target, with mode 7.
        this(405, headers, "", 7);
    }

    /**
     * Mode 0 role: payload is a fresh Object created here, target keeps the guarded target, and
     * count starts at 0.
     */
    public RtspMessageHandler(GuardedTarget guardedTarget) {
        this.mode = 0;
        this.payload = new Object();
        this.target = guardedTarget;
        this.count = 0;
    }

    /**
     * Keyed-value role (mode 14): payload is an empty SparseArray, count -1 marks that no cursor
     * position exists yet, and target is called as a Consumer for every value that is replaced or
     * removed.
     */
    public RtspMessageHandler(ReleaseCallback releaseCallback) {
        this.mode = 14;
        this.payload = new SparseArray<>();
        this.target = releaseCallback;
        this.count = -1;
    }

    /**
     * Log encoding role (mode 21): the Initializer runs before the first use, and count keeps the
     * requested output format for toUtf8Bytes.
     */
    public RtspMessageHandler(LogBatch batch, int format) {
        this.mode = 21;
        this.target = new LogConfigBuilder();
        this.payload = batch;
        Initializer.ensureInitialized();
        this.count = format;
    }

    /**
     * exoplayer2 timing response role (mode 16), laid out like the media3 variant with mode 6.
     */
    public RtspMessageHandler(int status, com.google.android.exoplayer2.source.rtsp.RtspSessionTiming sessionTiming, ImmutableList trackTimings) {
        this.mode = 16;
        this.count = status;
        this.payload = sessionTiming;
        this.target = ImmutableList.copyOf(trackTimings);
    }

    public RtspMessageHandler(com.google.android.exoplayer2.source.rtsp.RtspClient client) {
        // Passes the client through the Closeable constructor with mode 15, so payload stays null,
        // count starts at 0 as the first CSeq, and the send methods take the exoplayer2 path.
        this(client, 15);
    }

    /**
     * Keyed-value role with mode 9; it shares every SparseArray method with the mode 14 role.
     */
    public RtspMessageHandler(ReleaseListener releaseListener) {
        this.mode = 9;
        this.payload = new SparseArray<>();
        this.target = releaseListener;
        this.count = -1;
    }

    // response with status 405 and an empty body
    public RtspMessageHandler(com.google.android.exoplayer2.source.rtsp.RtspHeaders headers) {
        this(405, headers, "", 17);
    }

    /**
     * Stack trimming role (mode 22): traces longer than 1024 elements are trimmed, first by the
     * given strategies and then by a ProgressHolder built with 1024, 3 and 0.
     */
    public RtspMessageHandler(StackTraceTrimmingStrategy[] strategies) {
        this.mode = 22;
        this.count = 1024;
        this.payload = strategies;
        this.target = new ProgressHolder(1024, 3, 0);
    }

    /**
     * Leaves payload null and count 0; only mode and target are set.
     */
    public RtspMessageHandler(Closeable closeable, int mode) {
        this.mode = mode;
        this.target = closeable;
    }

    public RtspMessageHandler(RtspClient client) {
        // media3 RTSP client role (mode 4); count starts at 0 and becomes the first CSeq.
        this(client, 4);
    }

    /**
     * Another general constructor, with the payload first.
     */
    public RtspMessageHandler(Object payload, int count, Object target, int mode) {
        this.mode = mode;
        this.payload = payload;
        this.count = count;
        this.target = target;
    }

    /**
     * Mode 20 gives the map-builder role used by put and build; any other mode gets a synchronized
     * ArrayMap in payload.
     */
    public RtspMessageHandler(int mode) {
        this.mode = mode;
        if (mode != 20) {
            this.payload = Collections.synchronizedMap(new ArrayMap());
            this.count = 0;
            return;
        }
        // alternating keys and values
        this.payload = new Object[8];
        // count is the number of key/value pairs, so the pairs fill the first 2 * count slots.
        this.count = 0;
    }

    @Override
    public final TimestampSearchResult findTimestamp(com.google.android.exoplayer2.extractor.ExtractorInput input, long targetSampleNumber) throws IOException {
        long searchPosition = input.getPosition();
        long leftSampleNumber = this.searchFrameLocation(input);
        // On success the frame search leaves the peek position at the start of the frame it found,
        // so this is the left frame's byte offset.
        long leftFramePosition = input.getPeekPosition();
        // Skips at least 6 bytes, or the minimum frame size if larger, so the second search can't
        // match the same frame again.
        input.advancePeekPosition(Math.max(6, ((com.google.android.exoplayer2.extractor.FlacStreamMetadata) this.payload).minFrameSize));
        long rightSampleNumber = this.searchFrameLocation(input);
        long rightFramePosition = input.getPeekPosition();
        // The target lies in the left frame when it is at or after the left sample and before the
        // right one.
        if (leftSampleNumber <= targetSampleNumber && rightSampleNumber > targetSampleNumber) {
            return TimestampSearchResult.targetFoundResult(leftFramePosition);
        }
        // The target is at or past the right frame, so the result carries the right frame's sample
        // number and position.
        if (rightSampleNumber <= targetSampleNumber) {
            return new TimestampSearchResult(rightSampleNumber, -2, rightFramePosition);
        }
        // The target lies before the left frame, so the result carries the position where the
        // search began.
        return new TimestampSearchResult(leftSampleNumber, -1, searchPosition);
    }

    @Override
    public final TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetSampleNumber) throws IOException {
        long searchPosition = input.getPosition();
        long leftSampleNumber = this.findFrameLocation(input);
        long leftFramePosition = input.getPeekPosition();
        input.advancePeekPosition(Math.max(6, ((FlacStreamMetadata) this.payload).minFrameSize));
        long rightSampleNumber = this.findFrameLocation(input);
        long rightFramePosition = input.getPeekPosition();
        if (leftSampleNumber <= targetSampleNumber && rightSampleNumber > targetSampleNumber) {
            return TimestampSearchResult.targetFoundResult(leftFramePosition);
        }
        if (rightSampleNumber <= targetSampleNumber) {
            return new TimestampSearchResult(rightSampleNumber, -2, rightFramePosition);
        }
        return new TimestampSearchResult(leftSampleNumber, -1, searchPosition);
    }

    /**
     * Sends a request with method code 2 and no extra headers, through the media3 client when mode
     * is 4 and through the exoplayer2 client for any other mode.
     */
    public final void sendDescribe(Uri uri, String sessionId) {
        ImmutableMap emptyHeaders = ImmutableMap.of();
        switch (this.mode) {
            case 4:
                this.sendResponse(this.buildRtspRequest(2, sessionId, emptyHeaders, uri));
                return;
            default:
                this.sendRequest(this.buildGenericRequest(2, sessionId, emptyHeaders, uri));
                return;
        }
    }

    /**
     * Same pattern as sendDescribe with method code 4.
     */
    public final void sendOptions(Uri uri, String sessionId) {
        ImmutableMap emptyHeaders = ImmutableMap.of();
        switch (this.mode) {
            case 4:
                this.sendResponse(this.buildRtspRequest(4, sessionId, emptyHeaders, uri));
                return;
            default:
                this.sendRequest(this.buildGenericRequest(4, sessionId, emptyHeaders, uri));
                return;
        }
    }

    /**
     * The client must be in state 2 or checkState throws before anything is built; after sending,
     * the client's hasPendingPauseRequest flag is set.
     */
    public final void sendPlay(Uri uri, String sessionId) {
        ImmutableMap emptyHeaders = ImmutableMap.of();
        switch (this.mode) {
            case 4:
                Assertions.checkState(((RtspClient) this.target).rtspState == 2);
                this.sendResponse(this.buildRtspRequest(5, sessionId, emptyHeaders, uri));
                ((RtspClient) this.target).hasPendingPauseRequest = true;
                return;
            default:
                Assertions.checkState(((com.google.android.exoplayer2.source.rtsp.RtspClient) this.target).rtspState == 2);
                this.sendRequest(this.buildGenericRequest(5, sessionId, emptyHeaders, uri));
                ((com.google.android.exoplayer2.source.rtsp.RtspClient) this.target).hasPendingPauseRequest = true;
                return;
        }
    }

    /**
     * Accepts a client in state 1 or 2 and adds a Range header in seconds with three decimals;
     * 1500 ms becomes "npt=1.500-".
     */
    public final void sendPlayFrom(Uri uri, long startPositionMs, String sessionId) {
        switch (this.mode) {
            case 4:
                {
                    int state = ((RtspClient) this.target).rtspState;
                    Assertions.checkState(state == 1 || state == 2);
                    this.sendResponse(this.buildRtspRequest(6, sessionId, ImmutableMap.of("Range", androidx.media3.common.util.Util.formatInvariant("npt=%.3f-", startPositionMs / 1000.0)), uri));
                    return;
                }
            default:
                {
                    int state = ((com.google.android.exoplayer2.source.rtsp.RtspClient) this.target).rtspState;
                    Assertions.checkState(state == 1 || state == 2);
                    this.sendRequest(this.buildGenericRequest(6, sessionId, ImmutableMap.of("Range", androidx.media3.common.util.Util.formatInvariant("npt=%.3f-", startPositionMs / 1000.0)), uri));
                    return;
                }
        }
    }

    /**
     * Sends an exoplayer2 request: parses the CSeq header, records the request in pendingRequests
     * under that number, serializes it, logs it, writes it to the channel's sender, and keeps it
     * in payload for resendWithHeaders.
     */
    public final void sendRequest(RtspRequest request) {
        String cseq = request.headers.get("CSeq");
        // Throws NullPointerException when the request has no CSeq header; a non-numeric value
        // makes the parse below throw NumberFormatException.
        cseq.getClass();
        int cseqNumber = Integer.parseInt(cseq);
        // A second request pending under the same CSeq makes checkState throw, before anything is
        // recorded or sent.
        Assertions.checkState(((com.google.android.exoplayer2.source.rtsp.RtspClient) this.target).pendingRequests.get(cseqNumber) == null);
        ((com.google.android.exoplayer2.source.rtsp.RtspClient) this.target).pendingRequests.append(cseqNumber, request);
        ImmutableList message = RtspMessageUtil.serializeRequest(request);
        com.google.android.exoplayer2.source.rtsp.RtspClient.maybeLogMessage((com.google.android.exoplayer2.source.rtsp.RtspClient) this.target, message);
        RtspMessageChannel channel = ((com.google.android.exoplayer2.source.rtsp.RtspClient) this.target).messageChannel;
        // The channel must already have a sender; otherwise checkNotNull throws and nothing is
        // written.
        Assertions.checkNotNull(channel.sender);
        channel.sender.send(message);
        // Remembering the request here is what lets resendWithHeaders rebuild it later.
        this.payload = request;
    }

    // answers the given sequence number with a 405 response
    public final void sendSessionRequest(int cseq) {
        switch (this.mode) {
            case 4:
                {
                    RtspClient client = (RtspClient) this.target;
                    // The response headers carry the caller's CSeq together with the client's user
                    // agent and session id.
                    RtspHeadersBuilder builder = new RtspHeadersBuilder(cseq, client.userAgent, client.sessionId);
                    // Wraps the headers in a mode 7 handler, which holds status 405 and an empty
                    // body, and serializes that as the response.
                    ImmutableList message = RtspMessageUtil.serializeResponse(new RtspMessageHandler(new RtspHeaders(builder)));
                    RtspClient.maybeLogMessage((RtspClient) this.target, message);
                    RtspMessageChannel channel = ((RtspClient) this.target).messageChannel;
                    Assertions.checkNotNull(channel.sender);
                    channel.sender.send(message);
                    // Raises the next CSeq past the one just answered so later requests don't
                    // reuse it: with count 3 and cseq 7 count becomes 8, while cseq 1 leaves it at
                    // 3.
                    this.count = Math.max(this.count, cseq + 1);
                    return;
                }
            default:
                {
                    com.google.android.exoplayer2.source.rtsp.RtspClient client = (com.google.android.exoplayer2.source.rtsp.RtspClient) this.target;
                    RtspHeadersBuilder builder = new RtspHeadersBuilder(cseq, client.userAgent, client.sessionId);
                    ImmutableList message = RtspMessageUtil.serializeResponse(new RtspMessageHandler(new com.google.android.exoplayer2.source.rtsp.RtspHeaders(builder)));
                    com.google.android.exoplayer2.source.rtsp.RtspClient.maybeLogMessage((com.google.android.exoplayer2.source.rtsp.RtspClient) this.target, message);
                    RtspMessageChannel channel = ((com.google.android.exoplayer2.source.rtsp.RtspClient) this.target).messageChannel;
                    Assertions.checkNotNull(channel.sender);
                    channel.sender.send(message);
                    this.count = Math.max(this.count, cseq + 1);
                    return;
                }
        }
    }

    /**
     * Sets the client's state to 0 before sending the request with method code 10 and the given
     * Transport header.
     */
    public final void sendSetup(Uri uri, String transport, String sessionId) {
        switch (this.mode) {
            case 4:
                ((RtspClient) this.target).rtspState = 0;
                this.sendResponse(this.buildRtspRequest(10, sessionId, ImmutableMap.of("Transport", transport), uri));
                return;
            default:
                ((com.google.android.exoplayer2.source.rtsp.RtspClient) this.target).rtspState = 0;
                this.sendRequest(this.buildGenericRequest(10, sessionId, ImmutableMap.of("Transport", transport), uri));
                return;
        }
    }

    /**
     * Sends the request with method code 12 only when the client state is neither -1 nor 0, and
     * sets the state to 0 first, so a repeated call sends nothing.
     */
    public final void sendTeardown(Uri uri, String sessionId) {
        ImmutableMap emptyHeaders = ImmutableMap.of();
        switch (this.mode) {
            case 4:
                {
                    RtspClient client = (RtspClient) this.target;
                    int state = client.rtspState;
                    if (state != -1 && state != 0) {
                        client.rtspState = 0;
                        this.sendResponse(this.buildRtspRequest(12, sessionId, emptyHeaders, uri));
                    }
                    return;
                }
            default:
                {
                    com.google.android.exoplayer2.source.rtsp.RtspClient client = (com.google.android.exoplayer2.source.rtsp.RtspClient) this.target;
                    int state = client.rtspState;
                    if (state != -1 && state != 0) {
                        client.rtspState = 0;
                        this.sendRequest(this.buildGenericRequest(12, sessionId, emptyHeaders, uri));
                    }
                    return;
                }
        }
    }

    /**
     * Builds an exoplayer2 request: takes the next CSeq from count, adds an Authorization header
     * when the client has authentication info, then adds each caller header as a String pair, with
     * an empty body.
     */
    public final RtspRequest buildGenericRequest(int method, String sessionId, Map headers, Uri uri) {
        String userAgent = ((com.google.android.exoplayer2.source.rtsp.RtspClient) this.target).userAgent;
        // Post-increment: with count 5 the request gets CSeq 5 and count becomes 6, even if the
        // request is never sent.
        int cseq = this.count++;
        RtspHeadersBuilder builder = new RtspHeadersBuilder(cseq, userAgent, sessionId);
        com.google.android.exoplayer2.source.rtsp.RtspClient client = (com.google.android.exoplayer2.source.rtsp.RtspClient) this.target;
        if (client.authenticationInfo != null) {
            // Authentication info needs the user info as well; otherwise checkNotNull throws here.
            Assertions.checkNotNull(client.authUserInfo);
            try {
                builder.add("Authorization", ((com.google.android.exoplayer2.source.rtsp.RtspClient) this.target).authenticationInfo.getAuthorizationHeaderValue(((com.google.android.exoplayer2.source.rtsp.RtspClient) this.target).authUserInfo, uri, method));
            }
            catch (com.google.android.exoplayer2.ParserException e) {
                // A ParserException is reported to the client as a playback error, and the request
                // is still built without an Authorization header.
                com.google.android.exoplayer2.source.rtsp.RtspClient.dispatchRtspError((com.google.android.exoplayer2.source.rtsp.RtspClient) this.target, new RtspPlaybackException(e));
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
            builder.add((String) entry.getKey(), (String) entry.getValue());
        }
        com.google.android.exoplayer2.source.rtsp.RtspHeaders requestHeaders = new com.google.android.exoplayer2.source.rtsp.RtspHeaders(builder);
        return new RtspRequest(uri, method, requestHeaders, "");
    }

    /**
     * Rebuilds the request kept in payload with a fresh CSeq, the client's current session id and
     * a newly computed Authorization header, and sends it again. Every other header is carried
     * over with its last value; for example, CSeq 3 plus Transport X becomes CSeq equal to count
     * plus Transport X.
     */
    public final void resendWithHeaders() {
        switch (this.mode) {
            case 4:
                {
                    // Throws when no request has been sent through this instance yet.
                    Assertions.checkNotNull((RtspRequest) this.payload);
                    ListMultimap headers = ((RtspRequest) this.payload).headers.entries;
                    HashMap<String, String> extraHeaders = new HashMap<String, String>();
                    for (String name : (Iterable<String>) headers.keySet()) {
                        // These four headers are left out because the builder sets them again from
                        // current state.
                        if (!name.equals("CSeq") && !name.equals("User-Agent") && !name.equals("Session")
                                && !name.equals("Authorization")) {
                            extraHeaders.put(name, (String) Iterables.getLast(headers.get(name)));
                        }
                    }
                    RtspRequest request = (RtspRequest) this.payload;
                    // The method and URI are taken from the stored request; sending it then
                    // replaces payload with the new request.
                    this.sendResponse(this.buildRtspRequest(request.method, ((RtspClient) this.target).sessionId, extraHeaders, request.uri));
                    return;
                }
            default:
                {
                    Assertions.checkNotNull((RtspRequest) this.payload);
                    ListMultimap headers = ((RtspRequest) this.payload).headers.entries;
                    HashMap<String, String> extraHeaders = new HashMap<String, String>();
                    for (String name : (Iterable<String>) headers.keySet()) {
                        if (!name.equals("CSeq") && !name.equals("User-Agent") && !name.equals("Session")
                                && !name.equals("Authorization")) {
                            extraHeaders.put(name, (String) Iterables.getLast(headers.get(name)));
                        }
                    }
                    RtspRequest request = (RtspRequest) this.payload;
                    // Same rebuild for the exoplayer2 client, going through buildGenericRequest
                    // and sendRequest.
                    this.sendRequest(this.buildGenericRequest(request.method, ((com.google.android.exoplayer2.source.rtsp.RtspClient) this.target).sessionId, extraHeaders, request.uri));
                    return;
                }
        }
    }

    /**
     * media3 counterpart of sendRequest, with the same steps and the same failures on a missing
     * CSeq, a duplicate CSeq or an absent sender.
     */
    public final void sendResponse(RtspRequest request) {
        String cseq = request.headers.get("CSeq");
        cseq.getClass();
        int cseqNumber = Integer.parseInt(cseq);
        Assertions.checkState(((RtspClient) this.target).pendingRequests.get(cseqNumber) == null);
        ((RtspClient) this.target).pendingRequests.append(cseqNumber, request);
        ImmutableList message = RtspMessageUtil.serializeRequest(request);
        RtspClient.maybeLogMessage((RtspClient) this.target, message);
        RtspMessageChannel channel = ((RtspClient) this.target).messageChannel;
        Assertions.checkNotNull(channel.sender);
        channel.sender.send(message);
        this.payload = request;
    }

    /**
     * media3 counterpart of buildGenericRequest; a ParsingException from the authorization value
     * is reported to the client, and the request is built without that header.
     */
    public final RtspRequest buildRtspRequest(int method, String sessionId, Map headers, Uri uri) {
        String userAgent = ((RtspClient) this.target).userAgent;
        int cseq = this.count++;
        RtspHeadersBuilder builder = new RtspHeadersBuilder(cseq, userAgent, sessionId);
        RtspClient client = (RtspClient) this.target;
        if (client.authenticationInfo != null) {
            Assertions.checkNotNull(client.authUserInfo);
            try {
                builder.add("Authorization", ((RtspClient) this.target).authenticationInfo.getAuthorizationHeaderValue(((RtspClient) this.target).authUserInfo, uri, method));
            }
            catch (parser.ParsingException e) {
                RtspClient.dispatchRtspError((RtspClient) this.target, new RtspPlaybackException(e));
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
            builder.add((String) entry.getKey(), (String) entry.getValue());
        }
        RtspHeaders requestHeaders = new RtspHeaders(builder);
        return new RtspRequest(uri, method, requestHeaders, "");
    }

    /**
     * General constructor that takes the payload and target before the two ints.
     */
    public RtspMessageHandler(Object payload, Object target, int count, int mode) {
        this.mode = mode;
        this.payload = payload;
        this.target = target;
        this.count = count;
    }

    /**
     * Appends a value under a key that must not be below the last key. An equal key replaces the
     * last value through SparseArray.append, and the replaced value is first passed to the
     * consumer: with keys 10 and 20, appending 20 hands the old value for 20 to the consumer, and
     * appending 15 throws.
     */
    public final void appendValue(int key, Object value) {
        if (this.mode != 9) {
            // -1 means no cursor; the array must be empty at that point, and the cursor starts at
            // index 0.
            if (this.count == -1) {
                Assertions.checkState(((SparseArray) this.payload).size() == 0);
                this.count = 0;
            }
            if (((SparseArray) this.payload).size() > 0) {
                SparseArray values = (SparseArray) this.payload;
                int lastKey = values.keyAt(values.size() - 1);
                // checkArgument throws IllegalArgumentException for a key below the last one,
                // before anything is changed.
                Assertions.checkArgument(key >= lastKey);
                if (lastKey == key) {
                    ((androidx.media3.common.util.Consumer) this.target).accept(values.valueAt(values.size() - 1));
                }
            }
            ((SparseArray) this.payload).append(key, value);
            return;
        }
        // Mode 9 branch with the same steps as the branch above.
        if (this.count == -1) {
            Assertions.checkState(((SparseArray) this.payload).size() == 0);
            this.count = 0;
        }
        if (((SparseArray) this.payload).size() > 0) {
            SparseArray values = (SparseArray) this.payload;
            int lastKey = values.keyAt(values.size() - 1);
            Assertions.checkArgument(key >= lastKey);
            if (lastKey == key) {
                ((androidx.media3.common.util.Consumer) this.target).accept(values.valueAt(values.size() - 1));
            }
        }
        ((SparseArray) this.payload).append(key, value);
    }

    /**
     * True when no values are stored; both modes test the same SparseArray.
     */
    public final boolean isEmpty() {
        if (this.mode != 9) {
            return ((SparseArray) this.payload).size() == 0;
        }
        return ((SparseArray) this.payload).size() == 0;
    }

    /**
     * Returns the value under the greatest key at or below the given key by walking the cursor in
     * count from where it last stopped, which keeps repeated nearby lookups short. With keys 0,
     * 100 and 200 and the cursor at 0, key 150 moves the cursor to 1 and returns the value for
     * 100; a key below 0 returns the first value.
     */
    public final Object valueAtOrBefore(int key) {
        if (this.mode != 9) {
            if (this.count == -1) {
                this.count = 0;
            }
            // Moves back while the current key is above the one asked for.
            while (this.count > 0 && key < ((SparseArray) this.payload).keyAt(this.count)) {
                this.count--;
            }
            // Moves forward while the next key is still at or below the one asked for.
            while (this.count < ((SparseArray) this.payload).size() - 1 && key >= ((SparseArray) this.payload).keyAt(this.count + 1)) {
                this.count++;
            }
            return ((SparseArray) this.payload).valueAt(this.count);
        }
        if (this.count == -1) {
            this.count = 0;
        }
        while (this.count > 0 && key < ((SparseArray) this.payload).keyAt(this.count)) {
            this.count--;
        }
        while (this.count < ((SparseArray) this.payload).size() - 1 && key >= ((SparseArray) this.payload).keyAt(this.count + 1)) {
            this.count++;
        }
        return ((SparseArray) this.payload).valueAt(this.count);
    }

    /**
     * Hands every stored value to the consumer in key order, then empties the array and sets the
     * cursor back to -1.
     */
    public final void clearAll() {
        if (this.mode != 9) {
            for (int i = 0; i < ((SparseArray) this.payload).size(); i++) {
                ((androidx.media3.common.util.Consumer) this.target).accept(((SparseArray) this.payload).valueAt(i));
            }
            this.count = -1;
            ((SparseArray) this.payload).clear();
            return;
        }
        for (int i = 0; i < ((SparseArray) this.payload).size(); i++) {
            ((androidx.media3.common.util.Consumer) this.target).accept(((SparseArray) this.payload).valueAt(i));
        }
        this.count = -1;
        ((SparseArray) this.payload).clear();
    }

    /**
     * Drops leading entries whose successor key is at or below the given key, so the entry
     * covering that key and the last entry are kept. With keys 0, 100 and 200 and key 150, only 0
     * is removed. Each removed value goes to the consumer, and the cursor is lowered so it keeps
     * pointing at the same entry.
     */
    public final void removeBefore(int key) {
        if (this.mode != 9) {
            int next;
            // The index stays 0 because each removal shifts the next entry into slot 0.
            for (int i = 0; i < ((SparseArray) this.payload).size() - 1; ) {
                next = i + 1;
                if (key < ((SparseArray) this.payload).keyAt(next)) {
                    break;
                }
                ((androidx.media3.common.util.Consumer) this.target).accept(((SparseArray) this.payload).valueAt(i));
                ((SparseArray) this.payload).removeAt(i);
                if (this.count > 0) {
                    this.count--;
                }
            }
            return;
        }
        int next;
        for (int i = 0; i < ((SparseArray) this.payload).size() - 1; ) {
            next = i + 1;
            if (key < ((SparseArray) this.payload).keyAt(next)) {
                break;
            }
            ((androidx.media3.common.util.Consumer) this.target).accept(((SparseArray) this.payload).valueAt(i));
            ((SparseArray) this.payload).removeAt(i);
            if (this.count > 0) {
                this.count--;
            }
        }
    }

    /**
     * Removes from the end every entry whose key is greater than the given key and passes each to
     * the consumer; with keys 0, 100 and 200, key 100 removes 200, and key -1 removes all of them.
     */
    public final void removeFrom(int key) {
        if (this.mode != 9) {
            for (int i = ((SparseArray) this.payload).size() - 1; i >= 0 && key < ((SparseArray) this.payload).keyAt(i); i--) {
                ((androidx.media3.common.util.Consumer) this.target).accept(((SparseArray) this.payload).valueAt(i));
                ((SparseArray) this.payload).removeAt(i);
            }
            // Clamps the cursor to the new last index, or sets it to -1 once the array is empty.
            this.count = ((SparseArray) this.payload).size() > 0 ? Math.min(this.count, ((SparseArray) this.payload).size() - 1) : -1;
            return;
        }
        for (int i = ((SparseArray) this.payload).size() - 1; i >= 0 && key < ((SparseArray) this.payload).keyAt(i); i--) {
            ((androidx.media3.common.util.Consumer) this.target).accept(((SparseArray) this.payload).valueAt(i));
            ((SparseArray) this.payload).removeAt(i);
        }
        this.count = ((SparseArray) this.payload).size() > 0 ? Math.min(this.count, ((SparseArray) this.payload).size() - 1) : -1;
    }

    /**
     * Returns the value stored under the highest key.
     */
    public final Object lastValue() {
        if (this.mode != 9) {
            SparseArray values = (SparseArray) this.payload;
            return values.valueAt(values.size() - 1);
        }
        SparseArray values = (SparseArray) this.payload;
        return values.valueAt(values.size() - 1);
    }

    /**
     * For each plane, copies the bytes remaining in its buffer into a new array and records them
     * with the plane's row stride and pixel stride, one map per plane in plane order.
     */
    public static ArrayList extractPlaneData(Image image) {
        ArrayList<HashMap<String, Object>> planeData = new ArrayList<HashMap<String, Object>>();
        for (Image.Plane plane : image.getPlanes()) {
            ByteBuffer byteBuffer = plane.getBuffer();
            int remaining = byteBuffer.remaining();
            byte[] bytes = new byte[remaining];
            // The relative get advances the buffer's position by the number of bytes copied.
            byteBuffer.get(bytes, 0, remaining);
            HashMap<String, Object> planeInfo = new HashMap<String, Object>();
            planeInfo.put("bytesPerRow", plane.getRowStride());
            planeInfo.put("bytesPerPixel", plane.getPixelStride());
            planeInfo.put("bytes", bytes);
            planeData.add(planeInfo);
        }
        return planeData;
    }

    /**
     * Packs a three-plane image into one NV21-style array: width*height luma bytes, then
     * interleaved V and U bytes starting with V. It returns a single plane entry whose row length
     * is the image width and whose pixel stride is 1.
     */
    public final ArrayList extractYuv420(Image image) {
        ArrayList<HashMap<String, Object>> planeData = new ArrayList<HashMap<String, Object>>();
        ImageConverter converter = (ImageConverter) this.target;
        Image.Plane[] planes = image.getPlanes();
        int width = image.getWidth();
        int height = image.getHeight();
        // Throws NullPointerException if target holds no converter.
        converter.getClass();
        int lumaSize = width * height;
        // For 640x480, lumaSize is 307200 and the array is 307200 + 153600 = 460800 bytes.
        byte[] output = new byte[lumaSize / 4 * 2 + lumaSize];
        ByteBuffer uBuffer = planes[1].getBuffer();
        ByteBuffer vBuffer = planes[2].getBuffer();
        int vPosition = vBuffer.position();
        // Saves V's position and U's limit so the temporary shift below can be undone.
        int uLimit = uBuffer.limit();
        ((Buffer) vBuffer).position(vPosition + 1);
        ((Buffer) uBuffer).limit(uLimit - 1);
        int remaining = vBuffer.remaining();
        // Same as lumaSize / 2; 153600 for 640x480, so the interleaved test expects 153598 bytes
        // remaining in V.
        int chromaSize = lumaSize * 2 / 4;
        // the chroma planes overlap as one interleaved buffer when V shifted by one equals U
        boolean interleaved = remaining == chromaSize - 2 && vBuffer.compareTo(uBuffer) == 0;
        ((Buffer) vBuffer).position(vPosition);
        ((Buffer) uBuffer).limit(uLimit);
        // Bulk-copies when the overlap test passed, and otherwise copies each plane with the
        // converter, honoring its strides.
        if (interleaved) {
            planes[0].getBuffer().get(output, 0, lumaSize);
            ByteBuffer chromaBuffer = planes[1].getBuffer();
            // The first V byte goes at lumaSize, and the U buffer, which in the overlapped layout
            // continues V, U, V, U, fills the remaining chromaSize - 1 bytes.
            planes[2].getBuffer().get(output, lumaSize, 1);
            chromaBuffer.get(output, lumaSize + 1, chromaSize - 1);
        } else {
            ImageConverter.copyPlane(planes[0], width, height, output, 0, 1);
            // U bytes land at odd offsets after the luma block and V bytes at even ones, each
            // plane written every second byte.
            ImageConverter.copyPlane(planes[1], width, height, output, lumaSize + 1, 2);
            ImageConverter.copyPlane(planes[2], width, height, output, lumaSize, 2);
        }
        ByteBuffer byteBuffer = ByteBuffer.wrap(output);
        HashMap<String, Object> planeInfo = new HashMap<String, Object>();
        planeInfo.put("bytesPerRow", image.getWidth());
        planeInfo.put("bytesPerPixel", 1);
        // array() returns the same output array that was wrapped, so no extra copy is made.
        planeInfo.put("bytes", byteBuffer.array());
        planeData.add(planeInfo);
        return planeData;
    }

    /**
     * Disables the log config, attaches a new LogConfig to the batch, then encodes the batch as
     * UTF-8 JSON with null values omitted when format is 0, and as protobuf for any other format.
     */
    public final byte[] toUtf8Bytes(int format) {
        // true only for format 0
        ((LogConfigBuilder) this.target).useJson = 1 == (format ^ 1);
        LogConfigBuilder configBuilder = (LogConfigBuilder) this.target;
        configBuilder.enabled = Boolean.FALSE;
        // Throws NullPointerException if target holds no builder.
        configBuilder.getClass();
        LogConfig logConfig = new LogConfig(configBuilder);
        ((LogBatch) this.payload).config = logConfig;
        try {
            Initializer.ensureInitialized();
            EncoderRegistry registry = EncoderRegistry.INSTANCE;
            if (format == 0) {
                LogBatch batch = (LogBatch) this.payload;
                batch.getClass();
                EncodableBatch encodable = new EncodableBatch(batch);
                JsonDataEncoderBuilder jsonBuilder = new JsonDataEncoderBuilder();
                registry.configureJson(jsonBuilder);
                jsonBuilder.ignoreNullValues = true;
                return jsonBuilder.build().encode(encodable).getBytes("utf-8");
            }
            LogBatch batch = (LogBatch) this.payload;
            batch.getClass();
            EncodableBatch encodable = new EncodableBatch(batch);
            ProtobufEncoderBuilder protoBuilder = new ProtobufEncoderBuilder();
            registry.configureProto(protoBuilder);
            // The protobuf encoder gets new HashMap copies of the builder's object and value
            // encoder maps, along with its fallback encoder.
            return new ProtobufEncoder(new HashMap(protoBuilder.objectEncoders), new HashMap(protoBuilder.valueEncoders), protoBuilder.fallbackEncoder).encode(encodable);
        }
        catch (UnsupportedEncodingException unsupportedEncodingException) {
            // The checked UTF-8 failure is rethrown as an unchecked exception with the original as
            // its cause.
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", unsupportedEncodingException);
        }
    }

    // peeks ahead to the next frame whose two-byte start marker and header check out
    public final long findFrameLocation(ExtractorInput input) throws IOException {
        // Scans one byte at a time while more than 6 bytes lie ahead of the peek position; the
        // read position itself is never moved.
        while (input.getPeekPosition() < input.getLength() - 6L) {
            FlacStreamMetadata streamMetadata = (FlacStreamMetadata) this.payload;
            int frameStartMarker = this.count;
            SampleNumberHolder holder = (SampleNumberHolder) this.target;
            long peekPosition = input.getPeekPosition();
            byte[] markerBytes = new byte[2];
            int bytesPeeked = 0;
            boolean frameFound;
            input.peekFully(markerBytes, 0, 2);
            // Joins the two bytes big-endian with masks that stop sign extension: 0xFF then 0xF8
            // gives 0xFFF8, which is 65528, and that is compared with the marker in count.
            if (((markerBytes[0] & 0xff) << 8 | markerBytes[1] & 0xff) == frameStartMarker) {
                androidx.media3.common.util.ParsableByteArray scratch = new androidx.media3.common.util.ParsableByteArray(16);
                System.arraycopy(markerBytes, 0, scratch.data, 0, 2);
                byte[] data = scratch.data;
                int peeked;
                // peek may return fewer bytes than asked for, so it loops until 14 more bytes are
                // in, or stops on -1 at end of input.
                for (; bytesPeeked < 14; bytesPeeked += peeked) {
                    peeked = input.peek(data, 2 + bytesPeeked, 14 - bytesPeeked);
                    if (peeked == -1) {
                        break;
                    }
                }
                scratch.setLimit(bytesPeeked);
                // Resets and re-advances the peek position to the candidate's first byte, so a
                // successful search leaves it at the frame start.
                input.resetPeekPosition();
                input.advancePeekPosition((int) (peekPosition - input.getPosition()));
                // The header check also writes the frame's first sample number into the holder
                // that is returned below.
                frameFound = FlacFrameReader.checkAndReadFrameHeader(scratch, streamMetadata, frameStartMarker, holder);
            } else {
                input.resetPeekPosition();
                input.advancePeekPosition((int) (peekPosition - input.getPosition()));
                frameFound = false;
            }
            if (frameFound) {
                break;
            }
            input.advancePeekPosition(1);
        }
        // Reached only when the scan ran into the last 6 bytes without finding a frame; the peek
        // position moves to the end and the total sample count stands in as the sample number.
        if (input.getPeekPosition() >= input.getLength() - 6L) {
            input.advancePeekPosition((int) (input.getLength() - input.getPeekPosition()));
            return ((FlacStreamMetadata) this.payload).totalSamples;
        }
        return ((SampleNumberHolder) this.target).sampleNumber;
    }

    // peeks ahead to the next frame whose two-byte start marker and header check out
    public final long searchFrameLocation(com.google.android.exoplayer2.extractor.ExtractorInput input) throws IOException {
        while (input.getPeekPosition() < input.getLength() - 6L) {
            com.google.android.exoplayer2.extractor.FlacStreamMetadata streamMetadata = (com.google.android.exoplayer2.extractor.FlacStreamMetadata) this.payload;
            int frameStartMarker = this.count;
            SampleNumberHolder holder = (SampleNumberHolder) this.target;
            long peekPosition = input.getPeekPosition();
            byte[] markerBytes = new byte[2];
            int bytesPeeked = 0;
            boolean frameFound;
            input.peekFully(markerBytes, 0, 2);
            if (((markerBytes[0] & 0xff) << 8 | markerBytes[1] & 0xff) == frameStartMarker) {
                androidx.media3.common.util.ParsableByteArray scratch = new androidx.media3.common.util.ParsableByteArray(16);
                System.arraycopy(markerBytes, 0, scratch.data, 0, 2);
                byte[] data = scratch.data;
                int peeked;
                for (; bytesPeeked < 14; bytesPeeked += peeked) {
                    peeked = input.peek(data, 2 + bytesPeeked, 14 - bytesPeeked);
                    if (peeked == -1) {
                        break;
                    }
                }
                scratch.setLimit(bytesPeeked);
                input.resetPeekPosition();
                input.advancePeekPosition((int) (peekPosition - input.getPosition()));
                frameFound = FlacFrameReader.checkAndReadFrameHeader(scratch, streamMetadata, frameStartMarker, holder);
            } else {
                input.resetPeekPosition();
                input.advancePeekPosition((int) (peekPosition - input.getPosition()));
                frameFound = false;
            }
            if (frameFound) {
                break;
            }
            input.advancePeekPosition(1);
        }
        if (input.getPeekPosition() >= input.getLength() - 6L) {
            input.advancePeekPosition((int) (input.getLength() - input.getPeekPosition()));
            return ((com.google.android.exoplayer2.extractor.FlacStreamMetadata) this.payload).totalSamples;
        }
        return ((SampleNumberHolder) this.target).sampleNumber;
    }

    /**
     * Appends a key/value pair into the next two slots, growing the array first when needed,
     * without checking for duplicate keys; build does that.
     */
    public final void put(String key, ValueFactory value) {
        int requiredSize = this.count + 1;
        Object[] entries = (Object[]) this.payload;
        int length = entries.length;
        // Two slots per entry; with count 4 this is 10.
        int requiredSlots = requiredSize + requiredSize;
        if (requiredSlots > length) {
            // A negative slot count means the doubling overflowed int, so an AssertionError is
            // thrown.
            if (requiredSlots < 0) {
                throw new AssertionError("cannot store more than MAX_VALUE elements");
            }
            // Grows by half plus one: a length of 8 becomes 13, which covers 10 slots.
            int newCapacity = length + (length >> 1) + 1;
            if (newCapacity < requiredSlots) {
                // When growth by half is too small, the capacity becomes twice the highest power
                // of two in requiredSlots - 1: 20 slots gives 19, so 16 * 2 = 32.
                requiredSlots--;
                int highestOneBit = Integer.highestOneBit(requiredSlots);
                newCapacity = highestOneBit + highestOneBit;
            }
            // A capacity that overflowed to a negative value is capped at Integer.MAX_VALUE.
            this.payload = Arrays.copyOf(entries, newCapacity < 0 ? Integer.MAX_VALUE : newCapacity);
        }
        Object[] grownEntries = (Object[]) this.payload;
        int size = this.count;
        int index = size + size;
        grownEntries[index] = key;
        grownEntries[index + 1] = value;
        this.count = size + 1;
    }

    /**
     * Builds the map from the first count pairs, throwing the exception of any DuplicateKey held
     * in target before and after creation.
     */
    public final RegularImmutableMap build() {
        DuplicateKey duplicateKey = (DuplicateKey) this.target;
        if (duplicateKey != null) {
            throw duplicateKey.exception();
        }
        // create receives this builder, and target is checked again afterwards, so a duplicate
        // recorded during creation is thrown rather than returned.
        RegularImmutableMap map = RegularImmutableMap.create(this.count, (Object[]) this.payload, this);
        DuplicateKey laterDuplicateKey = (DuplicateKey) this.target;
        if (laterDuplicateKey != null) {
            throw laterDuplicateKey.exception();
        }
        return map;
    }
}
