/*
 * Stacks InputFields vertically with 16 dp padding at the sides, half that on top and none below;
 * add returns the form for chaining, and findField looks a field up by key.
 */
package gnss;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * A dialog's form: InputFields one below the other.
 */
public final class InputForm extends LinearLayout {
    public InputForm(Context context) {
        super(context);
        setOrientation(VERTICAL);
        final int padding = Math.round(DisplayUtil.dpToPx(context, 16f));
        setPadding(padding, padding / 2, padding, 0);
    }

    public InputForm add(InputField field) {
        addView(field, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    /**
     * A linear scan of the children; the first field with the key wins, and null means there is no
     * such field.
     */
    public InputField findField(String key) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof InputField && ((InputField) getChildAt(i)).key.equals(key)) {
                return (InputField) getChildAt(i);
            }
        }
        return null;
    }
}
