/*
 * Each instance creates its own pair of HintState objects, so two holders never share state; owner
 * is kept as given.
 */
package hints;

import app.cache.SessionTracker;

import paging.HintState;

/**
 * The hint states of the two load directions: first for prepend, second for append.
 */
public final class HintHolders {
    public final SessionTracker owner;
    public final HintState first = new HintState();
    public final HintState second = new HintState();

    public HintHolders(SessionTracker owner) {
        this.owner = owner;
    }
}
