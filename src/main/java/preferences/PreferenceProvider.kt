package preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's private preferences file, "com.dradanex.kds", where the card layout, font size
 * and auto-start settings are kept.
 */
object PreferenceProvider {
    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("com.dradanex.kds", Context.MODE_PRIVATE)
}
