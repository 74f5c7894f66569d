/*
 * Runs a cloud cartoon effect on a photo the user picks. The photo is uploaded as a JPEG through
 * upload parameters fetched from the API, and a run is started for the current effect. The
 * fragment then waits for a run-status event carrying the same app and input id. On success it
 * downloads a zip result, unpacks it into download storage and navigates to the share screen.
 * PAINTING and ILLUSION_DIFFUSION first detour to a style or theme picker and re-enter through the
 * prompt and theme observers. A 75-second timeout guards each run, and clearing the stored request
 * stops late events from matching.
 */
package com.renmetia.toonapp.cartoonavatar.fragment

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.renmetia.toonapp.cartoonavatar.MainActivity
import com.renmetia.toonapp.cartoonavatar.R
import com.renmetia.toonapp.cartoonavatar.model.IllusionTheme
import com.renmetia.toonapp.cartoonavatar.model.RunRequest
import com.renmetia.toonapp.cartoonavatar.model.UploadParams
import com.renmetia.toonapp.cartoonavatar.remote.CartoonifyApi
import app.binding.ToonifierBinding
import effect.EffectType
import effects.RunStatusEvent
import events.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.greenrobot.imagepicker.builder.ImagePicker
import push.TokenRegistrar
import storage.DownloadStorage
import storage.UsageTracker
import app.ads.AdUtils
import app.ads.BitmapUtils
import app.ads.NavAnimations
import app.cartoon.viewmodel.CartoonRunViewModel
import app.cartoon.viewmodel.StyleViewModel
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

class ToonifierFragment : EffectDetailFragment() {
    private var binding: ToonifierBinding? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    private val timeoutRunnable = Runnable { onProcessingTimeout() }
    /**
     * Scoped to this fragment, so the stored request and image URI live as long as the fragment,
     * not just its view.
     */
    private val runViewModel: CartoonRunViewModel by viewModels(ownerProducer = { this })
    /**
     * Activity-scoped, so the prompt and theme set on other screens of the same activity are seen
     * here.
     */
    private val imageViewModel: StyleViewModel by activityViewModels()
    private fun setLoadingVisible(visible: Boolean) {
        val b = binding ?: return
        b.processingLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }
    /**
     * Setting the request to null makes the status observer ignore any event that arrives after
     * the timeout.
     */
    private fun onProcessingTimeout() {
        if (AdUtils.isFragmentUnusable(this)) return
        setLoadingVisible(false)
        Toast.makeText(requireContext(), R.string.processing_too_long, Toast.LENGTH_LONG).show()
        runViewModel.setRequest(null)
    }

    @Throws(IOException::class)
    private fun unzipToDirectory(responseBody: ResponseBody, destinationDirectory: File) {
        // Each entry is written flat into the destination under its name prefixed with the current
        // milliseconds, so entry "out.png" read at millis 123 becomes "123out.png".
        ZipInputStream(BufferedInputStream(responseBody.byteStream())).use { zipIn ->
            val buffer = ByteArray(1024)
            var zipEntry: ZipEntry? = zipIn.nextEntry
            while (zipEntry != null) {
                val entryLength = zipEntry.size
                val fileName = System.currentTimeMillis().toString() + zipEntry.name

                val validDirectory = destinationDirectory.canonicalPath
                val filePath = File(validDirectory, fileName)
                val canonicalPath = filePath.canonicalPath

                // Reject entries that would resolve outside the target directory
                if (!canonicalPath.startsWith(validDirectory + File.separator)) {
                    throw SecurityException("Zip Path Traversal Vulnerability detected")
                }
                if (zipEntry.isDirectory) {
                    filePath.mkdirs()
                } else {
                    FileOutputStream(filePath).use { out ->
                        var read = zipIn.read(buffer)
                        while (read != -1) {
                            out.write(buffer, 0, read)
                            read = zipIn.read(buffer)
                        }
                    }
                }
                zipEntry = zipIn.nextEntry
            }
        }
    }


    /**
     * The destination is a directory that the response zip is unpacked into on the IO dispatcher;
     * an unsuccessful response throws with the error body text.
     */
    private suspend fun downloadFile(url: String, destinationFile: File) {
        withContext(Dispatchers.IO) {
            val cartoonifyApi: CartoonifyApi = CartoonifyApi.create()
            val responseBody = cartoonifyApi.downloadFile(url)
            if (responseBody.isSuccessful) {
                unzipToDirectory(responseBody.body()!!, destinationFile)
            } else {
                throw IllegalStateException("Download response error: ${responseBody.errorBody()?.string()}")
            }
        }
    }

    private fun cancelTimeout() {
        mainHandler.removeCallbacks(timeoutRunnable)
    }
    private fun scheduleTimeout() {
        // Cancelling first keeps only one pending timeout, so a new run restarts the full 75000 ms
        // window.
        cancelTimeout()
        mainHandler.postDelayed(timeoutRunnable, 75000L)
    }

    /**
     * Entry point after picking a photo and re-entry from the prompt and theme observers; the
     * image is shown immediately, before any network work.
     */
    private fun loadImage(imageUri: Uri, prompt: String? = null, theme: IllusionTheme? = null) {
        val effectTypeValue = effectType ?: return
        val b = binding ?: return
        b.ivPhoto.visibility = View.VISIBLE
        Glide
            .with(this)
            .load(imageUri)
            .into(b.ivPhoto)
        // A painting needs a style prompt, so the URI is parked in the run view model until the
        // style screen supplies one.
        if (effectTypeValue == EffectType.PAINTING && prompt == null) {
            runViewModel.setImageUri(imageUri)
            findNavController().navigate(
                R.id.action_nav_toonifier_to_nav_style_select,
                null,
                NavAnimations.instance.navOptions
            )
            return
        }

        if (effectTypeValue == EffectType.ILLUSION_DIFFUSION && theme == null) {
            runViewModel.setImageUri(imageUri)
            findNavController().navigate(
                R.id.action_nav_toonifier_to_nav_illusion_theme,
                bundleOf("effect_app" to "ILLUSION_DIFFUSION"),
                NavAnimations.instance.navOptions
            )
            return
        }

        // Old results are cleared before a new run so the file listing after the download sees
        // only this run's output.
        DownloadStorage.clear(DownloadStorage.directory(requireContext()))

        // Captured before launching because uploadAndRun needs a context on the IO dispatcher;
        // returns quietly if the fragment is already detached.
        val appContext = context?.applicationContext ?: return
        // Launched in the view's lifecycle scope, so the work is cancelled if the view is
        // destroyed mid-run.
        viewLifecycleOwner.lifecycleScope.launch {
            setLoadingVisible(true)
            scheduleTimeout()
            try {
                val api = CartoonifyApi.create()
                val requestUploadParams: UploadParams = withContext(Dispatchers.IO) {
                    val responseUploadParams = api.getUploadParams()
                    if (!responseUploadParams.isSuccessful) {
                        throw IllegalStateException(responseUploadParams.errorBody()?.string())
                    }
                    responseUploadParams.body()!!
                }
                Log.d("CARTOONIFY_TAG", "Upload Params: $requestUploadParams")
                withContext(Dispatchers.IO) {
                    uploadAndRun(
                        appContext,
                        imageUri,
                        api,
                        requestUploadParams,
                        prompt,
                        theme
                    )
                }
            } catch (e: Exception) {
                Log.e("CARTOONIFY_TAG", "", e)
                // A failure in fetching parameters, uploading or starting the run lands here, so
                // the timeout is cancelled and the loader hidden before the toast.
                cancelTimeout()
                setLoadingVisible(false)
                context?.let { Toast.makeText(it, R.string.msg_unknown_error, Toast.LENGTH_LONG).show() }
            }
        }
    }

    private suspend fun uploadAndRun(
        appContext: Context,
        imageUri: Uri,
        api: CartoonifyApi,
        requestUploadParams: UploadParams,
        prompt: String? = null,
        theme: IllusionTheme? = null
    ) {
        // Runs on the IO dispatcher from loadImage; any thrown exception propagates to loadImage's
        // catch.
        val bitmap = BitmapUtils.loadCorrectedBitmap(appContext.contentResolver, imageUri)
            ?: throw IllegalStateException("null bitmap from uri")
        // A fixed cache file name, so each upload overwrites the previous temporary JPEG.
        val tmpUpload = File(appContext.cacheDir, "cartoonifier_upload_tmp.jpg")
        FileOutputStream(tmpUpload).use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
        }
        FileInputStream(tmpUpload).use { input ->
            val mediaRequestFile = input.readBytes().toRequestBody("application/octet".toMediaTypeOrNull())
            api.s3Upload(
                "image/*",
                requestUploadParams.url,
                mediaRequestFile
            )

            // An explicit prompt wins over the theme's prompt: painting passes a prompt and no
            // theme, illusion passes a theme and no prompt, and other effects send null.
            val runRequest = RunRequest(
                app = effectType!!.appId,
                inputId = requestUploadParams.inputId,
                registrationToken = TokenRegistrar.token(appContext).orEmpty(),
                notificationSender = appContext.packageName,
                prompt = prompt ?: theme?.prompt
            )
            api.runEffect(runRequest)
            Log.d("CARTOONIFY_TAG", "Run api started successfully")
            // Stored only after the run call returns; status events are matched against this
            // request, so none are acted on before this point.
            runViewModel.setRequest(runRequest)
        }
    }

    /**
     * event.result is used as the download URL; any failure here only hides the loader and logs.
     */
    private suspend fun downloadAndNavigateFlow(event: RunStatusEvent) {
        try {
            downloadFile(event.result!!, DownloadStorage.directory(requireContext()))
            // Checked again after the download suspends, because the fragment may have become
            // unusable meanwhile.
            if (!AdUtils.isFragmentUnusable(this)) {
                val files = DownloadStorage.listFiles(requireContext())
                if (files.isNullOrEmpty()) {
                    throw IllegalStateException("download folder is either empty or contains no files")
                }
                Log.d("CARTOONIFY_TAG", "Download complete")
                // Clearing the shared prompt, theme and URI stops the prompt and theme observers
                // from starting the same run again when the view is recreated.
                runViewModel.setRequest(null)
                runViewModel.setImageUri(null)
                imageViewModel.setPrompt(null)
                imageViewModel.setTheme(null)
                // Usage is recorded only for illusion-diffusion runs.
                if (effectType == EffectType.ILLUSION_DIFFUSION) {
                    UsageTracker.get(requireContext()).record()
                }
                findNavController().navigate(
                    R.id.action_nav_toonifier_to_nav_mono_share,
                    bundleOf("effect_app" to effectType?.name),
                    NavAnimations.instance.navOptions
                )
            }
        } catch (e: Exception) {
            Log.e("CARTOONIFY_TAG", "", e)
            setLoadingVisible(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ToonifierBinding.inflate(inflater, container, false)
        // Events for other runs are dropped by comparing app and input id with the stored request;
        // a null request means no run is pending.
        EventBus.runStatusEvents().observe(viewLifecycleOwner, { event ->
            val request = runViewModel.request ?: return@observe
            if (request.app != event.app || request.inputId != event.inputId) return@observe
            cancelTimeout()
            // Only "success" with a non-null result downloads; any other status or a missing
            // result is treated as an error.
            if (event.status == "success" && event.result != null) {
                viewLifecycleOwner.lifecycleScope.launch { downloadAndNavigateFlow(event) }
            } else {
                setLoadingVisible(false)
                // This one server message is shown as the no-face-detected string; any other
                // message is shown as sent.
                val errorMessage = if (event.message == "local variable 'shape' referenced before assignment") {
                    getString(R.string.msg_no_face_detected)
                } else {
                    event.message
                }
                Toast.makeText(requireContext(), "Error: $errorMessage", Toast.LENGTH_LONG).show()
            }
        })
        // Fires when a prompt is set, and resumes the parked painting run only if an image URI is
        // waiting.
        imageViewModel.promptState.observe(viewLifecycleOwner, Observer { prompt ->
            if (effectType == EffectType.PAINTING &&
                prompt != null &&
                runViewModel.imageUri != null
            ) {
                loadImage(runViewModel.imageUri!!, prompt)
            }
        })
        // Same resumption for illusion-diffusion once a theme is chosen.
        imageViewModel.themeState.observe(viewLifecycleOwner, Observer { theme ->
            if (effectType == EffectType.ILLUSION_DIFFUSION &&
                theme != null &&
                runViewModel.imageUri != null
            ) {
                loadImage(runViewModel.imageUri!!, null, theme)
            }
        })
        return binding!!.root
    }

    override fun onDestroyView() {
        // The timeout is cancelled with the view so the runnable cannot fire against a destroyed
        // view.
        super.onDestroyView()
        binding = null
        cancelTimeout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Picking is gated behind the interstitial callback, and the picked URI goes straight into
        // loadImage.
        binding!!.photoSelectLayout.setOnClickListener {
            (activity as? MainActivity)?.showInterstitial {
                ImagePicker.with(requireContext())
                    .start { imageUri -> loadImage(imageUri) }
            }
        }

        (activity as MainActivity).loadRewardedAd()
    }

    companion object
}
