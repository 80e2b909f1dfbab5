/*
 * Forwards each click unchanged to one handler, tagged with the fixed id given at construction, so
 * one handler method can serve many views.
 */
package ir.torlavio.charterflight.generated.callback;

import android.view.View;

/**
 * The click listener the bindings give their views: it hands the click to the binding with the
 * number of the expression it stands for.
 */
public final class ClickListener implements View.OnClickListener {
    final ClickHandler handler;
    /**
     * Fixed per listener; the handler tells its sources apart by it.
     */
    final int sourceId;

    public ClickListener(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        handler.handleClick(callbackArg_0, sourceId);
    }

    public interface ClickHandler {
        void handleClick(View view, int sourceId);
    }
}
