/*
 * Reads Home's one optional string argument out of a navigation Bundle and keeps it in a final
 * field.
 */
package ir.torlavio.charterflight.ui.home;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Home's arguments: the payment result that the bank's return link carries, null when Home opens
 * on its own.
 */
public final class HomeFragmentArgs implements NavArgs {
    private final String response;

    public HomeFragmentArgs(String response) {
        this.response = response;
    }

    public static HomeFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(HomeFragmentArgs.class.getClassLoader());
        // A Bundle without the "response" key gives null rather than throwing; no other key is
        // read.
        return new HomeFragmentArgs(bundle.containsKey("response") ? bundle.getString("response") : null);
    }

    public String getResponse() {
        return response;
    }
}
