/*
 * A loading dialog implementation that only keeps the session tracker it was constructed with.
 */
package streamloaders;

import app.cache.SessionTracker;

import loaders.LoadingDialog;

/**
 * Loads streams through its tracker.
 */
public final class StreamLoader implements LoadingDialog {
    public final SessionTracker tracker;

    public StreamLoader(SessionTracker tracker) {
        this.tracker = tracker;
    }
}
