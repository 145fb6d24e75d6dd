/*
 * Holds the views of one list screen for its fragment to read; every field is final, so a new
 * binding is made for each inflated layout.
 */
package app.screens;

import android.view.View;

/**
 * Views of a list screen, looked up by its fragment: the root, a description, an icon, the list
 * and the "whoops" text shown when the list is empty. kind names the layout (17: favourites).
 */
public final class ScreenBinding {
    public final View root;
    public final View des;
    public final View favoriteIcon;
    public final View recyclerView;
    public final View whoops;
    /**
     * kind is stored as passed; nothing here checks it against the views given.
     */
    public final int kind;

    public ScreenBinding(View root, View des, View favoriteIcon, View recyclerView, View whoops, int kind) {
        this.root = root;
        this.des = des;
        this.favoriteIcon = favoriteIcon;
        this.recyclerView = recyclerView;
        this.whoops = whoops;
        this.kind = kind;
    }
}
