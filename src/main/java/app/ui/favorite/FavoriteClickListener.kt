/*
 * Handles two kinds of click, chosen by mode. Mode 0 flips a wallpaper's favourite flag in the
 * "add_favorite" shared preferences. When the details fragment shows favourites, it also refreshes
 * the fragment's list and moves the selection, then switches the heart icon to match. Any other
 * mode checks the feedback dialog's fields and writes them to the Firebase "feedback" node. The
 * three Any arguments are cast according to mode: adapter, item and holder for mode 0, or binding,
 * settings fragment and dialog otherwise. An argument of the wrong type throws ClassCastException.
 */
package app.ui.favorite

import android.app.Application
import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import app.details.DetailsFragment
import app.details.FunctionConsumer
import app.prefs.FavoritePrefs
import app.details.SettingsFragment
import app.wallpaper.MailData
import app.model.WallpaperItem
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.database.FirebaseDatabase
import com.huawei.mate10.wallpaper.R
import com.huawei.mate10.wallpaper.databinding.UtilsSendMailDialogMateBinding
import java.text.SimpleDateFormat
import java.util.Date
import listeners.FeedbackSentCallback

class FavoriteClickListener(val first: Any, val second: Any, val third: Any, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val adapter = first as WallpaperAdapter
                val item = second as WallpaperItem
                val holder = third as MenuViewHolder
                val fragment = adapter.items as DetailsFragment
                val context: Context = fragment.itemViewModel.getApplication<Application>()
                // The key is "wallpaper_<id>_favorite". Because apply updates the in-memory
                // preferences at once, the next line already reads the flipped value.
                context.getSharedPreferences("add_favorite", 0).edit().putBoolean("wallpaper_" + item.id + "_favorite", !FavoritePrefs.isFavorite(context, item.id)).apply()
                item.isFavorite = FavoritePrefs.isFavorite(context, item.id)
                if (fragment.wallpaperType == "favorite_wallpapers") {
                    // Assigning the current value to itself publishes the same list again to
                    // anything watching it.
                    fragment.itemViewModel.wallpapers.value = fragment.itemViewModel.wallpapers.value
                    val wallpapers = fragment.itemViewModel.wallpapers.value as List<WallpaperItem>?
                    val filteredList = wallpapers?.let { list ->
                        mutableListOf<WallpaperItem>().apply {
                            list.forEach {
                                // Only items that are still favourites are kept, so the one just
                                // unfavourited drops out. For example, removing one of three
                                // favourites leaves two.
                                if (FavoritePrefs.isFavorite(fragment.requireContext(), it.id)) {
                                    add(it)
                                }
                            }
                        }
                    }
                    // With a position above zero the item one place earlier is selected, none when
                    // the list is shorter; at position 0 the first remaining item is selected if there is one.
                    if (fragment.getCurrentPosition() > 0) {
                        fragment.selectedItem = filteredList?.getOrNull(fragment.getCurrentPosition() - 1)
                    } else if (fragment.getCurrentPosition() < filteredList!!.size) {
                        fragment.selectedItem = filteredList[fragment.getCurrentPosition()]
                    }
                }
                val holderContext = holder.itemView.context
                // The flag is read again through the holder's context to choose between the filled
                // icon and the outlined icon.
                val isFavorite = FavoritePrefs.isFavorite(holderContext, item.id)
                val binding = holder.binding
                if (isFavorite) {
                    binding.imageView.setImageResource(R.drawable.ic_favorite_filled)
                } else {
                    binding.imageView.setImageResource(R.drawable.ic_favorite_border)
                }
            }
            else -> {
                val binding = first as UtilsSendMailDialogMateBinding
                val fragment = second as SettingsFragment
                val dialog = third as Dialog
                val nameControl = binding.userName
                val name = (nameControl as TextInputEditText).text.toString()
                val emailControl = binding.subject
                val email = (emailControl as TextInputEditText).text.toString()
                val messageControl = binding.message
                val message = (messageControl as TextInputEditText).text.toString()
                val emailMatcher = Patterns.EMAIL_ADDRESS.matcher(email)
                // The fields are checked in the order name, email, message, and only the first
                // failing field gets an error. The email is checked against Android's built-in
                // address pattern.
                when {
                    name.isEmpty() -> {
                        (binding.userName as TextInputEditText).setError("Required")
                    }
                    !emailMatcher.matches() -> {
                        (binding.subject as TextInputEditText).setError("Please enter a valid email address")
                    }
                    message.isEmpty() -> {
                        (binding.message as TextInputEditText).setError("Required")
                    }
                    else -> {
                        // The date is written as day/month/year using the default locale.
                        val currentDate = SimpleDateFormat("dd/MM/yyyy").format(Date())
                        val packageName = fragment.requireContext().getPackageName()
                        val mailData = MailData(name, email, message, currentDate, packageName)
                        // push creates a child with a generated key under "feedback", so each
                        // submission is stored as its own entry.
                        val writeTask = FirebaseDatabase.getInstance().getReference("feedback").push().setValue(mailData)
                        val onSent = FeedbackSentCallback(10, fragment)
                        val successListener = FunctionConsumer(0, onSent)
                        val mainThread = TaskExecutors.MAIN_THREAD
                        // Both listeners run on the main thread. The dialog is dismissed right
                        // away, without waiting for either result.
                        writeTask.addOnSuccessListener(mainThread, successListener)
                        writeTask.addOnFailureListener(mainThread, listeners.FeedbackFailureListener(27, fragment))
                        dialog.dismiss()
                    }
                }
            }
        }
    }
}
