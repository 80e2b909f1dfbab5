/*
 * Holds the Repository passed in, final and so fixed for the view model's life; a null argument
 * fails Kotlin's parameter check before the field is set.
 */
package ir.torlavio.charterflight.ui.lastConfirm;

import ir.torlavio.charterflight.data.repository.Repository;
import ir.torlavio.charterflight.ui.base.BaseViewModel;


import kotlin.jvm.internal.Intrinsics;

public final class LastConfirmViewModel extends BaseViewModel {
    public final Repository repository;

    public LastConfirmViewModel(
            Repository repository
    ) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
