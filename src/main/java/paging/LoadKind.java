/*
 * Names the three kinds of page load: refresh, prepend and append.
 */
package paging;

/**
 * The kind of a page load.
 */
public enum LoadKind {
    REFRESH,
    PREPEND,
    APPEND
}
