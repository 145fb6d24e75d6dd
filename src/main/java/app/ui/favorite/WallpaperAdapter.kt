/*
 * A RecyclerView adapter that shows one of four row kinds, fixed by the constructor used:
 * wallpaper cards (0), favorite-toggle rows (1), option rows with a fab (2) and settings rows (3).
 * Every later call, including getItemCount, onCreateViewHolder and onBindViewHolder, branches on
 * that kind, so one instance always creates and binds a single holder type. Kinds 0, 1 and 3 start
 * empty and get their rows from setList or submitList, which swap the whole list and redraw every
 * row. Kind 2 takes its rows from the list passed to its constructor. Row clicks are forwarded to
 * the listener stored at construction.
 */
package app.ui.favorite

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.model.FabItem
import app.model.ImageTextItem
import app.model.WallpaperItem
import app.prefs.FavoritePrefs
import app.ui.binding.CardImageBindingBase
import app.ui.binding.FabItemBindingBase
import app.ui.binding.ImageTextBindingBase
import app.ui.binding.ItemImageBindingBase
import app.ui.listener.DetailClickListener
import app.ui.listener.ListClickListener
import app.ui.listener.SettingsClickListener
import app.ui.listener.WallpaperClickListener
import com.huawei.mate10.wallpaper.R

class WallpaperAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // For kinds 0, 1 and 3 "listener" holds the item list and "items" the click listener;
    // for kind 2 "items" holds the option list and "listener" the click listener.
    @JvmField
    var listener: Any
    @JvmField
    val items: Any
    /**
     * Only the constructors set this, to a value from 0 to 3; each else branch below treats any
     * value other than 0, 1 or 2 as the settings kind.
     */
    private val kind: Int

    /**
     * The row list starts empty, so getItemCount returns 0 until setList is called.
     */
    constructor(listener: ListClickListener) {
        this.kind = 0
        this.items = listener
        this.listener = emptyList<Any>()
    }

    constructor(detailsListener: DetailClickListener) {
        this.kind = 1
        this.items = detailsListener
        this.listener = emptyList<Any>()

    }

    /**
     * getItemCount reads the size of this ArrayList on every call, so it counts the list object
     * the caller passed in.
     */
    constructor(arrayList: ArrayList<FabItem>, listener: WallpaperClickListener) {
        this.kind = 2
        this.items = arrayList
        this.listener = listener

    }

    constructor(listener: SettingsClickListener) {
        this.kind = 3
        this.items = listener
        this.listener = emptyList<Any>()

    }

    /**
     * Both branches do the same work: they store the list reference and call notifyDataSetChanged,
     * which rebinds every visible row with no item animations.
     */
    fun setList(list: List<*>) {
        when (kind) {
            0 -> {
                this.listener = list
                notifyDataSetChanged()
            }

            else -> {
                this.listener = list
                notifyDataSetChanged()
            }
        }
    }

    /** Sets the list, then runs commitCallback once the adapter holds it. */
    fun submitList(list: List<*>, commitCallback: () -> Unit) {
        // The callback runs on the caller's thread right after the notify call; it does not wait
        // for the new rows to be laid out.
        setList(list)
        commitCallback()
    }


    override fun getItemCount(): Int {
        return when (kind) {
            0 -> (listener as List<*>).size
            1 -> (listener as List<*>).size
            // Kind 2 is the only kind that counts items; every other kind counts the list held in
            // listener.
            2 -> (items as ArrayList<*>).size
            else -> (listener as List<*>).size
        }

    }

    /**
     * Each kind's holder type must match the cast in onBindViewHolder and its bind helpers, or binding throws
     * ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (kind) {
            0 -> SectionViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.model_wallpapers_item_view_mate,
                    parent, false
                ) as CardImageBindingBase
            )

            1 -> {
                return MenuViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.model_detail_item_mate,
                        parent, false
                    ) as ItemImageBindingBase
                )
            }

            // With a null parent, the root's layout_ attributes from the XML are not turned into
            // LayoutParams, so RecyclerView gives the row its default params.
            2 -> ItemViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.model_set_option_mate,
                    null, false
                ) as FabItemBindingBase
            )

            else -> BannerViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.model_settings_item_mate,
                    parent, false
                ) as ImageTextBindingBase
            )

        }


    }


    /**
     * The icon is chosen from the stored favorite state each time the row is bound, so a recycled
     * view shows the state of its new item.
     */
    private fun bindFavorite(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as MenuViewHolder
        val item = (listener as List<WallpaperItem>)[position]
        holder.binding.item = item

        val context = holder.itemView.context
        val isFav = FavoritePrefs.isFavorite(context, item.id)

        holder.binding.imageView.setImageResource(
            if (isFav) R.drawable.ic_favorite_filled
            else R.drawable.ic_favorite_border
        )

        // Toggle the favorite state and animate the heart
        holder.binding.imageView.setOnClickListener {

            // The state is read again from prefs on each click instead of reusing isFav. Repeated
            // taps therefore alternate: stored false becomes true with heart_like and the filled
            // icon, and the next tap turns it back to false.
            val newState =
                !FavoritePrefs.isFavorite(context, item.id)

            FavoritePrefs.setFavorite(context, item.id, newState)

            val animRes = if (newState)
                R.anim.heart_like
            else
                R.anim.heart_dislike

            val anim = AnimationUtils.loadAnimation(context, animRes)
            holder.binding.imageView.startAnimation(anim)

            holder.binding.imageView.setImageResource(
                if (newState)
                    R.drawable.ic_favorite_filled
                else
                    R.drawable.ic_favorite_border
            )
        }
        // Applies the item binding now rather than on a later frame, so a recycled row does not
        // briefly show its previous item.
        holder.binding.executePendingBindings()
    }

    /**
     * This is only reached for kind 2, so the inner when checks always take the 2 branch. A tap on
     * the row goes to onOptionClick and a tap on the fab goes to onOptionFavClick, and each call
     * passes this adapter.
     */
    private fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as ItemViewHolder
        val item = (items as ArrayList<FabItem>)[position]
        holder.binding.item = item
        holder.itemView.setOnClickListener {
            when (kind) {
                2 -> {
                    (listener as WallpaperClickListener).onOptionClick(item, this@WallpaperAdapter)

                }
            }
        }
        holder.binding.fab.setOnClickListener {
            when (kind) {
                2 -> {
                    (listener as WallpaperClickListener).onOptionFavClick(
                        item,
                        this@WallpaperAdapter
                    )

                }
            }
        }
        holder.binding.executePendingBindings()
    }

    private fun bindSettingsItem(holder: RecyclerView.ViewHolder, position: Int) {

        val holder = holder as BannerViewHolder
        val item = (listener as List<ImageTextItem>)[position]
        holder.binding.item = item


        // The position passed to onSettingClick is the one captured when this row was bound.
        holder.itemView.setOnClickListener {
            when (kind) {
                3 -> {
                    ((items as SettingsClickListener).onSettingClick(item, position))
                }
            }
        }
        holder.binding.executePendingBindings()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (kind) {
            0 -> {
                val holder = holder as SectionViewHolder
                val item = (listener as List<WallpaperItem>)[position]
                holder.binding.item = item

                // The card's existing params object is changed in place: its width fills the
                // parent and its height is set below.
                val layoutParams = holder.binding.cardView.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT

                // set height
                val height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    holder.itemView.context.resources.getInteger(R.integer.height).toFloat(),
                    holder.itemView.context.resources.displayMetrics
                ).toInt()
                layoutParams.height = height

                // The card click sends the item, its bound position and this adapter to the
                // ListClickListener.
                holder.itemView.setOnClickListener {
                    when (kind) {
                        0 -> {
                            (items as ListClickListener).onCardImageClick(
                                item,
                                position, this@WallpaperAdapter
                            )
                        }
                    }
                }
                holder.binding.executePendingBindings()
            }

            1 -> bindFavorite(holder, position)

            2 -> bindItem(holder, position)

            else -> bindSettingsItem(holder, position)
        }
    }

}
