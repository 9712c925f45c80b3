/*
 * Check-change listener for one ContactAdapter row, tied to the position it was created with.
 * Checking marks that contact, raises the adapter's selectedCount, reports the new count to the
 * listener and adds the contact to the shared selectedContacts list. Unchecking reverses each of
 * these steps.
 */
package app.adapters;

import android.widget.CompoundButton;

public class PositionCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int position;

    public final ContactAdapter adapter;

    public PositionCheckListener(final ContactAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            adapter.selectedCount++;
            adapter.contacts.get(position).setChecked(true);
            adapter.listener.applyState(adapter.selectedCount);
            ContactAdapter.selectedContacts.add(adapter.contacts.get(position));
            return;
        }
        adapter.contacts.get(position).setChecked(false);
        int count = --adapter.selectedCount;
        adapter.listener.applyState(count);
        ContactAdapter.selectedContacts.remove(adapter.contacts.get(position));
    }
}
