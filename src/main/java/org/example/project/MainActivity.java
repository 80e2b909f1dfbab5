/*
 * Hosts the app's Compose UI and turns incoming intents into paths for the deep link store.
 * handleDeepLink keeps one scheme and host and emits the path plus query. onCreate runs it for the
 * launch intent and onNewIntent for later ones. content renders App with a callback that finishes
 * the activity.
 */
package org.example.project;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import deeplink.DeepLinkStore;
import logging.Logger;
import startup.StartupScreen;
import ui.AppKt;

public final class MainActivity extends ComponentActivity {

    private final void handleDeepLink(Intent intent) {
        Uri uri = intent != null ? intent.getData() : null;
        Logger.debug("🪲 Full Raw DeepLink: " + (uri != null ? uri.toString() : null), null, 2, null);

        if (uri != null) {
            String scheme = uri.getScheme();
            String host = uri.getHost();
            if (Intrinsics.areEqual(scheme, "travelapp") && Intrinsics.areEqual(host, "travelapp.example")) {
                String path = uri.getPath();
                // A missing path becomes empty, so a link with only a query emits just ?query.
                if (path == null) path = "";

                String query = uri.getQuery();
                // An empty query is skipped, so no trailing question mark is added.
                if (query != null && query.length() != 0) {
                    path = path + "?" + query;
                }

                // Hand the path (with its query) on to the deep link store
                DeepLinkStore.INSTANCE.emit(path);
            }
        }
    }

    private static final Unit content(MainActivity activity, Composer $composer, int $changed) {
        // Skips the body when the change bits say nothing changed and skipping is allowed.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(108214573, $changed, -1, "org.example.project.MainActivity.onCreate.<anonymous> (MainActivity.kt:23)");
            }

            boolean invalid = $composer.changedInstance(activity);
            Object rememberedValue = $composer.rememberedValue();
            // The finish callback is rebuilt only when the activity instance changes or nothing is
            // remembered yet, so App gets the same callback across recompositions.
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                // Closing the app screen finishes the activity
                Function0 f = (Function0) () -> {
                    activity.finish();
                    return Unit.INSTANCE;
                };
                $composer.updateRememberedValue(f);
                rememberedValue = f;
            }
            AppKt.App((Function0) rememberedValue, $composer, 0, 0);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StartupScreen.Companion.install(this);

        // Enable edge-to-edge
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);

        // Handle cold-start deep link
        handleDeepLink(getIntent());

        ComponentActivityKt.setContent(
                this,
                null,
                ComposableLambdaKt.composableLambdaInstance(108214573, true,
                        (Function2) (composer, changed) -> content(this, (Composer) composer, (Integer) changed)
                )
        );
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Links arriving while the activity already exists come here rather than through onCreate.
        handleDeepLink(intent);
    }
}
