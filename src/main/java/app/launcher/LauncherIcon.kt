package app.launcher

import app.cache.AppIconCatalog

/**
 * A launcher icon the Appearance page offers (ComposeUi.IconPicker): one theme of AppIconCatalog,
 * key as the catalog names it; choosing it switches the launcher alias (IconThemeWorker kind 4).
 */
data class LauncherIcon(val key: String) {
    companion object {
        /** The catalog's icons, in its order. */
        @JvmStatic
        val all: List<LauncherIcon>
            get() = (AppIconCatalog.ICONS as Map<*, *>).keys.map { LauncherIcon(it as String) }
    }
}
