package com.sydo.appwall

/** Stand-in for the maker's recommendation wall (ads, not served by any registry): its settings. */
class AppWallConfig private constructor() {
    var titleText = ""
    var titleColorText = "#000000"
    var toolbarBgColorText = "#FFFFFF"
    var backIconShown = false
    var settingIconShown = false
    var backIconId = 0

    fun setTitle(title: String) = apply { titleText = title }
    fun setTitleColor(color: String) = apply { titleColorText = color }
    fun setToolbarBgColor(color: String) = apply { toolbarBgColorText = color }
    fun setShowBackIcon(show: Boolean) = apply { backIconShown = show }
    fun setShowSettingIcon(show: Boolean) = apply { settingIconShown = show }
    fun setToolbarBackIconID(id: Int) = apply { backIconId = id }

    companion object {
        private val instance = AppWallConfig()

        fun getInstance() = instance
    }
}
