package appsetid;

import tasks.Task;

/**
 * Fetches the app set info.
 */
public interface AppSetInfoSource {
    Task fetchInfo();
}
