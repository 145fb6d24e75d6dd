/*
 * items returns the stored list itself, not a copy, so changes to it show through.
 */
package messages;

import java.util.List;

/**
 * A message holding a list of items.
 */
public final class ListMessage {
    public final List list;

    public ListMessage(List list) {
        this.list = list;
    }

    public List items() {
        return list;
    }
}
