/*
 * Connects CameraX to ML Kit for a single QR scan. start obtains the camera provider
 * asynchronously and, on the main thread, binds a preview and an analysis use case to the
 * activity. Frames then reach analyze on one background thread. The found flag is read on that
 * thread and set in the ML Kit success listener, so only the first decoded text reaches
 * finishWithResult.
 */
package scanner

import androidx.annotation.OptIn
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.talnora.ta.whitelabel.v2.presentation.view.onboarding.qrcode.camera.CameraActivity
import timber.log.Timber
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Shows the back camera in previewView and reads QR codes from its frames with ML Kit; the first
 * code read ends the camera screen with its text.
 */
class QrCodeAnalyzer(
    private val activity: CameraActivity,
    private val previewView: PreviewView,
) {
    private var camera: Camera? = null
    /**
     * A single thread, so analyze never runs for two frames at once.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Limited to QR codes, so other barcode formats in the frame are not reported.
     */
    private val scanner = BarcodeScanning.getClient(
        BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE).build(),
    )

    /**
     * Volatile because the analysis thread reads it while the success listener writes it.
     */
    @Volatile
    private var found = false

    /**
     * Binds the preview and the analysis to the activity's lifecycle; onError runs when the camera
     * cannot be opened.
     */
    fun start(onError: () -> Unit) {
        val future = ProcessCameraProvider.getInstance(activity)
        // Runs once the provider future completes, on the main executor, where CameraX requires
        // lifecycle binding to happen.
        future.addListener({
            try {
                val provider = future.get()
                val preview = Preview.Builder().build()
                preview.setSurfaceProvider(previewView.surfaceProvider)
                // KEEP_ONLY_LATEST drops frames that arrive while one is being analysed, so slow
                // decoding never builds a queue.
                val analysis = ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build()
                analysis.setAnalyzer(executor) { proxy -> analyze(proxy) }
                // Unbinding first lets start run again without binding the use cases twice.
                provider.unbindAll()
                camera = provider.bindToLifecycle(activity, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
            } catch (exception: Exception) {
                // Any failure, from the future or from binding, is logged and reported through
                // onError, and camera stays as it was.
                Timber.e(exception)
                onError()
            }
        }, ContextCompat.getMainExecutor(activity))
    }

    @OptIn(ExperimentalGetImage::class)
    private fun analyze(proxy: ImageProxy) {
        val media = proxy.image
        // Every path must close the proxy, or the analysis stops delivering frames.
        if (media == null || found) {
            proxy.close()
            return
        }
        val image = InputImage.fromMediaImage(media, proxy.imageInfo.rotationDegrees)
        // The proxy closes only when ML Kit completes, on success or failure, because the image
        // must stay open while it is processed.
        scanner.process(image)
            .addOnSuccessListener { codes ->
                val text = codes.firstNotNullOfOrNull { it.rawValue }
                // Checked again because several frames can be in processing when the first code
                // arrives; only the first listener with text finishes the activity.
                if (text != null && !found) {
                    found = true
                    activity.finishWithResult(text)
                }
            }
            .addOnCompleteListener { proxy.close() }
    }

    /**
     * Turns the torch on or off; false when the camera is not open or has no flash.
     */
    fun updateFlashStatus(enable: Boolean): Boolean {
        // Null until start has bound the camera, and it stays null after a failed first start.
        val current = camera ?: return false
        if (!current.cameraInfo.hasFlashUnit()) return false
        // The torch change is requested asynchronously, so true means the request was sent, not
        // that the torch has changed.
        current.cameraControl.enableTorch(enable)
        return true
    }
}
