/*
 * A final AppCompatButton subclass that only passes context and XML attributes to its parent.
 */
package ir.torlavio.charterflight.utilities;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public final class CustomButton extends AppCompatButton {
    public CustomButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
