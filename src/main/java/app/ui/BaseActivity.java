/*
 * Creates the activity's Hilt component manager lazily and injects through the generated component
 * once the activity has a context. It also wraps the default view model factory twice: first in
 * Hilt's activity factory, then in ExtrasFillingFactory.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.di.ExtrasFillingFactory;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Hilt base for the app's activity: it owns the activity component, which the Hilt fragments
 * reach through their host, and gives the activity's view models Hilt's factory.
 */
public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public BaseActivity() {
        super();
        // Injected as soon as the activity has a context, before onCreate.
        addOnContextAvailableListener(context -> inject());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside the lock keeps two threads from creating two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        // The flag makes injection run at most once per activity instance, however often inject is
        // called.
        if (!injected) {
            injected = true;
            ((ActivityInjector) generatedComponent()).injectActivity();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // A new wrapper is built on every call; ExtrasFillingFactory only enables saved-state
        // handles if they are not yet registered.
        return ExtrasFillingFactory.forActivity(this,
                DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory()));
    }

    /**
     * Runs the action on back, for as long as the activity lives; callbacks of the screens,
     * added later, come first.
     */
    public final void onBackPressed(Function0<Unit> action) {
        // The callback stays enabled and is never removed, so each call adds another one. The
        // dispatcher stops at the first enabled callback it finds, so if this is called twice,
        // only the later action runs.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                action.invoke();
            }
        });
    }
}
