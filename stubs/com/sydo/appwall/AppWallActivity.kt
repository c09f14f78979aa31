package com.sydo.appwall

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Stand-in for the maker's recommendation wall screen (ads, not served by any registry): only its
 * top bar, drawn from AppWallConfig; there is no list to show.
 */
class AppWallActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = AppWallConfig.getInstance()
        val bar = LinearLayout(this)
        bar.gravity = Gravity.CENTER_VERTICAL
        bar.setBackgroundColor(Color.parseColor(config.toolbarBgColorText))
        val back = ImageView(this)
        back.setImageResource(config.backIconId)
        back.visibility = if (config.backIconShown) View.VISIBLE else View.GONE
        back.setOnClickListener { finish() }
        val title = TextView(this)
        title.text = config.titleText
        title.setTextColor(Color.parseColor(config.titleColorText))
        title.textSize = 20f
        title.gravity = Gravity.CENTER_VERTICAL
        val settings = TextView(this)
        settings.text = "Settings"
        settings.visibility = if (config.settingIconShown) View.VISIBLE else View.GONE
        bar.addView(back, 96, 96)
        bar.addView(title, LinearLayout.LayoutParams(0, 96, 1f))
        bar.addView(settings)
        setContentView(bar, ViewGroup.LayoutParams(-1, 96))
    }
}
