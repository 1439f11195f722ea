/*
 * Inflates a view binding with the function passed to the constructor and sets it as content. It
 * then calls initData, initView and handleEvent in that order, so subclasses load data before
 * building views and wiring events.
 */
package com.cyrivia.coinsnap_coinidentifier.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

abstract class BaseNormalActivity<VB : ViewBinding>(private val bindingInflater: (LayoutInflater) -> VB) : BaseActivity() {
    private var _bindingActivity: VB? = null
    val bindingActivity get() = _bindingActivity!!

    abstract fun initView()

    abstract fun handleEvent()

    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _bindingActivity = bindingInflater.invoke(layoutInflater)

        setContentView(bindingActivity.root)
        initData()
        initView()
        handleEvent()
    }

}
