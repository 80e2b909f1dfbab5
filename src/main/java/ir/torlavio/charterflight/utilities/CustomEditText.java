/*
 * A final AppCompatEditText subclass whose single constructor just forwards context and XML
 * attributes to its parent.
 */
package ir.torlavio.charterflight.utilities;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public final class CustomEditText extends AppCompatEditText {
    public CustomEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
