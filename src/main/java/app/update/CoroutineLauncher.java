/*
 * Adapts Java callers to the kotlinx.coroutines launch: block runs as a child of scope, so it is
 * cancelled with that scope, and the returned Job lets the caller cancel or join it sooner. start
 * and mask leave the call unchanged.
 */
package app.update;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * launch(scope, context, start, block, mask) as the compiled callers pass it: a null context is
 * the empty one, and the block starts at once.
 */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }
}
