/*
 * Holds nine LogWriter instances, each made once per EventLog with a fixed android.util.Log
 * priority.
 */
package analytics;

import android.util.Log;

import common.LogWriter;

/**
 * The log writers of the analytics runtime, one per level.
 */
public final class EventLog {
    public final LogWriter debug = new LogWriter(Log.DEBUG);
    public final LogWriter verbose = new LogWriter(Log.VERBOSE);
    public final LogWriter info = new LogWriter(Log.INFO);
    public final LogWriter error = new LogWriter(Log.ERROR);
    /**
     * These variants have the same priority as error and warning, so the level alone does not tell
     * them apart.
     */
    public final LogWriter errorWhenFirst = new LogWriter(Log.ERROR);
    public final LogWriter errorUnlessSecond = new LogWriter(Log.ERROR);
    public final LogWriter warning = new LogWriter(Log.WARN);
    public final LogWriter warningWhenFirst = new LogWriter(Log.WARN);
    public final LogWriter warningUnlessSecond = new LogWriter(Log.WARN);
}
