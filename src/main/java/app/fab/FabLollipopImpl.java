/*
 * Drives the elevation and translation Z of q from q's enabled, pressed, focused and hovered
 * state. On API 21 exactly, i() sets both values by hand for each state set it receives, and j()
 * only refreshes q's drawable state. On every other version, j() builds a StateListAnimator with
 * one animator set for each of the state sets C to H and installs it on q. f() fills the padding
 * rect, and several hooks are left empty.
 */
package app.fab;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;

import java.util.ArrayList;

public final class FabLollipopImpl extends FloatingActionButtonImpl {

    /**
     * The animator this class last installed on q; it starts null, and j() compares it with q's
     * current animator to decide whether to replace it.
     */
    public StateListAnimator stateListAnimator;

    protected FabLollipopImpl() {
        super(null, null);
    }

    @Override
    public float e() {
        return q.getElevation();
    }

    @Override
    public void g() {
    }

    @Override
    public void i(int[] stateSet) {
        // On API 21 elevation and translation Z follow the view state directly.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            // A disabled button gets elevation and translation Z of 0; an enabled one gets
            // elevation d, and translation Z f when pressed, the field e when focused or hovered,
            // else 0, with pressed taking priority over focused.
            if (q.isEnabled()) {
                q.setElevation(d);
                if (q.isPressed()) {
                    q.setTranslationZ(f);
                } else if (q.isFocused() || q.isHovered()) {
                    q.setTranslationZ(e);
                } else {
                    q.setTranslationZ(0f);
                }
            } else {
                q.setElevation(0f);
                q.setTranslationZ(0f);
            }
        }
    }

    @Override
    public void j(
            float pressedTranslationZ, float hoveredFocusedTranslationZ, float hoveredFocusedElevation) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            q.refreshDrawableState();
        } else {
            // Only an animator this class installed is replaced, or none when both are null; if
            // other code has set a different animator on q, no new one is built.
            if (q.getStateListAnimator() == stateListAnimator) {

                StateListAnimator newFabStateListAnimator = new StateListAnimator();

                // C, D, E and F each get the same shape: elevation jumps to pressedTranslationZ
                // while translation Z animates over 100 ms, to hoveredFocusedElevation for C and
                // to hoveredFocusedTranslationZ for D to F.
                AnimatorSet animatorSet =
                        createElevationAnimator(pressedTranslationZ, hoveredFocusedElevation);
                newFabStateListAnimator.addState(FloatingActionButtonImpl.C, animatorSet);

                animatorSet =
                        createElevationAnimator(pressedTranslationZ, hoveredFocusedTranslationZ);
                newFabStateListAnimator.addState(FloatingActionButtonImpl.D, animatorSet);

                animatorSet =
                        createElevationAnimator(pressedTranslationZ, hoveredFocusedTranslationZ);
                newFabStateListAnimator.addState(FloatingActionButtonImpl.E, animatorSet);

                animatorSet =
                        createElevationAnimator(pressedTranslationZ, hoveredFocusedTranslationZ);
                newFabStateListAnimator.addState(FloatingActionButtonImpl.F, animatorSet);

                // Set the elevation at once, then animate translation Z back to 0.
                animatorSet = new AnimatorSet();
                ArrayList<Animator> animatorSetChildren = new ArrayList<>();
                animatorSetChildren.add(
                        ObjectAnimator.ofFloat(q, "elevation", pressedTranslationZ).setDuration(0));
                // Only on API 22 to 24 does the sequence first animate translation Z to the value
                // read now, while building, for 100 ms, so G's set lasts 200 ms there and 100 ms
                // elsewhere.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1
                        && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                    animatorSetChildren.add(
                            ObjectAnimator.ofFloat(q, View.TRANSLATION_Z, q.getTranslationZ())
                                    .setDuration(100));
                }
                animatorSetChildren.add(
                        ObjectAnimator.ofFloat(q, View.TRANSLATION_Z, 0)
                                .setDuration(100));
                // Played in order, so the elevation jump finishes before translation Z moves.
                animatorSet.playSequentially(animatorSetChildren.toArray(new Animator[0]));
                animatorSet.setInterpolator(FloatingActionButtonImpl.x);
                newFabStateListAnimator.addState(FloatingActionButtonImpl.G, animatorSet);

                // State set H resets both elevation and translation Z to 0.
                animatorSet = createElevationAnimator(0f, 0f);
                newFabStateListAnimator.addState(FloatingActionButtonImpl.H, animatorSet);

                // Stored before installing, so the next j() call recognises q's animator as this
                // class's own.
                stateListAnimator = newFabStateListAnimator;
                q.setStateListAnimator(stateListAnimator);
            }
        }

        if (shouldUseFallbackAnimation()) {
            n();
            throw null;
        }
    }

    @Override
    public void h() {
        n();
        throw null;
    }

    @Override
    public void m() {
    }

    @Override
    public void l() {
    }

    @Override
    public void f(Rect rect) {
        // When the flag that shouldUseFallbackAnimation also checks is set, the superclass fills
        // the rect; otherwise b with a negative size dimension gives equal padding of half its
        // magnitude on all four sides, e.g. -10 gives 5, and every other case gives zero padding.
        if (((FloatingActionButton.b_2) r).this$0.j) {
            super.f(rect);
        } else if (b && q.getSizeDimension() < 0) {
            int padding = (0 - q.getSizeDimension()) / 2;
            rect.set(padding, padding, padding, padding);
        } else {
            rect.set(0, 0, 0, 0);
        }
    }

    /**
     * Both animators start together: elevation jumps at once because its duration is 0, while
     * translation Z moves over 100 ms, with FloatingActionButtonImpl.x applied to the set.
     */
    public AnimatorSet createElevationAnimator(float elevation, float translationZ) {
        AnimatorSet set = new AnimatorSet();
        set.play(
                        ObjectAnimator.ofFloat(q, "elevation", elevation)
                                .setDuration(0))
                .with(
                        ObjectAnimator.ofFloat(q, View.TRANSLATION_Z, translationZ)
                                .setDuration(100));
        set.setInterpolator(FloatingActionButtonImpl.x);
        return set;
    }

    public boolean shouldUseFallbackAnimation() {
        // True in exactly the cases where f() does not take its zero-padding branch.
        return ((FloatingActionButton.b_2) r).this$0.j
                || (b && q.getSizeDimension() < 0);
    }
}
