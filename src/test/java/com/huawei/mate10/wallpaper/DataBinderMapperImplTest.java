/*
 * Inflates four data-binding layouts through DataBindingUtil, which resolves each layout to its
 * generated binding class. A wrong class makes the typed assignment fail. For each binding the
 * item field is set directly, invalidateAll marks every expression dirty, and
 * executePendingBindings writes the item into the views. One view per binding is then checked. The
 * progress layout is bound only once, after its item is set.
 */
package com.huawei.mate10.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import app.model.FabItem;
import app.model.ImageTextItem;
import app.model.LoadingDialogData;
import app.model.WallpaperItem;
import app.ui.binding.FabItemBinding;
import app.ui.binding.ImageTextBinding;
import app.ui.binding.ItemWallpaperBinding;
import app.ui.binding.ProgressBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The data-binding layouts the lists don't already inflate, through DataBindingUtil and the mapper. */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    @Test
    public void layoutsInflateToTheirBindingsAndBindTheirItems() {
        // The theme wrapper lets themed attributes in the layouts resolve; inflating against the
        // bare application context can fail on them.
        LayoutInflater inf = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // With a null parent and attachToParent false, each layout is inflated standalone.
        ItemWallpaperBinding w = DataBindingUtil.inflate(inf, R.layout.model_detail_item_mate, null, false);
        w.executePendingBindings(); // the first pass runs before an item is set
        // Assigning the field does not mark the binding dirty, so invalidateAll is needed before
        // the next pass can pick up the new item.
        w.item = new WallpaperItem(0, "n", "city_street_2.png", "City", "file:///android_asset/wallpapers/city_street_2.png", false);
        w.invalidateAll();
        w.executePendingBindings();
        // The image itself is not checked here, only that the layout provides the imageView the
        // item binds into.
        assertNotNull(w.imageView);
        FabItemBinding f = DataBindingUtil.inflate(inf, R.layout.model_set_option_mate, null, false);
        f.executePendingBindings(); // the first pass runs before an item is set
        f.item = new FabItem("#258CFF", R.drawable.ic_home, "Home Screen");
        f.invalidateAll();
        f.executePendingBindings();
        // The label comes from the item's third constructor argument.
        assertEquals("Home Screen", f.labelView.getText().toString());
        ImageTextBinding s = DataBindingUtil.inflate(inf, R.layout.model_settings_item_mate, null, false);
        s.executePendingBindings(); // the first pass runs before an item is set
        s.item = new ImageTextItem(R.drawable.ic_share, R.color.colorOne, "L", "D");
        s.invalidateAll();
        s.executePendingBindings();
        // The description view shows the item's fourth argument, "D", not the label "L".
        assertEquals("D", s.descriptionView.getText().toString());
        ProgressBinding p = DataBindingUtil.inflate(inf, R.layout.utils_fragment_loading_dialog_mate, null, false);
        // Unlike the other three bindings, the item is set before any binding pass has run.
        p.item = new LoadingDialogData("Loading");
        p.invalidateAll();
        p.executePendingBindings();
        assertEquals("Loading", p.textView.getText().toString());
    }
}
