/*
 * Hands out one dependency from a DependencyHolder by id: 0 gives the dialog settings, 1 the item
 * model, and any other id a LayoutInflater taken from the Application's system services. Each
 * branch throws NullPointerException rather than return null.
 */
package app.inject;

import android.view.LayoutInflater;

import app.data.ItemModel;
import app.dialog.DialogConfig;

import app.provider.Provider;

import java.util.Objects;

public final class ViewProvider implements Provider {
    public final DependencyHolder holder;
    public final int switchId;

    public ViewProvider(DependencyHolder dependencyHolder, int switchId) {
        this.switchId = switchId;
        this.holder = dependencyHolder;
    }

    @Override
    public final Object get() {
        int switchId = this.switchId;
        DependencyHolder dependencyHolder = this.holder;
        switch (switchId) {
            case 0:
                DialogConfig dialogConfig = dependencyHolder.settings;
                Objects.requireNonNull(dialogConfig, "Cannot return null from a non-@Nullable @Provides method");
                return dialogConfig;
            case 1:
                ItemModel itemModel = dependencyHolder.dataSource;
                Objects.requireNonNull(itemModel, "Cannot return null from a non-@Nullable @Provides method");
                return itemModel;
            default:
                // The string is the system service name for the layout inflater, and the cast
                // assumes that service returns a LayoutInflater.
                LayoutInflater layoutInflater = (LayoutInflater) dependencyHolder.application.getSystemService("layout_inflater");
                Objects.requireNonNull(layoutInflater, "Cannot return null from a non-@Nullable @Provides method");
                return layoutInflater;
        }
    }
}
