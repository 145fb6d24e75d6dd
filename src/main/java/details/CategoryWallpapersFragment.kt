/*
 * Shows a grid of wallpapers from the activity-scoped ItemViewModel, filtered to those whose
 * categoryType equals the fragment's "categoryName" argument. A tap opens DetailsActivityMate on
 * that wallpaper. The adapter gets the fragment itself as its click listener, so taps come back
 * through onWallpaperClick.
 */
package details

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listeners.OnWallpaperClickListener
import app.model.WallpaperItem
import app.ui.favorite.WallpaperAdapter
import app.wallpaper.ItemViewModel
import com.huawei.mate10.wallpaper.R
import com.huawei.mate10.wallpaper.activitys.DetailsActivityMate

/**
 * The wallpapers of the category named by the "categoryName" argument; a tap opens the details
 * pager on that wallpaper.
 */
class CategoryWallpapersFragment : Fragment(), OnWallpaperClickListener {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_category_wallpapers_mate, container, false)
        val categoryName = arguments?.getString("categoryName")
        val adapter = WallpaperAdapter(this)
        val recyclerView = root.findViewById<RecyclerView>(R.id.categoryWallpapersRecycleView)!!
        // The span count comes from the integer resource span_grid, so it can differ by device
        // configuration.
        recyclerView.layoutManager = GridLayoutManager(requireContext(), resources.getInteger(R.integer.span_grid))
        recyclerView.adapter = adapter
        // Scoped to the activity, so every fragment of that activity shares this ItemViewModel and
        // its list.
        val itemViewModel = ViewModelProvider(requireActivity()).get(ItemViewModel::class.java)
        // Observed with the view's lifecycle, so updates stop once the view is destroyed. Each
        // emission refilters the whole list. With no argument, categoryName is null and only items
        // whose categoryType is null pass.
        itemViewModel.wallpapers.observe(viewLifecycleOwner) { list ->
            adapter.setList(list.filter { it.categoryType == categoryName })
        }
        return root
    }

    override fun onWallpaperClick(item: WallpaperItem) {
        val intent = Intent(requireContext(), DetailsActivityMate::class.java)
        // Passes "wallpapers" as fragment_name, whereas HomeFragment passes a category title under
        // the same key.
        intent.putExtra("fragment_name", "wallpapers")
        intent.putExtra("model_item", item)
        startActivity(intent)
    }
}
