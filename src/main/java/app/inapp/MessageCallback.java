/*
 * A multi-purpose callback whose final type field selects what apply, test and run do, while the
 * other listener methods ignore it. apply unwraps messages, turns lists into sources, filters
 * campaigns by payload kind and encodes events to bytes. test checks flags and fetch results. The
 * remaining methods mostly log the outcomes of consent updates, review requests, cache writes and
 * runtime startup.
 */
package app.inapp;

import android.text.TextUtils;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import callbacks.Action;
import callbacks.Condition;
import callbacks.ValueConsumer;

import campaigns.Campaign;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.huawei.mate10.wallpaper.MainActivityMate;

import completion.Completion;

import core.CoreConfig;

import deferred.DeferredHandler;
import deferred.ValueProvider;

import encoders.EventEncoders;
import encoders.Shared;

import encoding.EventEncoder;

import enums.EnumOrdinals;

import events.Event;

import fetch.FetchResult;

import listeners.ResultListener;

import logging.Logs;

import messages.ListMessage;
import messages.SourceMessage;

import reactive.ValueSource;

import runtime.RuntimeInfo;

import streams.EmptySource;
import streams.IterableSource;

import support.Values;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public final class MessageCallback implements ConsentInformation.OnConsentInfoUpdateFailureListener, Action, ValueConsumer, Condition, ResultListener, Continuation, ActivityResultCallback, OnFailureListener, DeferredHandler {

    /**
     * Set once in a constructor; codes that no switch matches fall to that switch's default
     * branch.
     */
    public final int type;

    public MessageCallback(int type) {
        this.type = type;
    }

    public static void logError(FormError error) {
        int flags = MainActivityMate.NO_FLAGS;
        String message = String.format("", Arrays.copyOf(new Object[]{Integer.valueOf(error.getErrorCode()), error.getMessage()}, 2));
        Intrinsics.checkNotNullExpressionValue(message, "format(format, *args)");
        Log.w("TAG", message);
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        logError(formError);
    }

    /**
     * Each case casts obj to the type it expects, so a mismatched object throws
     * ClassCastException.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.type) {
            case 3:
                return ((SourceMessage) obj).unwrap();
            case 4:
                List list = (List) obj;
                // A null list fails fast with a NullPointerException carrying the message "source
                // is null".
                if (list == null) {
                    throw new NullPointerException("source is null");
                }
                return new IterableSource(1, list);
            case 5:
                ListMessage message = (ListMessage) obj;
                return message.items();
            case 6:
                Campaign campaign = (Campaign) obj;
                // Payload kinds with ordinals 0 to 3 return ValueSource.of the campaign. Any other
                // kind logs a debug line and returns EmptySource.INSTANCE.
                switch (EnumOrdinals.ordinal(campaign.getPayload().getKind())) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                        return ValueSource.of(campaign);
                    default:
                        Logs.debug("Filtering non-displayable message");
                        return EmptySource.INSTANCE;
                }
            // The throwable is ignored, and the result is always Completion.DONE.
            case 10:
                Throwable throwable = (Throwable) obj;
                return Completion.DONE;
            case 13:
                return (byte[]) obj;
            default:
                Event event = (Event) obj;
                // getClass throws a NullPointerException for a null event before any encoding
                // starts.
                event.getClass();
                EventEncoder encoder = EventEncoders.DEFAULT;
                encoder.getClass();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // An IOException is swallowed, so the returned array holds whatever the encoder
                // wrote before it failed.
                try {
                    encoder.encode(event, byteArrayOutputStream);
                } catch (IOException e) {
                }
                return byteArrayOutputStream.toByteArray();
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        Boolean bool = (Boolean) obj;
        int i = MainActivityMate.NO_FLAGS;
    }

    @Override
    public void accept(Object obj) {
        // obj must be a String; it is logged at info level as the installation ID.
        String str = (String) obj;
        Logs.info("Starting InAppMessaging runtime with Installation ID " + str);
    }

    @Override
    public void handle(ValueProvider provider) {
        switch (this.type) {
            case 0:
                Values.use(provider.get());
                throw null;
            default:
                Values.use(provider.get());
                throw null;
        }
    }

    @Override
    public Object then(Task task) {
        Object value = Shared.VALUE;
        return 403;
    }

    @Override
    public boolean test(Object obj) {
        switch (this.type) {
            case 8:
                return !((Boolean) obj).booleanValue();
            case 11:
                FetchResult result = (FetchResult) obj;
                // TextUtils.isEmpty treats null as empty, so the result passes only when both key
                // and payload text are non-null and non-empty.
                if (TextUtils.isEmpty(result.key) || TextUtils.isEmpty(result.payload.text)) {
                    return false;
                }
                return true;
            // Type 8 and the default branch both negate the Boolean, and a null value throws a
            // NullPointerException when unboxed.
            default:
                return !((Boolean) obj).booleanValue();
        }
    }

    @Override
    public void onFailure(Exception exc) {
        // A null exception fails the Kotlin null check before anything is logged.
        Intrinsics.checkNotNullParameter(exc, "");
        Log.i("failed_review", "In-app review request failed, reason=" + exc);
    }

    @Override
    public void run() {
        // Types 1 and 2 log their own success messages; every other type logs the cache write.
        switch (this.type) {
            case 1:
                Logs.debug("Impression store write success");
                return;
            case 2:
                Logs.debug("Rate limiter client write success");
                return;
            default:
                Logs.debug("Wrote to cache");
                return;
        }
    }

    /**
     * config and info are not stored; only type is kept.
     */
    public MessageCallback(CoreConfig config, RuntimeInfo info, int type) {
        this.type = type;
    }
}
