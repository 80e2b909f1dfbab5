package ir.torlavio.charterflight.data;

import androidx.appcompat.app.e_2;

import app.di.HiltBaseApp;

import java.lang.ref.WeakReference;

public final class AndroidApp extends HiltBaseApp {
    @Override
    public final void onCreate() {
        super.onCreate();
        // Set the default night mode to 1 and re-apply it to every live delegate
        if (e_2.b != 1) {
            e_2.b = 1;
            // The list is walked while holding e_2.h. Entries whose referent was collected are
            // skipped.
            synchronized (e_2.h) {
                for (WeakReference<e_2> reference : e_2.g) {
                    e_2 delegate = reference.get();
                    if (delegate != null) {
                        delegate.d();
                    }
                }
            }
        }
    }
}
