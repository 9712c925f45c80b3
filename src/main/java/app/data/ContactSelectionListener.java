/*
 * SpamListButtonStyler is one implementation, restyling its remove button from the count.
 */
package app.data;

/** Told how many items are selected, to style the screen's apply button. */
public interface ContactSelectionListener {
    void applyState(int selectedCount);
}
