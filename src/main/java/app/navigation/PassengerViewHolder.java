/*
 * Holds the binding for one passenger row. Once, at creation, it gives the row's year, month and
 * day edit fields an outlined rounded rectangle in the purple_light3 color; the adapter's
 * onBindViewHolder later changes only the bound passenger.
 */
package app.navigation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.torlavio.charterflight.R;

import app.binding.BasePassengerBinding;
import app.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import top.defaults.drawabletoolbox.DrawableBuilder;
import top.defaults.drawabletoolbox.DrawableProperties;

public final class PassengerViewHolder extends RecyclerView.ViewHolder {
    public final BasePassengerBinding binding;

    public PassengerViewHolder(BasePassengerBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        View view = binding.getRoot();
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Each field gets its own drawable from a separate call.
        binding.yearEdit.setBackground(createBackground(ViewUtils.extractColor(context, R.color.purple_light3)));
        binding.monthEdit.setBackground(createBackground(ViewUtils.extractColor(context, R.color.purple_light3)));
        binding.dayEdit.setBackground(createBackground(ViewUtils.extractColor(context, R.color.purple_light3)));
    }

    /**
     * Builds a rectangle with a stroke of width 1 in the given color and no fill set here. Its
     * corners are 10 dp, converted to pixels by ViewUtils.dpToPx.
     */
    public static Drawable createBackground(int color) {
        DrawableBuilder drawableBuilder = new DrawableBuilder();
        DrawableProperties drawableProperties = drawableBuilder.properties;
        drawableProperties.shape = GradientDrawable.RECTANGLE;
        drawableProperties.strokeWidth = 1;
        drawableProperties.strokeColor = color;
        drawableBuilder.cornerRadius(ViewUtils.dpToPx(10));
        return drawableBuilder.build();
    }
}
