/*
 * Lists category cards vertically and opens DetailsActivityMate for the tapped category. The
 * fragment is the adapter's CategoryListener, so taps return through onCategoryClick.
 */
package fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listener.CategoryListener
import app.model.CardItem
import app.ui.favorite.CategoryAdapter
import app.wallpaper.CategoryViewModel
import com.huawei.mate10.wallpaper.R
import com.huawei.mate10.wallpaper.activitys.DetailsActivityMate

/** Home tab: the category cards; a tap opens that category's wallpapers. */
class HomeFragment : Fragment(), CategoryListener {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_home_mate, container, false)
        val adapter = CategoryAdapter(this)
        val recyclerView = root.findViewById<RecyclerView>(R.id.categoryRecycleView)!!
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        // Scoped to this fragment, unlike the activity-scoped ItemViewModel in
        // CategoryWallpapersFragment, so these categories are not shared with other fragments.
        val categoryViewModel = ViewModelProvider(this).get(CategoryViewModel::class.java)
        categoryViewModel.categories.observe(viewLifecycleOwner) {
            // Each emitted value is handed over together with the view's lifecycle, which ties the
            // adapter's work to the view.
            adapter.submitData(viewLifecycleOwner.lifecycle, it)
        }
        return root
    }

    override fun onCategoryClick(item: CardItem) {
        val intent = Intent(requireContext(), DetailsActivityMate::class.java)
        // Only the card's title goes under fragment_name. Unlike CategoryWallpapersFragment, no
        // model_item extra is sent.
        intent.putExtra("fragment_name", item.title)
        startActivity(intent)
    }
}
