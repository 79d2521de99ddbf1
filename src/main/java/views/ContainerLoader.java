/*
 * Call prepare before load. prepare lets the window draw behind the system bars. load then pads
 * the container by the bar and keyboard insets and attaches the keyboard slide animation.
 */
package views;

import android.app.Activity;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import ui.animation.ImeTranslationCallback;

/**
 * Lays a screen out edge to edge and keeps its container clear of the system bars and the
 * keyboard, sliding it to its place while the keyboard animates.
 */
public class ContainerLoader {
    // The screens hand their activity to prepare and load as well; nothing is kept here.
    public ContainerLoader(Activity activity) {
    }

    public void prepare(Activity activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
    }

    public void load(View container, Activity activity) {
        ViewCompat.setWindowInsetsAnimationCallback(container, new ImeTranslationCallback(container));
        ViewCompat.setOnApplyWindowInsetsListener(container, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
                // Asking for both types gives the larger inset on each side: a 48-pixel navigation
                // bar and an 800-pixel keyboard give bottom padding 800.
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.ime());
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                // Returned unconsumed, so the container's children still receive the insets.
                return insets;
            }
        });
    }
}
