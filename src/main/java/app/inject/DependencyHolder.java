/*
 * Bundles the item model, the dialog settings and the Application that ViewProvider hands out by
 * id.
 */
package app.inject;

import android.app.Application;

import app.data.ItemModel;
import app.dialog.DialogConfig;

public final class DependencyHolder {
    public final Application application;
    public final ItemModel dataSource;
    public final DialogConfig settings;

    /**
     * The arguments come in a different order from the field declarations, so check positions when
     * calling.
     */
    public DependencyHolder(ItemModel itemModel, DialogConfig settings, Application application) {
        this.dataSource = itemModel;
        this.settings = settings;
        this.application = application;
    }
}
