/*
 * A single-method callback that receives the tapped option's FabItem.
 */
package app.listener

import app.model.FabItem

/** Taps on one option of the details screen's option card. */
interface FabListener {
    fun onFabItemClick(item: FabItem)
}
