/*
 * Packs many unrelated roles into one class: kind records the role and target holds the object it
 * works on, so each method casts target to its expected type and must only be called on an
 * instance built for that role. The session methods share the store's newSessionFlag:
 * updateSession and resumeIfForeground set it when the session has expired, and startNewSession
 * clears it after recording the start. The stream helpers read target as an InputStream, and
 * readShort and readFully raise EndOfStreamException at end of input. Other methods adapt content
 * info, app set ID tasks, swipe dismissal, encoder lookup, item pooling and content-provider
 * values.
 */
package app.cache;

import accessibility.ResultDialog;

import adapters.AdLoaderBridge;

import ads.AdHandle;

import analytics.AnalyticsClient;
import analytics.AnalyticsRuntime;
import analytics.EventLog;
import analytics.Flags;
import analytics.SessionController;
import analytics.SessionStore;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ContentInfo;
import android.view.View;

import apierrors.ApiFailure;

import apiclient.BaseRemoteClient;
import apiclient.RemoteClient;
import apiclient.RequestParcel;

import appset.AppSetClient;
import appset.AppSetServiceProxy;

import appsetid.AppSetIdClient;

import arrays.ArrayPool;

import kotlin.jvm.internal.Intrinsics;

import collection.SmallMap;

import analytics.ContentConfig;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.behavior.SwipeDismissBehavior;

import common.LogWriter;

import compat.LegacyClipContent;

import contentcompat.ClipContent;

import encoders.Encoder;

import events.ListenerHub;

import hints.HintHolders;

import imageheader.BufferedStream;
import imageheader.ByteReader;
import imageheader.EndOfStreamException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.WeakHashMap;

import listeners.Listener;
import listeners.ListenerRegistry;

import loaders.ByteConverter;
import loaders.DefaultLoaders;
import loaders.LoaderFactory;
import loaders.LoaderRegistry;
import loaders.LoadingDialog;
import loaders.ResourceLoader;

import paging.HintState;
import paging.LoadKind;

import parcels.ParcelUtils;

import pool.ItemPool;
import pool.PooledItem;

import registry.EncoderEntry;

import remote.RemoteInvocation;

import requests.ManagerFragment;
import requests.RequestTreeNode;

import rewind.Rewinder;

import state.StateHolder;

import streamloaders.StreamLoader;

import streams.ValueStream;


import viewsupport.ContentSource;
import viewsupport.LayoutDirections;
import viewsupport.ViewOffsets;

public class SessionTracker implements ContentSource, Rewinder, ByteConverter, LoaderFactory, ByteReader, RequestTreeNode, RemoteInvocation, Continuation, ListenerRegistry, ResultDialog {
    // kind selects the role of this instance; target is the object it works on.
    public final int kind;
    /**
     * Public and not final; kinds 18 and 19 leave it null here, and getValue returns it unchanged
     * for kind 19.
     */
    public Object target;

    /**
     * Builds the target for roles that create their own: a deque for obtain and recycle, a nested
     * kind-12 tracker whose target is an ItemPool for kind 14, a list for findByClass, and a
     * HintHolders bound to this for any kind not listed.
     */
    public SessionTracker(int kind) {
        this.kind = kind;

        switch (kind) {
            case 10:
                this.target = new ArrayDeque();
                return;
            case 14:
                this.target = new SessionTracker((Object) null);
                return;
            case 17:
                this.target = new ArrayList();
                return;
            case 18:
                this.target = null;
                return;
            case 19:
                return;
            default:
                this.target = new HintHolders(this);
                return;
        }
    }

    /**
     * Picks a log channel from event and the two flags, then logs tag with up to three params.
     * Event 1 is debug, 2 error, 4 verbose, 5 warning, and any other value, including 3, falls to
     * info; for 2 and 5 a true first picks the WhenFirst channel, otherwise a false second picks
     * the UnlessSecond one, else the plain channel. Example: event 5 with first and second both
     * false gives warningUnlessSecond.
     */
    public final void dispatchEvent(int event, String tag, List params, boolean first, boolean second) {
        LogWriter logger;
        final AnalyticsClient client = (AnalyticsClient) this.target;
        final EventLog log = ((AnalyticsRuntime) client.runtime).logger;
        AnalyticsRuntime.checkInitialized(log);
        switch (event - 1) {
            case 0:
                logger = log.debug;
                break;
            case 1:
                if (first) {
                    logger = log.errorWhenFirst;
                } else if (!second) {
                    logger = log.errorUnlessSecond;
                } else {
                    logger = log.error;
                }
                break;
            case 3:
                logger = log.verbose;
                break;
            case 4:
                if (first) {
                    logger = log.warningWhenFirst;
                } else if (!second) {
                    logger = log.warningUnlessSecond;
                } else {
                    logger = log.warning;
                }
                break;
            default:
                logger = log.info;
        }

        // Sizes 1 to 3 pick the matching overload; the three-argument form takes tag first while
        // the others take it last.
        switch (params.size()) {
            case 1:
                logger.logWithArg(params.get(0), tag);
                return;
            case 2:
                logger.logWithArgs(params.get(0), params.get(1), tag);
                return;
            case 3:
                logger.logFormatted(tag, params.get(0), params.get(1), params.get(2));
                return;
            // An empty list, or one with more than three items, logs only the tag and drops every
            // param.
            default:
                logger.log(tag);
        }
    }

    /**
     * Marks a new session when the stored session has expired at timestamp, records timestamp as
     * the last activity, then starts a session whenever the flag is set, including a flag left set
     * by an earlier resumeIfForeground that ran in the background.
     */
    public final void updateSession(boolean addAib, long timestamp) {
        final SessionController session = (SessionController) this.target;
        session.checkThread();
        session.checkReady();

        final AnalyticsRuntime owner = (AnalyticsRuntime) session.runtime;
        AnalyticsRuntime.checkStoreInitialized(owner.store);

        // Expiry is judged before lastActivity is overwritten with timestamp.
        if (owner.store.isSessionExpired(timestamp)) {
            AnalyticsRuntime.checkStoreInitialized(owner.store);
            owner.store.newSessionFlag.set(true);

            // Session data is cleared only under clearOnSessionStart; the new-session flag is set
            // either way.
            if (owner.config.isEnabled(null, Flags.clearOnSessionStart)) {
                owner.getSessionData().clearSessionData();
            }
        }

        AnalyticsRuntime.checkStoreInitialized(owner.store);
        owner.store.lastActivity.setValue(timestamp);

        AnalyticsRuntime.checkStoreInitialized(owner.store);
        if (owner.store.newSessionFlag.get()) {
            this.startNewSession(addAib, timestamp);
        }
    }

    /**
     * Begins a session at timestamp: stores it as last activity, derives the session id, publishes
     * it as the _sid user property and in the store, clears the new-session flag and logs an _s
     * event, plus an _ssr event with the stored referrer when that feature is on.
     */
    public final void startNewSession(boolean addAib, long timestamp) {
        final SessionController session = (SessionController) this.target;
        session.checkThread();

        final AnalyticsRuntime owner = (AnalyticsRuntime) session.runtime;
        // When the runtime is disabled nothing is written, so newSessionFlag stays set and a later
        // updateSession tries again.
        if (!owner.isEnabled()) {
            return;
        }

        AnalyticsRuntime.checkStoreInitialized(owner.store);
        owner.store.lastActivity.setValue(timestamp);

        // getClass() only forces a NullPointerException if clock is null; its result is unused.
        owner.clock.getClass();

        // This time only goes to the log; every stored value comes from timestamp.
        long time = SystemClock.elapsedRealtime();
        AnalyticsRuntime.checkInitialized(owner.logger);
        owner.logger.verbose.logWithArg(time, "Session started, time");

        // The session id is the start time in seconds.
        time = timestamp / 1000L;

        // Example: timestamp 12345678 ms gives session id 12345, used both as the _sid property
        // value and as the stored sessionId.
        AnalyticsRuntime.checkServiceInitialized(owner.events);
        owner.events.setUserProperty(timestamp, time, "auto", "_sid");

        AnalyticsRuntime.checkStoreInitialized(owner.store);
        owner.store.sessionId.setValue(time);

        AnalyticsRuntime.checkStoreInitialized(owner.store);
        // Cleared before the _s event is logged, so later updateSession calls do not restart this
        // session even if the logging below throws.
        owner.store.newSessionFlag.set(false);

        final Bundle event = new Bundle();
        event.putLong("_sid", time);

        // _aib=1 is added only when both the addAibParam flag and the caller's addAib are true;
        // resumeIfForeground always passes false.
        if (owner.config.isEnabled(null, Flags.addAibParam) && addAib) {
            event.putLong("_aib", 1L);
        }

        AnalyticsRuntime.checkServiceInitialized(owner.events);
        owner.events.logEvent(timestamp, event, "auto", "_s");

        if (owner.config.isEnabled(null, Flags.sendReferrerEvent)) {
            AnalyticsRuntime.checkStoreInitialized(owner.store);
            final String name = owner.store.referrer.read();

            // A null or empty referrer sends no _ssr event.
            if (!TextUtils.isEmpty(name)) {
                final Bundle params = new Bundle();
                params.putString("_ffr", name);

                AnalyticsRuntime.checkServiceInitialized(owner.events);
                owner.events.logEvent(timestamp, params, "auto", "_ssr");
            }
        }
    }

    /**
     * Requests a banner through the bridge's own ad context with no other options and returns what
     * its pending result resolves to, cast to AdHandle.
     */
    public final AdHandle createBannerAd() {
        final AdLoaderBridge adFactory = (AdLoaderBridge) this.target;
        return (AdHandle) adFactory.requestAd(adFactory.adContext, null, "BANNER", null, null).pending.resolve();
    }

    /**
     * Together with wrap, tells a byte converter that results are ByteBuffer instances wrapping
     * the given array.
     */
    @Override
    public final Class bufferClass() {
            return ByteBuffer.class;
    }

    @Override
    public final ClipData clipData() {
        return ((ContentInfo) this.target).getClip();
    }

    /**
     * Sends the request parcel to the app set service in a one-way binder call and completes
     * result with null once the transaction is handed off; any throwable is rethrown unchecked
     * through sneakyThrow.
     */
    @Override
    public final void writeParcel(RemoteClient remoteClient, Object result) {
        try {
            Parcelable request = (RequestParcel) this.target;

            BaseRemoteClient client = (AppSetClient) remoteClient;
            TaskCompletionSource completer = (TaskCompletionSource) result;

            AppSetServiceProxy proxy = (AppSetServiceProxy) client.getService();
            Parcel parcel = Parcel.obtain();

            // The interface token must lead the parcel so the receiving side can check the
            // descriptor before reading the payload.
            parcel.writeInterfaceToken(proxy.descriptor);
            int marker = ParcelUtils.marker;
            // A leading 0 or 1 tells whether a parcelable follows.
            if (request == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                request.writeToParcel(parcel, 0);
            }

            try {
                // Code 1 with flag 1 (IBinder.FLAG_ONEWAY) returns without waiting for a reply,
                // which is why the reply parcel is null.
                proxy.binder.transact(1, parcel, null, 1);
            } finally {
                // The parcel is recycled whether or not transact throws.
                parcel.recycle();
            }

            completer.setResult(null);
        } catch (Throwable exception) {
            throw sneakyThrow(exception);
        }
    }

    /**
     * Skips up to count bytes and returns how many were actually skipped; a negative count returns
     * 0. When skip makes no progress, one byte is read to tell a stall from end of stream: a byte
     * lowers remaining by one, -1 stops. Example: count 10, skip returns 4, then 0 twice while
     * read returns a byte and then -1, giving 10 - 5 = 5.
     */
    @Override
    public final long skipBytes(long count) throws IOException {
        if (count < 0L) {
            return 0L;
        }

        long remaining = count;
        while (remaining > 0L) {
            final long skipped = ((InputStream) this.target).skip(remaining);
            if (skipped > 0L) {
                remaining -= skipped;
                continue;
            }

            if (((InputStream) this.target).read() == -1) {
                break;
            }

            --remaining;
        }

        return count - remaining;
    }

    /**
     * Does nothing; the value passed in is discarded.
     */
    public void onValue(int value) {
    }

    /**
     * Releases the buffer held by the kind-9 BufferedStream target.
     */
    @Override
    public final void release() {
        ((BufferedStream) this.target).releaseBuffer();
    }

    /**
     * Reads one byte, not two: the result is 0 to 255 held in a short, and end of stream, -1 from
     * read(), throws EndOfStreamException.
     */
    @Override
    public final short readShort() throws IOException {
        short value = (short)((InputStream)this.target).read();
        if (value == -1) {
            throw new EndOfStreamException();
        }
        return value;
    }

    /**
     * Maps a failed app set ID task: ApiFailure codes 43001, 43002, 43003 and 17 switch to the
     * fallback's fetchInfo, 43000 and 15 become failed tasks with a readable message, and anything
     * else, including success, cancellation and other exceptions, returns the task unchanged.
     */
    @Override
    public final Object then(Task task) {
        AppSetIdClient client = (AppSetIdClient) this.target;

        if (!task.isSuccessful() && !task.isCanceled()) {
            Exception exception = task.getException();
            if (exception instanceof ApiFailure) {
                int exceptionCode = ((ApiFailure) exception).status.code;

                if (exceptionCode == 43001 || exceptionCode == 43002 || exceptionCode == 43003  || exceptionCode == 17) {
                    return client.fallback.fetchInfo();
                }

                if (exceptionCode == 43000) {
                    return Tasks.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                }

                if (exceptionCode == 15) {
                    return Tasks.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
                }
            }
        }

        return task;
    }

    /**
     * When behavior accepts the child, slides it one full width off screen, makes it fully
     * transparent and notifies the dismiss listener, then returns true.
     */
    @Override
    public final boolean dismiss(View child) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.target;

        // Nothing moves unless behavior accepts the child.
        if (behavior.canSwipeDismissView(child)) {
            WeakHashMap map = ViewOffsets.tags;

            boolean isRTL;
            boolean slideLeft;
            int swipeDirection;

            isRTL = LayoutDirections.getLayoutDirection(child) == 1;
            // swipeDirection has no public getter: the direction this tracker sets (0, START_TO_END).
            swipeDirection = SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END;

            // Slide out to the left when the direction points there for this layout direction.
            if ((swipeDirection == 0 && isRTL) || (swipeDirection == 1 && !isRTL)) {
                slideLeft = true;
            } else {
                slideLeft = false;
            }

            // Example: width 300 in a left-to-right layout with direction 0 gives slideLeft false
            // and an offset of +300; in a right-to-left layout the offset is -300.
            int distance = child.getWidth();
            if (slideLeft) {
                distance = -distance;
            }

            ViewOffsets.offsetHorizontally(child, distance);
            child.setAlpha(0.0F);

            // The listener is read from behavior again and may be null, in which case the
            // dismissal happens without a callback.
            SwipeDismissBehavior.OnDismissListener listener = ((SwipeDismissBehavior) this.target).getListener();
            if (listener != null) {
                listener.onDismiss(child);
            }

            return true;
        }

        return false;
    }

    /**
     * Combines two single-byte readShort results big-endian: bytes 0x12 then 0x34 give 0x1234
     * (4660); end of stream on either byte throws.
     */
    @Override
    public final int readUnsignedShort() throws IOException {
        int high = this.readShort();
        return high << 8 | this.readShort();
    }

    /**
     * Kind 13 builds a resource-backed loader from the Resources target with the default factory;
     * any other kind wraps this tracker's target, which must be a SessionTracker, in a
     * StreamLoader.
     */
    @Override
    public final LoadingDialog create(LoaderRegistry registry) {
        switch (kind) {
            case 13:
                return new ResourceLoader((Resources) target, DefaultLoaders.factory);
            default:
                return new StreamLoader((SessionTracker) target);
        }
    }

    @Override
    public final int getFlags() {
        return ((ContentInfo) target).getFlags();
    }

    /**
     * Returns the wrapped ContentInfo object itself.
     */
    @Override
    public final ContentInfo getContentInfo() {
        return (ContentInfo) target;
    }

    public void onIntEvent(int value) {
    }

    /**
     * Rewinds the buffered stream to the mark set in the InputStream constructor and returns that
     * same stream object.
     */
    @Override
    public final Object resetAndGet() {
        ((BufferedStream) this.target).reset();
        return (BufferedStream) this.target;
    }

    @Override
    public final int getSource() {
        return ((ContentInfo) target).getSource();
    }

    @Override
    public final void addListener(Listener listener) {
        ((ListenerHub) this.target).register(listener);
    }

    @Override
    public final Object wrap(byte[] buf) {
        return ByteBuffer.wrap(buf);
    }

    /**
     * Returns the encoder of the first entry whose type is cls or a supertype of it, or null when
     * none matches; list order decides, so with entries for Object then String a String lookup
     * gets the Object encoder.
     */
    public final synchronized Encoder findByClass(Class cls) {
        int size = ((List)this.target).size();

        for (int i = 0; i < size; i++) {
            final EncoderEntry entry = (EncoderEntry) ((List) this.target).get(i);
            if (entry.type.isAssignableFrom(cls)) {
                return entry.encoder;
            }
        }

        return null;
    }

    /**
     * Kind 4 shows the wrapped ContentInfo, kind 16 appends the manager fragment, and other kinds
     * use Object's default form.
     */
    @Override
    public final String toString() {
        String out;
        switch (this.kind) {
            case 4:
                out = "ContentInfoCompat{" + (ContentInfo) this.target + "}";
                break;
            case 16:
                out = super.toString() + "{fragment=" + (ManagerFragment) this.target + "}";
                break;
            default:
                out = super.toString();
        }

        return out;
    }

    /**
     * Ordinal 1 reads the first HintState's flow and ordinal 2 the second; any other load kind,
     * such as ordinal 0, throws IllegalArgumentException, and a null loadType fails the not-null
     * check first.
     */
    public final ValueStream hintFlow(LoadKind loadType) {
        Intrinsics.checkNotNullParameter(loadType, "loadType");
        int ordinal = loadType.ordinal();
        ValueStream flow;
        if (ordinal != 1) {
            if (ordinal != 2) {
                throw new IllegalArgumentException("invalid load type for hints");
            }
            flow = ((HintState) ((HintHolders) this.target).second).flow;
        } else {
            flow = ((HintState) ((HintHolders) this.target).first).flow;
        }
        return flow;
    }

    /**
     * Takes an item from the queue under the queue's lock, or builds a fresh one when the queue is
     * empty, so callers always get an item.
     */
    public final PooledItem obtain() {
        PooledItem item;
        synchronized ((Queue) this.target) {
            item = (PooledItem) ((Queue) this.target).poll();
        }
        return item == null ? new PooledItem() : item;
    }

    /**
     * Uses the same lock as obtain; items past the cap are dropped, and each item should be
     * recycled only once because the queue accepts duplicates.
     */
    public final void recycle(PooledItem item) {
        synchronized ((Queue) this.target) {
            // Keep at most ten items for reuse.
            if (((Queue) this.target).size() < 10) {
                ((Queue) this.target).offer(item);
            }
        }
    }

    /**
     * Fills buf from index 0 with up to length bytes, looping over short reads, and returns the
     * count read, stopping early at end of stream. Example: length 8 over a stream holding 5 bytes
     * returns 5, and the next call, reading -1 with nothing filled, throws EndOfStreamException. A
     * length of 0 returns 0 without reading.
     */
    public final int readFully(int length, byte[] buf) throws IOException {
        int total = 0;
        int read = 0;
        for (; total < length; total += read) {
            read = ((InputStream) this.target).read(buf, total, length - total);
            if (read == -1) {
                break;
            }
        }
        if (total == 0 && read == -1) {
            throw new EndOfStreamException();
        }
        return total;
    }

    /**
     * Kind 19 returns target as is; any other kind queries the configured content URI and maps
     * column 0 of each row to column 1.
     */
    public final Object getValue() {
        switch (this.kind) {
            case 19:
                return this.target;
            default:
                {
                    ContentConfig source = (ContentConfig) this.target;
                    Cursor cursor = source.resolver.query(source.uri, ContentConfig.PROJECTION, null, null, null);
                    // A null cursor and a cursor with zero rows both give an immutable empty map.
                    if (cursor == null) {
                        return Collections.emptyMap();
                    }
                    try {
                        int count = cursor.getCount();
                        if (count == 0) {
                            return Collections.emptyMap();
                        }
                        Map values;
                        // Up to 256 rows go into a SmallMap sized to the row count; larger results
                        // use a HashMap with load factor 1.0, so count entries fit before any
                        // resize.
                        if (count <= 256) {
                            values = new SmallMap(count);
                        } else {
                            values = new HashMap(count, 1.0F);
                        }
                        while (cursor.moveToNext()) {
                            // Map.put replaces, so a repeated key keeps the later row's value.
                            values.put(cursor.getString(0), cursor.getString(1));
                        }
                        return values;
                    } finally {
                        // Runs on every path once the cursor exists, including the zero-row
                        // return.
                        cursor.close();
                    }
                }
        }
    }

    /**
     * Checks expiry against the current wall-clock time rather than a passed timestamp; on expiry
     * it sets the new-session flag and starts a session at once only when this process is in the
     * foreground. In the background the flag stays set, so the next updateSession starts the
     * session.
     */
    public final void resumeIfForeground() {
        final SessionController session = (SessionController) this.target;
        session.checkThread();

        final AnalyticsRuntime owner = (AnalyticsRuntime) session.runtime;
        final SessionStore store = owner.store;
        AnalyticsRuntime.checkStoreInitialized(store);
        owner.clock.getClass();

        if (store.isSessionExpired(System.currentTimeMillis())) {
            AnalyticsRuntime.checkStoreInitialized(owner.store);
            owner.store.newSessionFlag.set(true);

            ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(info);
            // 100 is the foreground importance.
            if (info.importance == 100) {
                AnalyticsRuntime.checkInitialized(owner.logger);
                owner.logger.verbose.log("Detected application was in foreground");
                owner.clock.getClass();
                this.startNewSession(false, System.currentTimeMillis());
            }
        }
    }

    /**
     * Binds an existing target for the given kind without building anything, for roles whose
     * target comes from outside.
     */
    public SessionTracker(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 5: API 25 and later use ClipContent, earlier versions LegacyClipContent, both built
     * from the same three values.
     */
    public SessionTracker(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.kind = 5;

        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new ClipContent(contentUri, description, linkUri);
            return;
        } else {
            this.target = new LegacyClipContent(contentUri, description, linkUri, 5, 0);
        }
    }

    /**
     * getClass() makes a null contentInfo throw NullPointerException here rather than at first
     * use.
     */
    public SessionTracker(ContentInfo contentInfo) {
        this.kind = 4;
        contentInfo.getClass();
        this.target = (ContentInfo)contentInfo;
    }

    /**
     * Kind 29 configures the given behavior: alpha starts fading at 0.1 and ends at 0.6 of the
     * swipe distance, each clamped into 0 to 1, and the swipe direction is set to 0, the value
     * dismiss assumes.
     */
    public SessionTracker(SwipeDismissBehavior swipeDismissBehavior) {
        this.kind = 29;
        swipeDismissBehavior.getClass();
        swipeDismissBehavior.setStartAlphaSwipeDistance(Math.min(Math.max(0.0F, 0.1F), 1.0F));
        swipeDismissBehavior.setEndAlphaSwipeDistance(Math.min(Math.max(0.0F, 0.6F), 1.0F));
        swipeDismissBehavior.setSwipeDirection(0);
    }

    public SessionTracker(StateHolder holder) {
        this.kind = 3;
        this.target = holder;
    }

    /**
     * Kind 9 wraps the stream in a BufferedStream using pool and marks it before any read, so
     * resetAndGet can rewind to the start; 0x500000 is the read limit passed to mark.
     */
    public SessionTracker(InputStream inputStream, ArrayPool pool) {
        this.kind = 9;
        final BufferedStream buffered = new BufferedStream(inputStream, pool);
        this.target = (BufferedStream)buffered;
        buffered.mark(0x500000);
    }

    /**
     * Kind 12: handler is not stored; the target is a new ItemPool bound to this tracker.
     */
    public SessionTracker(Object handler) {
        this.kind = 12;
        this.target = new ItemPool(this);
    }

    /**
     * Rethrows any throwable, checked or not, without declaring it: the cast to T is erased at run
     * time, and the RuntimeException return type lets callers write throw sneakyThrow(e) to end a
     * method that must otherwise return.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
