/*
 * Logs under the tag "FCM": a failed task as a warning with its exception, and a successful one at
 * debug level with the token.
 */
package listeners;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Receives the messaging registration token fetched by MainActivityMate and logs it, or logs why
 * the fetch failed.
 */
public final class TokenListener implements OnCompleteListener<String> {
    public final int kind;

    public TokenListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task<String> task) {
        // The early return skips getResult, which throws when the task has failed.
        if (!task.isSuccessful()) {
            Log.w("FCM", "Fetching FCM registration token failed", task.getException());
            return;
        }
        Log.d("FCM", "token: " + task.getResult());
    }
}
