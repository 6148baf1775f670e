package com.lorveto.broken.screen.trick.base

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.lorveto.broken.screen.trick.R

/**
 * A text view that draws an outline of outlineWidth in outlineColor around its text.
 */
class TextViewOutline @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val outlineColor: Int
    private val outlineWidth: Float

    /** Set while onDraw swaps the text colour, so the swap does not ask for another draw. */
    private var isDrawingOutline = false

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextViewOutline)
        outlineColor = typedArray.getColor(R.styleable.TextViewOutline_outlineColor, Color.BLACK)
        outlineWidth = typedArray.getDimension(R.styleable.TextViewOutline_outlineWidth, 0f)
        typedArray.recycle()
    }

    override fun invalidate() {
        if (!isDrawingOutline) super.invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (outlineWidth > 0f) {
            isDrawingOutline = true
            val textColors = textColors
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = outlineWidth
            setTextColor(outlineColor)
            super.onDraw(canvas)
            paint.style = Paint.Style.FILL
            setTextColor(textColors)
            isDrawingOutline = false
        }
        super.onDraw(canvas)
    }
}
