package app.common

import android.content.Context
import android.content.res.Configuration

/** Whether the result dialog takes its dark colours: true while the night theme is on. */
fun Context.dialogTheme(): Boolean =
    (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
