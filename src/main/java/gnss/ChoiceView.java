/*
 * Lets code set and read a choice cell's position without knowing its widget.
 */
package gnss;

/**
 * A settings cell that picks one of its values by position.
 */
public interface ChoiceView {
    void setSelection(int position);

    int getSelection();
}
