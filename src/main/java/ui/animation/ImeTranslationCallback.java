package ui.animation;

import android.view.View;

import b5.a_2;

import java.util.List;

import s0.n3_2;
import s0.z2_2;

/**
 * Holds the view still against layout moves while the c() bits include n3_2.m_2.a(), then lets the
 * translation run back to zero.
 */
public class ImeTranslationCallback extends z2_2.b_2 {
    public final View view;
    public final int[] locationOnScreen = new int[2];
    public int imeOffset;
    public int screenTopY;

    public ImeTranslationCallback(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public void b(z2_2 animation) {
        // Clears any leftover offset so the view rests at its laid-out position.
        view.setTranslationY(0);
    }

    @Override
    public void c(z2_2 animation) {
        // Screen top before the move; e measures the change against it.
        view.getLocationOnScreen(locationOnScreen);
        screenTopY = locationOnScreen[1];
    }

    @Override
    public n3_2 d(n3_2 insets,
                                         List animations) {
        for (z2_2 animation : (List<z2_2>) animations) {
            // Only the first matching animation sets the translation; any others are ignored.
            if ((animation.c() & n3_2.m_2.a()) != 0) {
                float translationY = a_2.c(imeOffset, 0, animation.b());
                view.setTranslationY(translationY);
                break;
            }
        }
        return insets;
    }

    @Override
    public z2_2.a_2 e(z2_2 animation,
                                              z2_2.a_2 bounds) {
        view.getLocationOnScreen(locationOnScreen);
        int topY = locationOnScreen[1];
        // Positive when the view moved up: a top of 1200 that becomes 900 gives 300, so the view
        // is first drawn where it was.
        imeOffset = screenTopY - topY;
        view.setTranslationY(imeOffset);
        return bounds;
    }
}
