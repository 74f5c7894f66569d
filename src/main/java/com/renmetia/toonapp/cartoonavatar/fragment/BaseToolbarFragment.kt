/*
 * Base for screens with a toolbar. onViewCreated fills the title and description from the
 * "effect_app" argument, wires the back button and stores the home button, and onStart later shows
 * that button only on BaseShareFragment screens. onStart depends on onViewCreated having already
 * assigned homeButton.
 */
package com.renmetia.toonapp.cartoonavatar.fragment

import com.renmetia.toonapp.cartoonavatar.R
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import effect.EffectType as MenuApp
import com.renmetia.toonapp.cartoonavatar.MainActivity

open class BaseToolbarFragment : Fragment() {

    private lateinit var homeButton: ImageView
    protected var menuApp: MenuApp? = null

    override fun onStart() {
        super.onStart()
        // On share screens the home button first runs the activity's showInters and then pops the
        // back stack to navigation_main, which stays on the stack.
        if (this is BaseShareFragment) {
            homeButton.visibility = View.VISIBLE
            homeButton.setOnClickListener {
                (activity as? MainActivity)?.showInters {
                    findNavController().popBackStack(R.id.navigation_main, false)
                }
            }
        } else {
            homeButton.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            val appName = it.getString("effect_app")
            if (appName != null) {
                // valueOf throws if the string is not an EffectType constant name, and menuApp
                // stays null when the argument is absent.
                menuApp = MenuApp.valueOf(appName)
                view.findViewById<TextView>(R.id.tv_app_name).setText(menuApp!!.titleRes)
                view.findViewById<TextView>(R.id.tv_app_des).apply {
                    setText(menuApp!!.descriptionRes)
                    isSelected = true
                }
            }
        }

        view.findViewById<ImageView>(R.id.back_button).setOnClickListener {
            findNavController().navigateUp()
        }

        homeButton = view.findViewById(R.id.iv_home)
    }

}
