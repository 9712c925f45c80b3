/*
 * Keeps a contact picker's selection in step with its checkboxes: each toggle sets the row's model
 * flag, moves the owner's checkedCount by one, reports the new count through callback.applyState,
 * and adds or removes the phone in the static selectedPhones shared by every ContactSelectAdapter.
 */
package app.adapters;

import android.widget.CompoundButton;

public class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final ContactSelectAdapter owner;
    public final int position;

    public CheckedChangeListener(ContactSelectAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        String phone = this.owner.contacts.get(position).getPhone();
        if (isChecked) {
            this.owner.contacts.get(position).setChecked(true);
            // Pre-increment passes the updated count, e.g. two checked rows plus this one gives
            // applyState(3).
            this.owner.callback.applyState(++this.owner.checkedCount);

            ContactSelectAdapter.selectedPhones.add(phone);
        } else {
            this.owner.contacts.get(position).setChecked(false);
            this.owner.callback.applyState(--this.owner.checkedCount);

            ContactSelectAdapter.selectedPhones.remove(phone);
        }
    }
}
