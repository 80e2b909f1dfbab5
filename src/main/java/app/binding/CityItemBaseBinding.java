/*
 * Declares the abstract view holder for a city list item, exposing its single text view as a final
 * field that a subclass supplies through the constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ir.torlavio.charterflight.utilities.CustomTextView;

public abstract class CityItemBaseBinding extends ViewDataBinding {

    public final CustomTextView tvCity;

    public CityItemBaseBinding(Object _bindingComponent, View _root,
                                  CustomTextView tvCity) {
        super(_bindingComponent, _root, 0);
        this.tvCity = tvCity;
    }

    public static final int layoutId = 0;
}
