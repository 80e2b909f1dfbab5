/*
 * Shows one row per PassengerModel in the list given to the constructor. onCreateViewHolder
 * inflates a BasePassengerBinding and wraps it in a PassengerViewHolder, and onBindViewHolder
 * hands the model at the row's position to that binding.
 */
package app.navigation;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BasePassengerBinding;

import ir.torlavio.charterflight.data.model.PassengerModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PassengerAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference, so the row count follows later changes to the caller's list.
     */
    public final List<PassengerModel> passengers;

    public PassengerAdapter(List<PassengerModel> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.passengers = list;
    }

    @Override
    public final int getItemCount() {
        return this.passengers.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders here come from onCreateViewHolder, so the cast holds.
        PassengerViewHolder passengerViewHolder = (PassengerViewHolder) holder;
        PassengerModel passengerModel = this.passengers.get(position);
        Intrinsics.checkNotNullParameter(passengerModel, "passenger");
        passengerViewHolder.binding.setPassenger(passengerModel);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        BasePassengerBinding basePassengerBinding = BasePassengerBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(basePassengerBinding, "inflate(...)");
        return new PassengerViewHolder(basePassengerBinding);
    }
}
