// Stand-in for androidx.core.content's SharedPreferences.edit extension (core-ktx, an AAR).
@file:JvmName("SharedPreferencesKt")
package androidx.core.content

import android.content.SharedPreferences

/** Runs action on an editor, then commits (synchronously) or applies it. */
inline fun SharedPreferences.edit(
    commit: Boolean = false,
    action: SharedPreferences.Editor.() -> Unit
) {
    val editor = edit()
    action(editor)
    if (commit) {
        editor.commit()
    } else {
        editor.apply()
    }
}
