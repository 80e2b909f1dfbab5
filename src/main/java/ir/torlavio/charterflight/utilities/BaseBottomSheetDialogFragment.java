/*
 * Base class for the app's bottom sheet dialogs. Subclasses pass a layout resource, onCreateView
 * inflates it, and every sheet gets the shared bottom sheet theme plus an onCreate log line tagged
 * with its class name.
 */
package ir.torlavio.charterflight.utilities;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ir.torlavio.charterflight.R;

public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {

    public final int layoutId;

    public BaseBottomSheetDialogFragment(int layoutId) {
        super();
        this.layoutId = layoutId;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Log.i("BaseFragment", getClass().getSimpleName() + " onCreate");
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates from the fragment's context rather than the supplied inflater, with
        // attachToRoot false because the fragment attaches the returned view itself.
        return LayoutInflater.from(this.getContext()).inflate(this.layoutId, viewGroup, false);
    }

    @Override
    public final int getTheme() {
        return R.style.AppBottomSheetDialogTheme;
    }
}
