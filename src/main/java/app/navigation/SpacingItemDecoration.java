package app.navigation;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adds 16 dp below every row except the last, so rows are separated without trailing space at the
 * end of the list.
 */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With no adapter attached, no offsets are applied.
        if (adapter != null) {
            // A view without a position (-1) gets the spacing, unless the adapter is empty and the
            // last index is also -1.
            // No bottom spacing after the last item.
            if (adapter.getItemCount() - 1 != parent.getChildAdapterPosition(view)) {
                outRect.bottom = ViewUtils.dpToPx(16);
            }
        }
    }
}
