/*
 * The callbacks run in a fixed order. onPrepare records the view's screen top before the layout
 * pass. onStart compares that with the top after the pass and offsets the view by the difference.
 * onProgress eases the offset toward zero, and onEnd clears it.
 */
package ui.animation;

import android.view.View;

import com.google.android.material.animation.AnimationUtils;

import java.util.List;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Holds the view still against layout moves while the getTypeMask() bits include WindowInsetsCompat.Type.ime(), then lets the
 * translation run back to zero.
 */
public class ImeTranslationCallback extends WindowInsetsAnimationCompat.Callback {
    public final View view;
    public final int[] locationOnScreen = new int[2];
    public int imeOffset;
    public int screenTopY;

    public ImeTranslationCallback(View view) {
        // DISPATCH_MODE_STOP keeps these animation events from being dispatched on to the view's
        // children.
        super(DISPATCH_MODE_STOP);
        this.view = view;
    }

    @Override
    public void onEnd(WindowInsetsAnimationCompat animation) {
        view.setTranslationY(0);
    }

    @Override
    public void onPrepare(WindowInsetsAnimationCompat animation) {
        // Screen top before the move; onStart measures the change against it.
        view.getLocationOnScreen(locationOnScreen);
        screenTopY = locationOnScreen[1];
    }

    @Override
    public WindowInsetsCompat onProgress(WindowInsetsCompat insets,
                                         List<WindowInsetsAnimationCompat> animations) {
        for (WindowInsetsAnimationCompat animation : animations) {
            if ((animation.getTypeMask() & WindowInsetsCompat.Type.ime()) != 0) {
                // Example: a top at 1800 before and 1200 after gives imeOffset 600. At
                // interpolated fraction 0.5 the view sits 300 below its layout position. Only the
                // first IME animation in the list drives the translation.
                float translationY = AnimationUtils.lerp(imeOffset, 0, animation.getInterpolatedFraction());
                view.setTranslationY(translationY);
                break;
            }
        }
        return insets;
    }

    @Override
    public WindowInsetsAnimationCompat.BoundsCompat onStart(WindowInsetsAnimationCompat animation,
                                              WindowInsetsAnimationCompat.BoundsCompat bounds) {
        view.getLocationOnScreen(locationOnScreen);
        int topY = locationOnScreen[1];
        imeOffset = screenTopY - topY;
        // The offset is applied at once in onStart, before the animation's first frame, so the
        // view does not jump to its new layout position.
        view.setTranslationY(imeOffset);
        return bounds;
    }
}
