/*
 * The initial capacity of 20 only presizes the list; it grows past 20.
 */
package core;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects header names and values side by side.
 */
public final class HeadersBuilder {
    public final List<String> namesAndValues = new ArrayList<>(20);
}
