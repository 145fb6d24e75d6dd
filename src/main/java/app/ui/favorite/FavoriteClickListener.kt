package app.ui.favorite

import android.app.Application
import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import app.details.DetailsFragment
import app.details.FunctionConsumer
import app.favorite.FavoritePrefs
import app.details.SettingsFragment
import app.wallpaper.MailData
import app.wallpaper.WallpaperItem
import com.google.android.gms.internal.ads.tq
import com.google.android.material.textfield.TextInputEditText
import com.huawei.mate10.wallpaper.R
import java.text.SimpleDateFormat
import java.util.Date
import u0.r_2

class FavoriteClickListener(val first: Any, val second: Any, val third: Any, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val adapter = first as WallpaperAdapter
                val item = second as WallpaperItem
                val holder = third as MenuViewHolder
                val fragment = adapter.items as DetailsFragment
                val context: Context = fragment.itemViewModel.getApplication<Application>()
                // Stores the negation of the current flag, so each click toggles it; a missing key
                // reads as not favorite.
                context.getSharedPreferences("add_favorite", 0).edit().putBoolean("wallpaper_" + item.id + "_favorite", !FavoritePrefs.isFavorite(context, item.id)).apply()
                // Re-read after apply(), which updates the in-memory preferences at once, so the
                // item matches the stored value.
                item.isFavorite = FavoritePrefs.isFavorite(context, item.id)
                if (fragment.wallpaperType == "favorite_wallpapers") {
                    // Assigning the current value back makes observers redraw the favorites list.
                    fragment.itemViewModel.items.value = fragment.itemViewModel.items.value
                    // Only items still marked favorite are kept, so an item just unfavorited drops
                    // out of the selection list.
                    val wallpapers = fragment.itemViewModel.items.value as List<WallpaperItem>?
                    val filteredList = wallpapers?.let { list ->
                        mutableListOf<WallpaperItem>().apply {
                            list.forEach {
                                if (FavoritePrefs.isFavorite(fragment.requireContext(), it.id)) {
                                    add(it)
                                }
                            }
                        }
                    }
                    // With a position above zero the item one place earlier is selected; at
                    // position 0 the first remaining item is selected if there is one.
                    if (fragment.currentPosition > 0) {
                        fragment.selectedItem = filteredList?.get(fragment.currentPosition - 1)
                    } else if (fragment.currentPosition < filteredList!!.size) {
                        fragment.selectedItem = filteredList[fragment.currentPosition]
                    }
                }
                // The icon is set from the stored flag rather than from item, so it shows what was
                // persisted.
                val holderContext = holder.itemView.context
                val isFavorite = FavoritePrefs.isFavorite(holderContext, item.id)
                val binding = holder.binding
                if (isFavorite) {
                    binding.favoriteIcon.setImageResource(R.drawable.ic_favorite_filled)
                } else {
                    binding.favoriteIcon.setImageResource(R.drawable.ic_favorite_border)
                }
            }
            else -> {
                val binding = first as tq
                val fragment = second as SettingsFragment
                val dialog = third as Dialog
                val nameControl = binding.L
                val name = (nameControl as TextInputEditText).text.toString()
                val emailControl = binding.K
                val email = (emailControl as TextInputEditText).text.toString()
                val messageControl = binding.H
                val message = (messageControl as TextInputEditText).text.toString()
                val emailMatcher = Patterns.EMAIL_ADDRESS.matcher(email)
                // Checks run in order and only the first failing field gets an error, so a later
                // invalid field shows nothing until the earlier ones pass.
                when {
                    name.isEmpty() -> {
                        (binding.L as TextInputEditText).setError("Required")
                    }
                    !emailMatcher.matches() -> {
                        (binding.K as TextInputEditText).setError("Please enter a valid email address")
                    }
                    message.isEmpty() -> {
                        (binding.H as TextInputEditText).setError("Required")
                    }
                    else -> {
                        // Day/month/year in the default locale, for example 05/03/2024.
                        val currentDate = SimpleDateFormat("dd/MM/yyyy").format(Date())
                        val packageName = fragment.requireContext().getPackageName()
                        val mailData = MailData(name, email, message, currentDate, packageName)
                        val databaseInstance = v8.h_2.c()
                        databaseInstance.b()
                        val databaseUrl = databaseInstance.c.c ?: run {
                            databaseInstance.b()
                            if (databaseInstance.c.g == null) {
                                throw t9.b_2("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.")
                            }
                            databaseInstance.b()
                            "https://" + databaseInstance.c.g + "-default-rtdb.firebaseio.com"
                        }
                        // Locked on the class so concurrent callers do not set up the instance
                        // cache twice.
                        val databaseInstanceCache: t9.e_2 = synchronized(t9.e_2::class.java) {
                            if (TextUtils.isEmpty(databaseUrl)) {
                                throw t9.b_2("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.")
                            }
                            databaseInstance.b()
                            val component = databaseInstance.d.a(t9.f_2::class.java) as t9.f_2?
                            gc.k_2.p(component, "Firebase Database component is not present.")
                            val html = ba.m_2.d(databaseUrl)
                            // The URL must name the database root; any path after the host is
                            // rejected.
                            if (!html.b.isEmpty()) {
                                throw t9.b_2("Specified Database URL '" + databaseUrl + "' is invalid. It should point to the root of a Firebase Database but it includes a path: " + html.b.toString())
                            }
                            component!!.a(html.a)
                        }
                        val reference = databaseInstanceCache.a()
                        val childNames = reference.b().a()!!
                        val path = reference.b
                        if (path.isEmpty()) {
                            ba.n_2.b(childNames)
                        } else {
                            ba.n_2.a(childNames)
                        }
                        val databaseReferenceImpl = path.k(y9.e_2(childNames))
                        val layoutName = reference.a
                        val connectivityTask = t9.c_2(layoutName, databaseReferenceImpl)
                        val nodeFromVariant = mc.a_2.x(databaseReferenceImpl, null)
                        val connectivityTask2 = databaseReferenceImpl.C()
                        // A write location whose key starts with "." is rejected before anything
                        // is written.
                        if (connectivityTask2 != null && connectivityTask2.C.startsWith(".")) {
                            throw t9.b_2("Invalid write location: " + databaseReferenceImpl.toString())
                        }
                        y9.w_2(databaseReferenceImpl).h(mailData)
                        val dataSnapshot = ca.b_2.a(mailData)
                        ba.n_2.c(dataSnapshot)
                        var node = m9.c1_2.b(dataSnapshot, nodeFromVariant)
                        val completionSource = a7.j_2()
                        val connectivity = ba.l_2(completionSource)
                        val repoOperation = completionSource.a
                        val commitTaskKey = ba.f_2(repoOperation, connectivity)
                        val pathUntil = j0.a_2(connectivityTask, node, commitTaskKey, 28)
                        val repo = layoutName.h
                        // The write runs on the repo's executor, not on the calling thread.
                        repo.e.a.execute(pathUntil)
                        val dialogId = r_2(10, fragment)
                        val eventRaiser = FunctionConsumer(0, dialogId)
                        val fairQueue = a7.k_2.a
                        repoOperation.c(fairQueue, eventRaiser)
                        repoOperation.b(fairQueue, g9.c_2(27, fragment))
                        // The dialog closes right away; the listeners attached above handle the
                        // result later.
                        dialog.dismiss()
                    }
                }
            }
        }
    }
}
