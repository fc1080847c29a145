// Stand-in for androidx.compose.ui.platform.ComposeView (an AAR): the plain view it extends; it keeps the content and draws nothing.
package androidx.compose.ui.platform;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ComposeView extends FrameLayout {
    public Object content;

    public ComposeView(Context context) {
        super(context);
    }

    public ComposeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ComposeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
    }

    // The composable content: a Kotlin lambda or a ComposableLambda.
    public void setContent(Object content) {
        this.content = content;
    }

    // Whether the content has run its one composition, and the composer that ran it.
    public boolean composed;
    public hype.ActionRequest composer;

    // Attached to a window, a composable content (composer, changed) runs once, with this view's context provided.
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        composeOnce();
    }

    public void composeOnce() {
        if (composed || !(content instanceof kotlin.jvm.functions.Function2)) {
            return;
        }
        composed = true;
        compose();
    }

    // Runs the content with a new composer, which takes the values remembered before; a state it read
    // that changes runs it again (recomposition).
    public void compose() {
        hype.ActionRequest before = composer;
        if (before != null) {
            before.dispose();
        }
        composer = new hype.ActionRequest() {
        };
        if (before != null) {
            composer.rememberedBefore = before.remembered;
        }
        composer.recompose = this::compose;
        hype.AndroidLocals.provideContext(composer, getContext());
        // The activity as LocalViewModelStoreOwner, as ComponentActivity's setContent makes it the view tree's owner.
        if (getContext() instanceof hype.StateProvider) {
            composer.provideLocal(hype.ViewModelOwnerLocal.LOCAL, getContext());
        }
        hype.ActionRequest outer = hype.ActionRequest.composing;
        hype.ActionRequest.composing = composer;
        try {
            ((kotlin.jvm.functions.Function2) content).invoke(composer, 1);
        } finally {
            hype.ActionRequest.composing = outer;
        }
    }
}
