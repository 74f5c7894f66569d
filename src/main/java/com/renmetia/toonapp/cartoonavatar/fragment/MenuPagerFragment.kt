package com.renmetia.toonapp.cartoonavatar.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.renmetia.toonapp.cartoonavatar.MainActivity
import app.binding.FragmentMenuPagerBinding
import effect.EffectType

class MenuPagerFragment : Fragment() {

    private var _binding: FragmentMenuPagerBinding? = null
    private var menuApp: EffectType? = null
    /**
     * The listener lives only on this instance and is not saved in arguments. After the fragment
     * is recreated from saved state it is null, and a tap goes to the activity's openMenuApp.
     */
    private var listener: ((EffectType) -> Unit)? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // "menu_app" must be an EffectType constant name, because valueOf throws otherwise. Missing
        // arguments leave menuApp null.
        arguments?.let { bundle ->
            val appName = bundle.getString("menu_app")
            if (appName != null) {
                menuApp = EffectType.valueOf(appName)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMenuPagerBinding.inflate(inflater, container, false)
        // If menuApp is null, the image is left empty and has no click handler.
        menuApp?.let { app ->
            Glide.with(this)
                .load(app.iconRes)
                .into(binding.image)

            binding.image.setOnClickListener {
                listener?.invoke(app) ?: (activity as? MainActivity)?.openMenuApp(app)
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(menuApp: EffectType, cb: (app: EffectType) -> Unit) = create(menuApp, cb)

        fun create(menuApp: EffectType, cb: (app: EffectType) -> Unit) =
            MenuPagerFragment().apply {
                arguments = Bundle().apply {
                    putString("menu_app", menuApp.name)
                }
                listener = cb
            }
    }
}
