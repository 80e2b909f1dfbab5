package ir.torlavio.charterflight.utilities;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import s5.l_2;

public final class Coroutines {

    // Launches the work in a new coroutine scope
    public static void io(l_2 work) {
        // Each call builds a new scope on Dispatchers.b. Nothing here keeps or cancels it.
        BuildersKt.a(CoroutineScopeKt.a(Dispatchers.b), null, null, new Coroutines$io$1(work, null), 3);
    }

}
