/*
 * Serves three unrelated callbacks from one class, picked by kind and target: a Task continuation
 * that always succeeds with true, a provider that builds a ContextHandler from a component's
 * context, and a finish hook that reports an automatic dismissal and removes an overlay entry.
 * toString renders header name/value pairs for kind 6 and wraps a string in angle brackets for
 * kind 7.
 */
package app.provider;

import android.content.Context;

import callbacks.FinishCallback;

import core.HeadersBuilder;

import app.inapp.DismissReason;

import inject.InstanceProvider;

import java.util.List;

import overlay.OverlayEntry;
import overlay.OverlayService;

import plugins.DismissBridge;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class HeaderFormatter implements InstanceProvider, SuccessContinuation, FinishCallback {
    // kind selects the role of this instance; target is the object it works on.
    public int kind;
    public final Object target;

    public HeaderFormatter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Ignores the preceding result and returns an already completed task holding Boolean.TRUE.
     */
    @Override
    public final Task then(Object ignored) {
        return Tasks.forResult(Boolean.TRUE);
    }

    @Override
    public final Object createHandler() {
        final ContextProvider component = (ContextProvider) this.target;
        Context context = component.module.context;
        // A null context throws NullPointerException instead of being returned from this provider.
        if (context != null) {
            return new ContextHandler(context);
        } else {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    @Override
    public final void finish() {
        final OverlayEntry viewEntry = (OverlayEntry) this.target;
        OverlayService overlayService = viewEntry.service;
        // The AUTO dismissal is reported only when a view is active and a dismiss callback is set;
        // the entry's content is removed from the service in every case.
        if (overlayService.activeView != null && overlayService.dismissCallback != null) {
            ((DismissBridge) overlayService.dismissCallback).onDismiss(DismissReason.AUTO);
        }
        OverlayService.remove(viewEntry.service, viewEntry.content);
    }

    @Override
    public final String toString() {
        Object data = this.target;
        Object output;

        switch (kind) {
            case 6:
                StringBuilder builder = new StringBuilder();
                int count;

                switch (kind) {
                    case 5:
                        count = ((com.google.protobuf.ByteString) data).size();
                        break;
                    default:
                        // Two array slots per header, so an odd trailing name is not printed; for
                        // example Host, a, Accept, b prints "Host: a" and "Accept: b", each
                        // followed by a newline.
                        count = ((String[]) data).length / 2;
                        break;
                }
                // The array holds name/value pairs side by side.
                for (int i = 0; i < count; i++) {
                    int index = i * 2;
                    String key = null;
                    if (index >= 0 && index < ((String[]) data).length) {
                        key = ((String[]) data)[index];
                    }
                    builder.append(key);
                    builder.append(": ");
                    String value = null;
                    if (++index >= 0 && index < ((String[]) data).length) {
                        value = ((String[]) data)[index];
                    }
                    builder.append(value);
                    builder.append("\n");
                }

                output = builder.toString();
                break;
            case 7:
                output = "<" + (String) data + ">";
                break;
            default:
                output = super.toString();
        }

        return (String) output;
    }

    public HeaderFormatter(HeadersBuilder headers) {
        this.kind = 6;
        List list = (List) headers.namesAndValues;
        // Copies the builder's current names and values into a new array, so later additions to
        // the builder's list do not show in this formatter.
        this.target = (String[]) list.toArray(new String[list.size()]);
    }

    /**
     * The int is not used; this delegates to the single-argument constructor.
     */
    public HeaderFormatter(HeadersBuilder headers, int unused) {
        this(headers);
    }
}
