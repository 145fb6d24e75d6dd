package app.details;

import app.callbacks.ActionCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * SuccessListener that forwards the result to the wrapped callback; both kinds behave the same.
 */
public final class FunctionConsumer implements OnSuccessListener<Object> {
    public final int kind;
    public final Function1<Object, Object> callback;

    public FunctionConsumer(int i, Function1<Object, Object> actionCallback) {
        this.kind = i;
        this.callback = actionCallback;
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = this.kind;
        Function1<Object, Object> function = this.callback;
        switch (i) {
            case 0:
                int defaultFlag = SettingsFragment.DEFAULT_FLAG;
                // A null callback fails here under the name "$tmp0" before invoke is reached.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
        }
    }
}
