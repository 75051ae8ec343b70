/*
 * Check box that sets its typeface from layout attributes when built. Both constructors call
 * super, then applyFont, which combines the android:textStyle number with the CFont fontName
 * string and lets createTypeface choose between an asset font and the default typeface.
 */
package com.ci.vidmani.customviews;

import com.qs.vidmani.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;

public class CCheckBox extends AppCompatCheckBox {

    public CCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context, attrs);
    }

    public CCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont(context, attrs);
    }


    /**
     * Applying the font
     *
     * @param attrs   attributes
     */
    private void applyFont(Context context, AttributeSet attrs) {
        // Reads the style as a plain int straight from attrs, defaulting to NORMAL (0), so attrs
        // cannot be null here.
        int style = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle", Typeface.NORMAL);
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.CFont);
        String fontName = array.getString(R.styleable.CFont_fontName);
        // The TypedArray is released once fontName has been read and is not touched again.
        array.recycle();
        Typeface tf = createTypeface(context, style, fontName);
        setTypeface(tf);
    }


    /**
     * Creating the Typeface
     */
    private Typeface createTypeface(Context context, int style, String fontName) {

        Typeface tf;
        // Style 0 or 1 loads the same fontName asset; any other number, such as 2 for italic or 3
        // for bold|italic, yields Typeface.DEFAULT.
        switch (style) {
            case Typeface.NORMAL:
                tf = Typeface.createFromAsset(context.getAssets(), fontName);
                break;
            case Typeface.BOLD:
                tf = Typeface.createFromAsset(context.getAssets(), fontName);
                break;
            default:
                tf = Typeface.DEFAULT;
                break;
        }
        return tf;

    }


}
