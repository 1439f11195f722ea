/*
 * Makes the app bar's own drag gesture switchable through one flag, which the drag callback
 * installed at construction reads.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.catalogdetail

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout

/**
 * App bar behavior of activity_catalog_detail. While scrolling is disabled (the header fully
 * collapsed), the bar ignores drags on itself; nested scrolls of the list still move it, so it can
 * expand again.
 */
class CustomAppBarBehavior @JvmOverloads constructor(context: Context? = null, attrs: AttributeSet? = null) :
    AppBarLayout.Behavior(context, attrs) {
    private var scrollEnabled = true

    init {
        setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean = scrollEnabled
        })
    }

    /**
     * Takes effect the next time the drag callback is asked. Nothing else in the behavior changes.
     */
    fun setScrollEnabled(enabled: Boolean) {
        scrollEnabled = enabled
    }
}
