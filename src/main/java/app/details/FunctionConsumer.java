package app.details;

import app.callbacks.ActionCallback;
import app.checks.ParamChecks;
import app.functions.OneArgFunction;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * SuccessListener that forwards the result to the wrapped callback; both kinds behave the same.
 */
public final class FunctionConsumer implements OnSuccessListener<Object> {
    public final int kind;
    public final OneArgFunction callback;

    public FunctionConsumer(int i, OneArgFunction actionCallback) {
        this.kind = i;
        this.callback = actionCallback;
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = this.kind;
        OneArgFunction function = this.callback;
        switch (i) {
            case 0:
                int defaultFlag = SettingsFragment.DEFAULT_FLAG;
                // A null callback fails here under the name "$tmp0" before invoke is reached.
                ParamChecks.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            default:
                ParamChecks.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
        }
    }
}
