package org.greenrobot.checkinstall.fragment

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.checkinstall.api.VirusBankClient
import org.greenrobot.checkinstall.api.model.VirusQueryResult
import java.io.File
import java.security.MessageDigest

/** Hashes an APK and asks the virus bank about it. */
class ScanningViewModel(application: Application) : AndroidViewModel(application) {

    sealed class UiState {
        /** [result] is null when the bank does not know the hash, which is a clean file. */
        class Success(val result: VirusQueryResult?) : UiState()
        object Error : UiState()
    }

    private val state = MutableLiveData<UiState?>()
    val uiState: LiveData<UiState?> = state

    fun scanApk(file: File) {
        viewModelScope.launch {
            state.value = try {
                val hash = withContext(Dispatchers.IO) { sha256(file) }
                val response = VirusBankClient.create(getApplication()).query(hash)
                when {
                    response.isSuccessful -> UiState.Success(response.body())
                    response.code() == 404 -> UiState.Success(null)
                    else -> UiState.Error
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                UiState.Error
            }
        }
    }

    companion object {
        /** The SHA-256 of [file] as lower-case hex, the form the bank's sha256 query takes. */
        fun sha256(file: File): String {
            val digest = MessageDigest.getInstance("SHA-256")
            file.inputStream().use { input ->
                val buffer = ByteArray(8192)
                while (true) {
                    val n = input.read(buffer)
                    if (n < 0) break
                    digest.update(buffer, 0, n)
                }
            }
            return digest.digest().joinToString("") { "%02x".format(it) }
        }
    }
}
