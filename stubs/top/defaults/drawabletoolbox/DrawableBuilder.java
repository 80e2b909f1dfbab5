/*
 * Stand-in for the drawabletoolbox library (top.defaults.drawabletoolbox, not served by any
 * registry here): builds a GradientDrawable from its properties, inside a RippleDrawable when a
 * ripple is asked for. Only the members this project calls.
 */
package top.defaults.drawabletoolbox;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;

public class DrawableBuilder {
    public final DrawableProperties properties = new DrawableProperties();

    public DrawableBuilder rectangle() {
        properties.shape = GradientDrawable.RECTANGLE;
        return this;
    }

    public DrawableBuilder oval() {
        properties.shape = GradientDrawable.OVAL;
        return this;
    }

    public DrawableBuilder cornerRadius(int cornerRadius) {
        properties.cornerRadius = cornerRadius;
        return this;
    }

    public DrawableBuilder solidColor(int solidColor) {
        properties.solidColor = solidColor;
        return this;
    }

    public DrawableBuilder strokeWidth(int strokeWidth) {
        properties.strokeWidth = strokeWidth;
        return this;
    }

    public DrawableBuilder strokeColor(int strokeColor) {
        properties.strokeColor = strokeColor;
        return this;
    }

    public DrawableBuilder ripple() {
        properties.useRipple = true;
        return this;
    }

    public Drawable build() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(properties.shape);
        drawable.setCornerRadius(properties.cornerRadius);
        drawable.setColor(properties.solidColor);
        if (properties.strokeWidth > 0) {
            drawable.setStroke(properties.strokeWidth, properties.strokeColor);
        }
        if (!properties.useRipple) {
            return drawable;
        }
        // the ripple is clipped to the same shape
        GradientDrawable mask = new GradientDrawable();
        mask.setShape(properties.shape);
        mask.setCornerRadius(properties.cornerRadius);
        mask.setColor(0xFF000000);
        return new RippleDrawable(ColorStateList.valueOf(properties.rippleColor), drawable, mask);
    }
}
