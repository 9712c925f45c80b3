/*
 * Turns one row's checkbox toggle into updates on its ContactPickAdapter: the model's checked
 * flag, the adapter's checked count, the shared selectedPhones list, and a report of the new count
 * to the adapter's callback.
 */
package app.adapters;

import android.widget.CompoundButton;

public class ContactPickCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ContactPickAdapter owner;
    public final int position;

    public ContactPickCheckListener(ContactPickAdapter contactPickAdapter, int position) {
        owner = contactPickAdapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // The position was captured at bind time and indexes the adapter's currently shown list,
        // which may be a filter result.
        String phone = owner.contacts.get(position).getPhone();
        if (checked) {
            owner.contacts.get(position).setChecked(true);
            owner.checkedCount++;
            // The callback sees the new count before the phone is added to selectedPhones, and in
            // the unchecked branch before it is removed.
            owner.callback.applyState(owner.checkedCount);
            ContactPickAdapter.selectedPhones.add(phone);
            return;
        }
        owner.contacts.get(position).setChecked(false);
        owner.checkedCount--;
        owner.callback.applyState(owner.checkedCount);
        ContactPickAdapter.selectedPhones.remove(phone);
    }
}
