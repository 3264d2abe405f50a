/*
 * Stacks the content and a centred red message in one frame; the message is added last so it draws
 * on top, and setEmpty switches which of them shows.
 */
package gnss;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Shows its content, or while empty a message in its place (over the content when
 * overContent is set).
 */
public final class EmptyStateView extends FrameLayout {
    public final View content;
    public final TextView message;
    public final boolean overContent;

    public EmptyStateView(Context context, FrameLayout content, int messageRes, boolean overContent) {
        super(context);
        this.content = content;
        this.overContent = overContent;
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        message = new TextView(context);
        message.setText(messageRes);
        message.setTextColor(Color.RED);
        message.setTextSize(18f);
        message.setGravity(Gravity.CENTER);
        addView(message, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setEmpty(boolean empty) {
        message.setVisibility(empty ? VISIBLE : GONE);
        // INVISIBLE rather than GONE keeps the content's layout while it is hidden. When empty and
        // not over content, only the message shows; when empty and over content, both show; when
        // not empty, only the content shows.
        content.setVisibility(empty && !overContent ? INVISIBLE : VISIBLE);
    }
}
