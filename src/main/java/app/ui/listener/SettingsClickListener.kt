/*
 * Callback for a tap on a settings row, given the row's item and position.
 */
package app.ui.listener

import app.model.ImageTextItem

/** Taps on a row of a WallpaperAdapter of kind 3, with the row's position. */
interface SettingsClickListener {
    fun onSettingClick(item: ImageTextItem, position: Int)
}
