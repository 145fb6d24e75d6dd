/*
 * A thin base holder that only passes the row view to RecyclerView.ViewHolder.
 */
package app.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView holder of one list row; the row holders keep their bindings on top of it.
 */
public class ItemHolder extends RecyclerView.ViewHolder {
    public ItemHolder(View itemView) {
        super(itemView);
    }
}
