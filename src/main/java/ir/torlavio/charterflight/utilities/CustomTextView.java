package ir.torlavio.charterflight.utilities;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.z_2;

/**
 * The two-argument constructor allows inflation from XML layouts.
 */
public final class CustomTextView extends z_2 {
    public CustomTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
