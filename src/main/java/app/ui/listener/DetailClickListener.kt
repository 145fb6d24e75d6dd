package app.ui.listener

/** Owner of a WallpaperAdapter of kind 1, the details pager; its pages handle their own taps. */
interface DetailClickListener
