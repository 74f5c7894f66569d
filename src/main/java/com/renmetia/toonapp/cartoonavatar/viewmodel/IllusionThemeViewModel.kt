/*
 * Loads the list of illusion themes once, when the model is created, and exposes it along with a
 * progress flag and a failure event. Progress turns true before the request and false after it in
 * every case. A failure is logged and emitted on loadFailStatus, and themes is left null.
 */
package com.renmetia.toonapp.cartoonavatar.viewmodel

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

    /**
     * No replay: emit waits for current collectors to receive the event, and an event emitted
     * while nobody collects is lost.
     */
    private val _loadFailStatus = MutableSharedFlow<Boolean>()
    val loadFailStatus : SharedFlow<Boolean> = _loadFailStatus

    private val _loadProgressStatus = MutableLiveData<Boolean>()
    val loadProgressStatus: LiveData<Boolean> = _loadProgressStatus

    private val _themes = MutableLiveData<List<IllusionTheme>?>()
    val themes: LiveData<List<IllusionTheme>?> = _themes

    init {
        viewModelScope.launch {
            // Assigned on the main thread after withContext returns, so setValue is allowed here,
            // unlike inside loadThemes.
            _themes.value = loadThemes()
        }
    }

    private suspend fun loadThemes() : List<IllusionTheme>? = withContext(Dispatchers.IO) {
        // Uses postValue because this runs on an IO thread, where setValue would throw.
        _loadProgressStatus.postValue(true)

        var themes: List<IllusionTheme>? = null

        try {
            val response = IllusionApiClient.create().getPrompts()

            if (response.isSuccessful) {
                themes = response.body()
            } else {
                Log.e("CARTOONIFY_TAG", "Error loading illusion themes: ${response.errorBody()?.string()}")
                _loadFailStatus.emit(true)
            }

        } catch (err : Exception) {
            Log.e("CARTOONIFY_TAG", "Failure loading illusion themes", err)
            _loadFailStatus.emit(true)

        } finally {
            // Sits in finally, so progress clears after a success, an error response or an
            // exception alike.
            _loadProgressStatus.postValue(false)
        }

        // Null after any failure.
        return@withContext themes
    }
}
