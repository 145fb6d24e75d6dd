/*
 * A single-method callback that ItemTapListener calls with the tapped card.
 */
package app.listener

import app.model.CardItem

/** Taps on a category card of a CategoryAdapter. */
interface CategoryListener {
    fun onCategoryClick(item: CardItem)
}
