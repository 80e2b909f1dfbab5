package ir.torlavio.charterflight.utilities;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.j_2;

/**
 * The two-argument constructor allows inflation from XML layouts.
 */
public final class CustomEditText extends j_2 {
    public CustomEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
