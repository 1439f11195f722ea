/*
 * Fragment version of the binding base. onCreateView stores the context and inflates the binding
 * with the supplied function. onViewCreated then runs initData, initView and handleEvent in that
 * order.
 */
package com.cyrivia.coinsnap_coinidentifier.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseNormalFragment<VB : ViewBinding>(private val bindingInflater: (LayoutInflater) -> VB) :
    Fragment() {

    private var _bindingFragment: VB? = null
    /**
     * Throws a NullPointerException if read before onCreateView has assigned the binding.
     */
    val bindingFragment get() = _bindingFragment!!
    var mContext: Context? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requireContext throws when the fragment is detached. During onCreateView the fragment is
        // attached, so this call succeeds.
        mContext = requireContext()
        _bindingFragment = bindingInflater.invoke(inflater)
        return bindingFragment.root
    }

    abstract fun initView()

    abstract fun handleEvent()

    abstract fun initData()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initView()
        handleEvent()
    }

}
