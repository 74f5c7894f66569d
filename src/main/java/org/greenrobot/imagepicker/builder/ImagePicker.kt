package org.greenrobot.imagepicker.builder

import android.content.Context
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

/** Lets the user pick one image with the system picker and hands back its Uri. */
class ImagePicker private constructor(private val activity: ComponentActivity) {

    fun start(onPicked: (Uri) -> Unit) {
        // Declared before registration so the callback can reach it and unregister itself. It is
        // assigned before launch, so the callback never sees null.
        var launcher: ActivityResultLauncher<String>? = null
        launcher = activity.activityResultRegistry.register(KEY, ActivityResultContracts.GetContent()) { uri ->
            launcher?.unregister()
            // A null uri means the user backed out, and onPicked is not called.
            if (uri != null) onPicked(uri)
        }
        launcher.launch("image/*")
    }

    companion object {
        private const val KEY = "image_picker"

        /**
         * The context must be a ComponentActivity; any other type throws ClassCastException.
         */
        fun with(context: Context) = ImagePicker(context as ComponentActivity)
    }
}
