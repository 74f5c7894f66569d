/*
 * As a ViewModel it survives configuration changes, holding the picked photo and the run request
 * between the screen's steps. Both start as null, and passing null to a setter clears them.
 */
package app.cartoon.viewmodel

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.renmetia.toonapp.cartoonavatar.model.RunRequest

/** The effect screen's run: the picked photo while a style or theme is chosen, then the pending request. */
class CartoonRunViewModel : ViewModel() {
    private var pickedUri: Uri? = null

    // Set on the IO thread once the run is started, read by the push event observer.
    @Volatile
    private var pendingRequest: RunRequest? = null

    val imageUri: Uri? get() = pickedUri
    val request: RunRequest? get() = pendingRequest

    fun setImageUri(uri: Uri?) {
        pickedUri = uri
    }

    fun setRequest(request: RunRequest?) {
        pendingRequest = request
    }
}
