/*
 * Holds the list of cartoon styles, loaded once at creation and wrapped in a Result, together with
 * the theme and prompt the screen selects. The init block fills stylesData through loadStyles.
 * setTheme and setPrompt store the user's choices for observers. Two top-level functions unpack a
 * Result for Java callers.
 */
package app.cartoon.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmetia.toonapp.cartoonavatar.model.IllusionTheme
import com.renmetia.toonapp.cartoonavatar.model.Style
import com.renmetia.toonapp.cartoonavatar.remote.CartoonifyApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StyleViewModel : ViewModel() {

    private val api = CartoonifyApi.create()

    /**
     * The field is public as read-only LiveData but is created as MutableLiveData, so init can
     * cast it back to set the value. It stays unset until the request finishes.
     */
    val stylesData: LiveData<Result<List<Style>>> = MutableLiveData()
    private val promptData: MutableLiveData<String?> = MutableLiveData()

    private val themeData: MutableLiveData<IllusionTheme?> = MutableLiveData()

    val themeState: LiveData<IllusionTheme?> = themeData

    val promptState: LiveData<String?> = promptData

    /**
     * Throws on an unsuccessful response, using the error body text as the message; a null body
     * fails at the non-null assertion instead.
     */
    private suspend fun loadStyles(): List<Style> {
        return withContext(Dispatchers.IO) {
            val response = api.getStyles()
            if (response.isSuccessful) {
                response.body()!!
            } else {
                throw IllegalStateException(response.errorBody()?.string())
            }
        }
    }

    init {
        viewModelScope.launch {
            // Any exception from loading, including a null body, becomes a Result.failure, so
            // observers always receive either a list or an error.
            try {
                (stylesData as MutableLiveData<Result<List<Style>>>).value = Result.success(loadStyles())
            } catch (e: Exception) {
                (stylesData as MutableLiveData<Result<List<Style>>>).value = Result.failure(e)
            }
        }
    }

    /**
     * Assigning value directly requires the main thread; the same holds for setPrompt.
     */
    fun setTheme(theme: IllusionTheme?) {
        themeData.value = theme
    }

    fun setPrompt(prompt: String?) {
        promptData.value = prompt
    }
}

// A kotlin.Result cannot be opened from Java; these read one for the Java screens.
fun resultValue(result: Any): Any? = (result as Result<*>).getOrNull()
/**
 * Both helpers throw ClassCastException for anything that is not a Result; resultError gives null
 * for a success.
 */
fun resultError(result: Any): Throwable? = (result as Result<*>).exceptionOrNull()
