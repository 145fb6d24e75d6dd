/*
 * Adapts a Kotlin one-argument function into a Play services task success listener, passing the
 * task result straight to that function. kind picks a switch branch, but every value ends in the
 * same call, and the function's return value is dropped.
 */
package app.details;

import app.callbacks.ActionCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import com.google.android.gms.tasks.OnSuccessListener;

public final class FunctionConsumer implements OnSuccessListener<Object> {
    public final int kind;
    public final Function1<Object, Object> callback;

    public FunctionConsumer(int kind, Function1<Object, Object> callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        int kind = this.kind;
        Function1<Object, Object> callback = this.callback;
        switch (kind) {
            case 0:
                int defaultFlag = SettingsFragment.DEFAULT_FLAG;
                // Throws NullPointerException before invoking if the stored function is null.
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(result);
                return;
            default:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(result);
                return;
        }
    }
}
