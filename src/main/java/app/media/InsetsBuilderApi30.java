/*
 * Accumulates window insets into a platform WindowInsets.Builder created at construction. onEvent
 * writes an InsetsHolder's insets as stable insets and onMessage writes them as system gesture
 * insets. createState calls onStart, then builds the builder into an InsetsCompat with its
 * callback view cleared.
 */
package app.media;

import android.view.WindowInsets;

public class InsetsBuilderApi30 extends EventBridge {
    public final WindowInsets.Builder builder;

    public InsetsBuilderApi30() {
        this.builder = InsetsHelper.createBuilder();
    }

    @Override // app.media.EventBridge
    public InsetsCompat createState() {
        onStart();
        // Each call builds a new WindowInsets from the current builder contents, so insets set
        // earlier stay in later results unless overwritten.
        InsetsCompat insetsCompatFromBuilder = InsetsCompat.fromPlatform(this.builder.build(), null);
        insetsCompatFromBuilder.impl.setCallbackView(null);
        return insetsCompatFromBuilder;
    }

    @Override // app.media.EventBridge
    public void onEvent(InsetsHolder insetsHolder) {
        InsetsHelper.setStableInsets(this.builder, insetsHolder.getInsets());
    }

    @Override // app.media.EventBridge
    public void onMessage(InsetsHolder insetsHolder) {
        InsetsHelper.setSystemGestureInsets(this.builder, insetsHolder.getInsets());
    }
}
