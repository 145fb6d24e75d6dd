package app.data;

/**
 * Data source handed out by ViewProvider id 1.
 */
public final class ItemModel {
}
