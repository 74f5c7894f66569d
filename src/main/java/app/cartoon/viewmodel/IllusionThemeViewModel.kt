/*
 * Loads the illusion themes once, when the view model is created, and exposes three streams: a
 * loading flag, the theme list, and a signal raised when loading fails. The init block launches a
 * coroutine that calls fetchThemesSafely. That method switches to the IO dispatcher, marks loading
 * as true, calls the API and returns the response body or null, then clears the flag. The result
 * is stored in themesData back on the main thread.
 */
package app.cartoon.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmetia.toonapp.cartoonavatar.model.IllusionTheme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.IllusionApiClient

class IllusionThemeViewModel : ViewModel() {
    // Emits when the themes could not be loaded
    private val promptChannel = MutableSharedFlow<Boolean>()
    /**
     * The shared flow has no replay and no buffer, so a failure emitted while nothing is
     * collecting is lost.
     */
    private val promptFlow: SharedFlow<Boolean> = promptChannel
    private val loadingData = MutableLiveData<Boolean>()
    private val loadingState: LiveData<Boolean> = loadingData

    private val themesData = MutableLiveData<List<IllusionTheme>?>()
    private val themesState: LiveData<List<IllusionTheme>?> = themesData

    fun getPromptFlow(): SharedFlow<Boolean> {
        return promptFlow
    }

    fun getLoadingState(): LiveData<Boolean> {
        return loadingState
    }

    fun getThemesState() = themesState

    /**
     * Returns null after a logged error or a thrown exception; a successful response with an empty
     * body also gives null.
     */
    private suspend fun fetchThemesSafely(): List<IllusionTheme>? {
        return withContext(Dispatchers.IO) {
            // postValue is used because this runs on an IO thread, where setting the value
            // directly is not allowed.
            loadingData.postValue(true)
            try {
                val response = IllusionApiClient.create().getPrompts()
                if (response.isSuccessful) {
                    response.body()
                } else {
                    Log.e("CARTOONIFY_TAG", "Error loading illusion themes: ${response.errorBody()?.string()}")
                    promptChannel.emit(true)
                    null
                }
            } catch (e: Exception) {
                Log.e("CARTOONIFY_TAG", "Failure loading illusion themes", e)
                promptChannel.emit(true)
                null
            } finally {
                // The finally block clears the flag on every path, including cancellation.
                loadingData.postValue(false)
            }
        }
    }

    init {
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so the value can be assigned directly here.
            themesData.value = fetchThemesSafely()
        }
    }
}
