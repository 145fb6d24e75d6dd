/*
 * One call that starts fetching and returns a Play services Task to observe.
 */
package appsetid;

import com.google.android.gms.tasks.Task;

/**
 * Fetches the app set info.
 */
public interface AppSetInfoSource {
    Task fetchInfo();
}
