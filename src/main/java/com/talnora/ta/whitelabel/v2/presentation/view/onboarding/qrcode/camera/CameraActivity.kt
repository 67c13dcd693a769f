/*
 * Camera screen that scans a QR code and hands the result back to its caller. Each start creates a
 * new analyzer and launches it once the preview view is laid out. The close button, a preview
 * error and a 30-second timer all end the screen without a code. Calling finishWithResult with a
 * string returns it under EXTRA_QR_CODE with RESULT_OK.
 */
package com.talnora.ta.whitelabel.v2.presentation.view.onboarding.qrcode.camera

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.presentation.base.BaseActivity
import com.talnora.ta.whitelabel.v2.databinding.CameraActivityBinding
import scanner.QrCodeAnalyzer

class CameraActivity : BaseActivity() {

    lateinit var binding: CameraActivityBinding
    lateinit var qrCodeAnalyzer: QrCodeAnalyzer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = CameraActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()
        binding.wlQrCloseButton.setOnClickListener {
            finishWithResult(null)
        }
        binding.wlQrFlashButton.setOnClickListener {
            val enable = !binding.wlQrFlashButton.isSelected
            // qrCodeAnalyzer is assigned later in this same onStart, before any click can run. The
            // button's selected state changes only when the analyzer reports success, so a failed
            // toggle leaves it as it was.
            if (qrCodeAnalyzer.updateFlashStatus(enable)) {
                binding.wlQrFlashButton.isSelected = enable
            }
        }
        val previewView = binding.qrCodeScanningPreviewView
        val analyzer = QrCodeAnalyzer(this, previewView)
        qrCodeAnalyzer = analyzer
        val onPreviewError = { finishWithResult(null) }
        // Posting delays the start until the preview view has been laid out.
        previewView.post { analyzer.start(onPreviewError) }
        // If analyzer doesn't work after 30sec, we finish with error
        Handler(Looper.getMainLooper()).postDelayed(
            { finishWithResult(null) },
            30_000L
        )
    }

    fun finishWithResult(result: String?) {
        // A null result sets code 10 with no data, and the fragment's launcher treats that as no
        // scan.
        if (result == null) {
            Intent()
            setResult(10)
        } else {
            setResult(
                Activity.RESULT_OK, Intent().apply {
                    putExtra("EXTRA_QR_CODE", result)
                }
            )
        }
        finish()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
