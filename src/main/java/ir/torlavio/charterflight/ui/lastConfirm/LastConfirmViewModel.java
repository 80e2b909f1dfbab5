package ir.torlavio.charterflight.ui.lastConfirm;

import viewmodel.BaseViewModel;

import repository.Repository;

import intrinsics.Intrinsics;

public final class LastConfirmViewModel extends BaseViewModel {
    public final Repository repository;

    public LastConfirmViewModel(
            Repository repository
    ) {
        super();
        // A null repository fails here, at construction.
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
