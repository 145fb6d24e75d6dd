/*
 * Adapts a Kotlin Function1 to a LiveData Observer.
 */
package app.details;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * LiveData observer that hands each new value to the wrapped callback; kind tells the caller
 * (3: the favourites list) and does not change what it does.
 */
public final class FunctionObserver implements Observer<Object> {
    public final int kind;
    public final Function1<Object, ?> callback;

    public FunctionObserver(int kind, Function1<Object, ?> callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        // Every value, null included, is passed on unchanged, and whatever the callback returns is
        // discarded.
        this.callback.invoke(value);
    }
}
