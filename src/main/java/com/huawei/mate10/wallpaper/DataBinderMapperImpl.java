/*
 * Maps the app's seven data-bound layouts to their binding classes for the data binding runtime.
 * getDataBinder turns an R.layout id into a local constant from 1 to 7 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string and builds the matching binding. getLayoutId goes the other way, from
 * tag to R.layout id, through LAYOUT_IDS_BY_TAG. Both tables are filled in static blocks before
 * any call, and ids outside them give null or 0 rather than an error.
 */
package com.huawei.mate10.wallpaper;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.binding.CardImageBinding;
import app.ui.binding.FabItemBinding;
import app.ui.binding.ImageTextBinding;
import app.ui.binding.ItemCardBinding;
import app.ui.binding.ItemWallpaperBinding;
import app.ui.binding.ProgressBinding;
import app.ui.binding.SuccessOrFailedDialogBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants must start at 1, since 0 is what the lookup returns for an unknown layout
   * and getDataBinder treats only values above 0 as known.
   */
  private static final int LAYOUT_MODELCATEGORYWALLPAPERSMATE = 1;

  private static final int LAYOUT_MODELDETAILITEMMATE = 2;

  private static final int LAYOUT_MODELSETOPTIONMATE = 3;

  private static final int LAYOUT_MODELSETTINGSITEMMATE = 4;

  private static final int LAYOUT_MODELWALLPAPERSITEMVIEWMATE = 5;

  private static final int LAYOUT_UTILSFRAGMENTLOADINGDIALOGMATE = 6;

  private static final int LAYOUT_UTILSSUCCESSORFAILEDDIALOGMATE = 7;

  /**
   * Turns an R.layout id into a local constant from 1 to 7 for the switch in getDataBinder. A layout not put
   * here reads back as 0 and gets no binding.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  /** Binding variable names by id: 0 is every property, 1 the layouts' one variable "item". */
  private static final String[] BR_NAMES = {"_all", "item"};

  /** R.layout ids by the root tag of each layout, for getLayoutId. */
  private static final HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new HashMap<String, Integer>(7);

  static {
    // Each key is the tag the inflated root view carries, so it must equal the string
    // getDataBinder compares against for the same layout.
    LAYOUT_IDS_BY_TAG.put("layout/model_category_wallpapers_mate_0", com.huawei.mate10.wallpaper.R.layout.model_category_wallpapers_mate);
    LAYOUT_IDS_BY_TAG.put("layout/model_detail_item_mate_0", com.huawei.mate10.wallpaper.R.layout.model_detail_item_mate);
    LAYOUT_IDS_BY_TAG.put("layout/model_set_option_mate_0", com.huawei.mate10.wallpaper.R.layout.model_set_option_mate);
    LAYOUT_IDS_BY_TAG.put("layout/model_settings_item_mate_0", com.huawei.mate10.wallpaper.R.layout.model_settings_item_mate);
    LAYOUT_IDS_BY_TAG.put("layout/model_wallpapers_item_view_mate_0", com.huawei.mate10.wallpaper.R.layout.model_wallpapers_item_view_mate);
    LAYOUT_IDS_BY_TAG.put("layout/utils_fragment_loading_dialog_mate_0", com.huawei.mate10.wallpaper.R.layout.utils_fragment_loading_dialog_mate);
    LAYOUT_IDS_BY_TAG.put("layout/utils_success_or_failed_dialog_mate_0", com.huawei.mate10.wallpaper.R.layout.utils_success_or_failed_dialog_mate);
  }

  static {
    // Each R.layout id here needs a matching case in getDataBinder's switch; an id mapped to a
    // constant with no case falls through to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.mate10.wallpaper.R.layout.model_category_wallpapers_mate, LAYOUT_MODELCATEGORYWALLPAPERSMATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.mate10.wallpaper.R.layout.model_detail_item_mate, LAYOUT_MODELDETAILITEMMATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.mate10.wallpaper.R.layout.model_set_option_mate, LAYOUT_MODELSETOPTIONMATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.mate10.wallpaper.R.layout.model_settings_item_mate, LAYOUT_MODELSETTINGSITEMMATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.mate10.wallpaper.R.layout.model_wallpapers_item_view_mate, LAYOUT_MODELWALLPAPERSITEMVIEWMATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.mate10.wallpaper.R.layout.utils_fragment_loading_dialog_mate, LAYOUT_UTILSFRAGMENTLOADINGDIALOGMATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.mate10.wallpaper.R.layout.utils_success_or_failed_dialog_mate, LAYOUT_UTILSSUCCESSORFAILEDDIALOGMATE);
  }

  /**
   * Returns null for any layout not in the lookup, so no binding is made for it. For a known
   * layout the view must carry a tag: no tag throws RuntimeException, and a tag other than the
   * expected string throws IllegalArgumentException naming what was received. For example,
   * R.layout.model_detail_item_mate maps to 2, and a view tagged "layout/model_detail_item_mate_0"
   * yields an ItemWallpaperBinding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MODELCATEGORYWALLPAPERSMATE: {
          // equals is called on the literal, so a tag that is not an equal String never matches
          // and ends in the exception below.
          if ("layout/model_category_wallpapers_mate_0".equals(tag)) {
            return new ItemCardBinding(view);
          }
          throw new IllegalArgumentException("The tag for model_category_wallpapers_mate is invalid. Received: " + tag);
        }
        case  LAYOUT_MODELDETAILITEMMATE: {
          if ("layout/model_detail_item_mate_0".equals(tag)) {
            return new ItemWallpaperBinding(view);
          }
          throw new IllegalArgumentException("The tag for model_detail_item_mate is invalid. Received: " + tag);
        }
        case  LAYOUT_MODELSETOPTIONMATE: {
          if ("layout/model_set_option_mate_0".equals(tag)) {
            return new FabItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for model_set_option_mate is invalid. Received: " + tag);
        }
        case  LAYOUT_MODELSETTINGSITEMMATE: {
          if ("layout/model_settings_item_mate_0".equals(tag)) {
            return new ImageTextBinding(view);
          }
          throw new IllegalArgumentException("The tag for model_settings_item_mate is invalid. Received: " + tag);
        }
        case  LAYOUT_MODELWALLPAPERSITEMVIEWMATE: {
          if ("layout/model_wallpapers_item_view_mate_0".equals(tag)) {
            return new CardImageBinding(view);
          }
          throw new IllegalArgumentException("The tag for model_wallpapers_item_view_mate is invalid. Received: " + tag);
        }
        case  LAYOUT_UTILSFRAGMENTLOADINGDIALOGMATE: {
          if ("layout/utils_fragment_loading_dialog_mate_0".equals(tag)) {
            return new ProgressBinding(view);
          }
          throw new IllegalArgumentException("The tag for utils_fragment_loading_dialog_mate is invalid. Received: " + tag);
        }
        case  LAYOUT_UTILSSUCCESSORFAILEDDIALOGMATE: {
          if ("layout/utils_success_or_failed_dialog_mate_0".equals(tag)) {
            return new SuccessOrFailedDialogBinding(view);
          }
          throw new IllegalArgumentException("The tag for utils_success_or_failed_dialog_mate is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of the seven layouts has a merge root, so no binding spans several views.
    return null;
  }

  /**
   * Returns 0 for a null tag or a tag not in the table. For example,
   * "layout/model_set_option_mate_0" gives R.layout.model_set_option_mate, while "layout/other_0"
   * gives 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    Integer layoutId = tag == null ? null : LAYOUT_IDS_BY_TAG.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * Bounds-checked index into BR_NAMES: 0 gives "_all", 1 gives "item", and any negative id or any
   * id from 2 up gives null.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
  }

  /**
   * Returns one other mapper, from the androidx base adapters library, so the data binding runtime
   * can use it alongside this one.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
