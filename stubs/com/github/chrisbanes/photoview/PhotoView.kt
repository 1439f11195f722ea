// Stands in for PhotoView (com.github.chrisbanes.photoview), a zoomable ImageView that no registry
// here serves: a plain ImageView with the constructors layouts inflate it through.
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    AppCompatImageView(context, attrs, defStyle)
