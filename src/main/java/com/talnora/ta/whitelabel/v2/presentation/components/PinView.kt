/*
 * Custom EditText that draws the PIN itself as numberOfFields rounded boxes, masking each
 * character and placing a blinking cursor line in the next empty box. Input arrives through
 * appendDigit, deleteLastDigit and clear, which keep two strings in step: the field's text holds
 * the digits and pinValue holds the key indices passed with them. onTextChanged reports both to
 * onPinChangeListener once the text fills every box. onMeasure derives cellWidth, which onDraw
 * then uses for box size, spacing and vertical placement. In the error state onDraw swaps in the
 * error paints and text colour.
 */
package com.talnora.ta.whitelabel.v2.presentation.components

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import android.text.method.PasswordTransformationMethod
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import L4.PinAccessibilityDelegate
import ui.PinFieldListener
import kotlin.math.min

class PinView (context: Context, attr: AttributeSet) :
    TextInputEditText(context, attr) {
    /**
     * Box count. The setter keeps the LengthFilter equal to it and re-measures, because widths
     * depend on it. onMeasure divides by it, so it must not be 0, and with default spacing it must
     * be at least 2, since defaultDistanceInBetween divides by numberOfFields − 1.
     */
    var numberOfFields = 4
        set(value) {
            field = value
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(field))
            requestLayout()
            invalidate()
        }
    /**
     * Starts at 1 dp in pixels. The setter updates borderPaint only: the highlight keeps
     * highlightStrokeWidth, and errorBorderPaint keeps the width copied from borderPaint in init.
     */
    private var borderFieldThickness = 1f * Resources.getSystem().displayMetrics.density
        set(value) {
            field = value
            borderPaint.strokeWidth = value
            highlightBorderPaint.strokeWidth = highlightStrokeWidth
            invalidate()
        }
    /**
     * 60 dp per box; onMeasure multiplies this by numberOfFields for the desired width when the
     * parent does not fix the width.
     */
    private val defaultFieldSize = (60 * Resources.getSystem().displayMetrics.density).toInt()
    private var borderFieldColor = ContextCompat.getColor(context, R.color.color_black_400)
        set(value) {
            field = value
            borderPaint.color = value
            invalidate()
        }
    private var cellWidth: Int = 0
    private var highlightBorderFieldColor = ContextCompat.getColor(context, R.color.color_info_500)
        set(value) {
            field = value
            highlightBorderPaint.color = value
            invalidate()
        }
    private var errorFieldColor = ContextCompat.getColor(context, R.color.color_error_500)
        set(value) {
            field = value
            errorBorderPaint.color = value
            // Alpha 10 of 255 gives the error fill a faint tint of the error colour.
            errorBackgroundPaint.color = ColorUtils.setAlphaComponent(field, 10)
            invalidate()
        }
    var onPinChangeListener: PinFieldListener? = null
    private var backgroundFieldColor = Color.TRANSPARENT
        set(value) {
            field = value
            backgroundPaint.color = value
            invalidate()
        }
    private val cursorInset = 10f * Resources.getSystem().displayMetrics.density
    /**
     * Computed once from the starting thickness: at density 2 that is 2 px, giving 3 px, and later
     * thickness changes leave it as is.
     */
    private val highlightStrokeWidth = borderFieldThickness + 0.5f * borderFieldThickness
    /**
     * Key indices from appendDigit, each appended as its decimal string; they are kept apart from
     * text so only the digits are drawn.
     */
    private var pinValue: String = ""
    /**
     * While true, onDraw fills and outlines every box with the error paints, colours text with
     * errorFieldColor and drops the focus border; deleteLastDigit and clear reset it.
     */
    private var isError = false

    // Fields attribute setter
    private var distanceBetweenFields = -1F
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }
    /**
     * Used when distanceBetweenFields is left at −1. Spacing is cellWidth / (numberOfFields − 1)
     * in Int division; for example, 150 / 3 = 50 px, which narrows each of four 150 px cells to a
     * 100 px box.
     */
    private val defaultDistanceInBetween: Float
        get() {
            return (cellWidth / (numberOfFields - 1)).toFloat()
        }

    // Paint attribute
    private val borderPaint = Paint()
    private val backgroundPaint = Paint()
    private val textPaint = Paint()
    private var highlightBorderPaint = Paint()
    private var errorBorderPaint = Paint()
    private val errorBackgroundPaint = Paint()

    /**
     * Keeps the view treated as a text editor by the input method framework even though it draws
     * its own content.
     */
    override fun onCheckIsTextEditor(): Boolean {
        return true
    }

    init {
        // Callback for accessibility
        val pinViewDelegate = PinAccessibilityDelegate(this)

        // Creates filter to limit the size of pinView
        this.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(numberOfFields))

        // Initializes the paint and style

        textPaint.color = currentTextColor
        textPaint.isAntiAlias = true
        textPaint.textSize = textSize
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.style = Paint.Style.FILL

        // No default background
        setWillNotDraw(false)
        setBackgroundColor(Color.TRANSPARENT)
        accessibilityDelegate = pinViewDelegate
        maxLines = 1
        isSingleLine = true
        inputType = InputType.TYPE_NUMBER_VARIATION_PASSWORD
        isClickable = false
        isFocusable = true
        isFocusableInTouchMode = true
        // Focus shows the drawn cursor but no soft keyboard, so digits are expected through
        // appendDigit.
        showSoftInputOnFocus = false

        borderPaint.color = borderFieldColor
        borderPaint.isAntiAlias = true
        borderPaint.style = Paint.Style.STROKE

        borderPaint.strokeWidth = borderFieldThickness
        // Copies borderPaint's anti-alias, stroke style and width as they are now; later thickness
        // changes do not reach this copy or the highlight copy.
        errorBorderPaint = Paint(borderPaint)
        errorBorderPaint.color = errorFieldColor

        highlightBorderPaint = Paint(borderPaint)
        highlightBorderPaint.color = highlightBorderFieldColor
        highlightBorderPaint.strokeWidth = highlightStrokeWidth

        backgroundPaint.style = Paint.Style.FILL
        errorBackgroundPaint.style = Paint.Style.FILL

        val a = context.theme.obtainStyledAttributes(
            attr,
            R.styleable.PinView,
            0,
            0
        )

        // Each assignment runs its property's setter even when the attribute is absent, which is
        // how backgroundPaint and errorBackgroundPaint first get their colours. The finally block
        // recycles the TypedArray even if a read throws.
        try {
            // Possibility of setting custom attributes
            numberOfFields = a.getInt(R.styleable.PinView_numberOfFields, numberOfFields)
            borderFieldThickness = a.getDimension(R.styleable.PinView_fieldThickness, borderFieldThickness)
            distanceBetweenFields = a.getDimension(R.styleable.PinView_dimensionBetween, distanceBetweenFields)
            borderFieldColor = a.getColor(R.styleable.PinView_fieldColor, borderFieldColor)
            highlightBorderFieldColor = a.getColor(R.styleable.PinView_highlightColor, highlightBorderFieldColor)
            errorFieldColor = a.getColor(R.styleable.PinView_errorColor, errorFieldColor)
            backgroundFieldColor = a.getColor(R.styleable.PinView_bgColor, backgroundFieldColor)
            // Copies the view's typeface so the drawn digits match the text style from the
            // attributes.
            textPaint.typeface = typeface
        } finally {
            a.recycle()
        }
    }

    // To handle user interactions
    fun deleteLastDigit() {
        // Removes a character from both strings only when text has one. setText runs onTextChanged
        // before pinValue shrinks, but the new length is below numberOfFields, so nothing is
        // submitted.
        if (!text.isNullOrEmpty()) {
            this.setText(text.toString().dropLast(1))
            pinValue = pinValue.dropLast(1)
        }
        isError = false
    }

    fun clear() {
        pinValue = ""
        setText("")
        isError = false
    }

    /**
     * The index and the digit are stored separately, so pinValue and the text can differ.
     * onPinSubmitted receives both. Digits past numberOfFields are ignored.
     */
    fun appendDigit(index: Int, digit: Int) {
        // Stops once every box is filled, so an extra tap adds to neither string.
        if ((text?.length ?: 0) >= numberOfFields) return
        // pinValue must grow before text, because the append fires onTextChanged at once, and on
        // the last digit onPinSubmitted has to see the full pinValue. An index from 0 to 9 adds
        // one character; a larger index adds more.
        pinValue += index
        text?.append(digit.toString())
    }

    /**
     * Counts the characters of pinValue, which matches the digit count while indices stay within
     * 0–9.
     */
    fun getPinLength(): Int {
        return pinValue.length
    }

    // To handle rendering
    override fun onDraw(canvas: Canvas) {
        for (i in 0 until numberOfFields) {
            // Worked case with cellWidth 150 and default spacing 50: box 1 spans x from 175 to
            // 275.
            val left = i * cellWidth
            var distanceInBetween = distanceBetweenFields
            if (distanceInBetween == -1F) {
                distanceInBetween = defaultDistanceInBetween
            }

            val rectLeft = left + distanceInBetween / 2f
            val rectRight = left + cellWidth - distanceInBetween / 2f
            // Each box is 95% of cellWidth tall, centred vertically.
            val rectTop = (height / 2 - ((cellWidth * 0.95).toFloat() / 2))
            val rectBottom = (height / 2 + ((cellWidth * 0.95).toFloat() / 2))
            val rectCenterX = (rectLeft + (rectRight - rectLeft) / 2)
            // The baseline is the box centre pushed down by the border width and a quarter of the
            // text size, so glyphs sit near the middle rather than above it.
            val rectCenterY =
                (rectTop + (rectBottom - rectTop) / 2) + borderFieldThickness + textPaint.textSize / 4

            // Masks the digits; the raw character is used only when the masked sequence has no
            // character at index i.
            val dotTransFormation: CharSequence = PasswordTransformationMethod().getTransformation(text.toString(), this)
            var charToDraw: Char? =
                if (i in dotTransFormation.indices) dotTransFormation[i]
                else null
            if (charToDraw == null) {
                charToDraw = text?.let { if (i in it.indices) it[i] else null }
            }
            // Draw the rectangle and its corresponding text
            if (isError) {
                canvas.drawRoundRect(rectLeft, rectTop, rectRight, rectBottom, 10f, 10f, errorBackgroundPaint)
                canvas.drawRoundRect(rectLeft, rectTop, rectRight, rectBottom, 10f, 10f, errorBorderPaint)
            } else {
                canvas.drawRoundRect(rectLeft, rectTop, rectRight, rectBottom, 10f, 10f, backgroundPaint)
                canvas.drawRoundRect(rectLeft, rectTop, rectRight, rectBottom, 10f, 10f, borderPaint)
            }

            if (charToDraw != null) {
                if (isError) {
                    textPaint.color = errorFieldColor
                } else {
                    textPaint.color = currentTextColor
                }
                canvas.drawText(
                    charToDraw.toString(),
                    rectCenterX,
                    rectCenterY,
                    textPaint
                )
            }

            // Draw the cursor
            if (hasFocus() && i == (text?.length ?: 0)) {
                val startX = rectLeft + (cursorInset + highlightStrokeWidth)
                val stopX = rectRight - (cursorInset + highlightStrokeWidth)
                // Scaled from the canvas top, not from the box: a box bottom at 200 px puts the
                // line at 180 px.
                val startY = (rectBottom * 0.9).toFloat()
                val stopY = startY
                val cursorPaint =
                    highlightBorderPaint

                // Handles blinking cursor
                val cursorBlinkingDelay: Long = 500
                // Toggles at most once per 500 ms. Because lastCursorToggleTime starts at −1, the
                // first focused draw hides the cursor.
                if (System.currentTimeMillis() - lastCursorToggleTime > cursorBlinkingDelay) {
                    cursorVisible = !cursorVisible
                    lastCursorToggleTime = System.currentTimeMillis()
                }
                if (cursorVisible) {
                    canvas.drawLine(startX, startY, stopX, stopY, cursorPaint)
                }
                // Schedules the next draw, which keeps the blink going while the view has focus
                // and a free box.
                postInvalidateDelayed(cursorBlinkingDelay)
            }

            // Draw the focus border over the field's own border
            if (hasFocus() && i == (text?.length ?: 0) && !isError) {
                canvas.drawRoundRect(rectLeft, rectTop, rectRight, rectBottom, 10f, 10f, highlightBorderPaint)
            }
            // Focus is requested on a draw when no view holds it, so the cursor keeps showing. The soft keyboard
            // stays hidden because showSoftInputOnFocus is false.
            if (i == 0 && rootView.findFocus() == null) requestFocus()
        }
    }

    // To calculate Height and Width of each Field
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example at density 3 with six fields in an AT_MOST width of 800 px: desired width 1080,
        // width 800, cellWidth 133, height 133 + 66 = 199. With four or fewer fields, height
        // equals cellWidth.
        val desiredWidth = defaultFieldSize * numberOfFields

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        var width: Int
        width =
            when (widthMode) {
                MeasureSpec.EXACTLY -> widthSize
                MeasureSpec.AT_MOST -> min(desiredWidth, widthSize)
                else -> desiredWidth
            }

        // Int division leaves any remainder of the width unused at the right edge.
        cellWidth = width / numberOfFields
        val desiredHeight = if (numberOfFields > 4) cellWidth + (cellWidth / 2) else cellWidth

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val height =
            when (heightMode) {
                MeasureSpec.EXACTLY -> heightSize
                MeasureSpec.AT_MOST -> min(desiredHeight, heightSize)
                else -> desiredHeight
            }

        setMeasuredDimension(width, height)
    }

    override fun onSelectionChanged(
        start: Int,
        end: Int
    ) {
        super.onSelectionChanged(start, end)
        val length = text!!.length
        // Pins the caret to the end, so text only grows or shrinks at its tail, which matches how
        // pinValue is built.
        setSelection(length)
    }

    override fun onTextChanged(
        charSequence: CharSequence?,
        start: Int,
        before: Int,
        after: Int
    ) {
        super.onTextChanged(charSequence, start, before, after)
        // Fires on any change that leaves exactly numberOfFields characters, passing the key
        // indices first and the digit text second.
        if (charSequence != null && charSequence.length == numberOfFields) {
            onPinChangeListener?.onPinSubmitted(pinValue, charSequence.toString())
        }
    }

    // To handle cursor
    private var lastCursorToggleTime: Long = -1
    private var cursorVisible = true
}
