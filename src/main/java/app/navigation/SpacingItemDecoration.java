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
            RecyclerView recyclerView;
            // If the holder or its recycler field is null, the position is taken as -1. That row
            // gets the spacing, unless the adapter is empty and the last index is also -1.
            RecyclerView.ViewHolder holder = RecyclerView.I(view);
            // No bottom spacing after the last item.
            if (adapter.getItemCount() - 1 != ((holder == null || (recyclerView = holder.r) == null) ? -1 : recyclerView.F(holder))) {
                outRect.bottom = ViewUtils.dpToPx(16);
            }
        }
    }
}
