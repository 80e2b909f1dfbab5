/*
 * A NumberPicker built from XML attributes through its two-argument constructor. Its three addView
 * overloads are final and hand each child to NumberPicker's own addView, and setTypeFace only
 * calls invalidate.
 */
package ir.torlavio.charterflight.ui.datePicker.persiandatepicker.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

public class PersianNumberPicker extends NumberPicker {

    /**
     * Final, like the other two overloads, so subclasses cannot change how children are added; the
     * view, index and layout params go to the superclass unchanged.
     */
    @Override
    public final void addView(View paramView, int paramInt, ViewGroup.LayoutParams paramLayoutParams) {
        super.addView(paramView, paramInt, paramLayoutParams);
        if (paramView instanceof TextView) ;
    }

    @Override
    public final void addView(View paramView) {
        super.addView(paramView);
        if (paramView instanceof TextView) ;
    }

    @Override
    public final void addView(View paramView, ViewGroup.LayoutParams paramLayoutParams) {
        super.addView(paramView, paramLayoutParams);
        if (paramView instanceof TextView) ;
    }

    public PersianNumberPicker(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
    }

    // The typeface is not applied; only a redraw is requested.
    public void setTypeFace(Typeface paramTypeface) {
        super.invalidate();
    }
}
