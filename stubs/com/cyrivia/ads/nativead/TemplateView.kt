// Stand-in for the ads library's TemplateView, the Google Mobile Ads native-ad template: an empty
// view that layouts can inflate and AdsManager hides.
package com.cyrivia.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class TemplateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
