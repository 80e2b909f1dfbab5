/*
 * A final AppCompatTextView subclass whose single constructor just forwards context and XML
 * attributes to its parent.
 */
package ir.torlavio.charterflight.utilities;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public final class CustomTextView extends AppCompatTextView {
    public CustomTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
