/*
 * Keeps the Repository it is built with, after Kotlin's parameter check rejects a null one. It
 * also has an initialized flag that starts as false and that nothing here changes.
 */
package ir.torlavio.charterflight.ui.home;

import ir.torlavio.charterflight.data.repository.Repository;
import ir.torlavio.charterflight.ui.base.BaseViewModel;


import kotlin.jvm.internal.Intrinsics;

public final class HomeViewModel extends BaseViewModel {

    public final Repository repository;
    public boolean initialized;

    public HomeViewModel(
            Repository repository
    ) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
