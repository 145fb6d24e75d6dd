/*
 * Gives each load direction its own value stream, created along with the holder.
 */
package paging;

import streams.ValueStream;

/**
 * The stream of view-port hints of one load direction.
 */
public final class HintState {
    public final ValueStream flow = new ValueStream();
}
