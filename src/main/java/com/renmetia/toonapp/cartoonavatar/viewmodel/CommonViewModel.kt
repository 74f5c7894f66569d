/*
 * Holds state shared across screens: a style list fetched through CartoonifyApi when the model is
 * created, plus the chosen style id and illusion theme that callers set. Each field is exposed
 * read-only as LiveData and written by casting it back to MutableLiveData.
 */
package com.renmetia.toonapp.cartoonavatar.viewmodel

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

class CommonViewModel : ViewModel() {

    private val api = CartoonifyApi.create()

    val styles : LiveData<Result<List<Style>>> = MutableLiveData()
    val styleId : LiveData<String?> = MutableLiveData()
    val illusionTheme: LiveData<IllusionTheme?> = MutableLiveData()

    init {
        // Runs in viewModelScope, so the load is cancelled when the model is cleared. styles has
        // no value until the load ends, then holds a success or a failure.
        viewModelScope.launch {
            try {
                val data = loadStyles()
                (styles as MutableLiveData<Result<List<Style>>>).value = Result.success(data)
            } catch (err: Exception) {
                (styles as MutableLiveData<Result<List<Style>>>).value = Result.failure(err)
            }
        }
    }


    fun setIllusionTheme(theme : IllusionTheme?) {
        (illusionTheme as MutableLiveData<IllusionTheme?>).value = theme
    }

    fun setStyleId(styleId : String?) {
        (this.styleId as MutableLiveData<String?>).value = styleId
    }

    /**
     * Runs the request on the IO dispatcher. A non-successful HTTP response becomes an
     * IllegalStateException carrying the error body text, which init turns into Result.failure.
     */
    private suspend fun loadStyles() : List<Style> = withContext(Dispatchers.IO) {
        val response = api.getStyles()

        if (!response.isSuccessful) {
            throw IllegalStateException(response.errorBody()?.string())
        }
        // The !! throws NullPointerException on a successful response with no body, and init also
        // reports that as a failure.
        return@withContext response.body()!!
    }
}
