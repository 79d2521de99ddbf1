/*
 * Feeds a keyboard animation to the second screen's container by hand and checks the container's
 * translationY after each step.
 */
package ui.animation;

import static org.junit.Assert.assertEquals;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import com.example.aichatbot.aichatassistant.gpt_SecondActivity;

import common.Ids;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImeTranslationCallbackTest {
    @Test
    public void containerHoldsStillWhileTheKeyboardMovesThenSlidesToItsPlace() {
        gpt_SecondActivity screen = Robolectric.buildActivity(gpt_SecondActivity.class).setup().get();
        View container = screen.findViewById(Ids.container);
        WindowInsetsAnimation ime = new WindowInsetsAnimation(WindowInsets.Type.ime(), null, 250);
        WindowInsetsAnimation bars = new WindowInsetsAnimation(WindowInsets.Type.systemBars(), null, 250);

        // The framework's order: prepare, the layout moves the container up 300, start, progress, end.
        container.dispatchWindowInsetsAnimationPrepare(ime);
        container.offsetTopAndBottom(-300);
        container.dispatchWindowInsetsAnimationStart(ime, new WindowInsetsAnimation.Bounds(Insets.NONE, Insets.NONE));
        // Translating down by the 300 the layout moved it up keeps the container where it was on
        // screen when the animation starts.
        assertEquals(300, container.getTranslationY(), 0);

        ime.setFraction(0.5f);
        container.dispatchWindowInsetsAnimationProgress(WindowInsets.CONSUMED, Arrays.asList(bars, ime));
        // Halfway through, 300 × (1 − 0.5) = 150 remains; the ime animation's fraction is used
        // even though bars comes first in the list.
        assertEquals(150, container.getTranslationY(), 0);
        bars.setFraction(1);
        // A progress call with only the bars animation leaves the translation at 150.
        container.dispatchWindowInsetsAnimationProgress(WindowInsets.CONSUMED, Collections.singletonList(bars));
        assertEquals(150, container.getTranslationY(), 0);

        container.dispatchWindowInsetsAnimationEnd(ime);
        // At the end the translation returns to 0, and the container rests at its new layout
        // position.
        assertEquals(0, container.getTranslationY(), 0);
    }
}
