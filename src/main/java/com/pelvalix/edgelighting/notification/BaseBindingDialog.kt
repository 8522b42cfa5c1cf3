/*
 * Base for dialogs whose binding class is found by reflection on the subclass's type argument;
 * subclasses set up their views in initView.
 */
package com.pelvalix.edgelighting.notification

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDialog
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/** Dialog whose content is the binding named by the subclass's type argument (its static inflate). */
abstract class BaseBindingDialog<VB : ViewBinding>(context: Context, private val cancelable: Boolean) :
    AppCompatDialog(context) {

    @Suppress("UNCHECKED_CAST")
    val binding: VB by lazy {
        // The direct superclass must name the concrete binding type; one level further down,
        // genericSuperclass is not a ParameterizedType and this cast throws.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VB>
        type.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content is set before initView runs, so the binding's views are already in place
        // there.
        setContentView(binding.root)
        setCancelable(cancelable)
        initView()
    }

    open fun initView() {}
}
