/*
 * Backs a checkable, searchable contact list whose rows show a name, a checkbox and either the
 * contact's photo or a letter tile. The adapter keeps two lists: the full list given to the
 * constructor and the list currently shown. The nested filter narrows the full list by name prefix
 * and swaps the result in as the shown list. Toggling a row's checkbox runs a
 * ContactPickCheckListener bound to that row, which updates the model, the adapter's checked count
 * and the static phone list, then reports the count to the callback. getSections must run before
 * getPositionForSection, because only getSections fills the section index.
 */
package app.adapters;

import app.colors.LetterColors;
import app.textimage.LetterDrawable;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.ContactSelectionListener;
import app.dialog.PermissionUtils;

import com.norvetra.free.caller.screen.themechanger.ZalviTraModels.ContactModal;
import com.norvetra.free.caller.screen.themechanger.ZalviTraUtils.ZalviTraRoundCornerImageView;
import com.norvetra.free.caller.screen.themechanger.R;

import java.util.ArrayList;
import java.util.List;

public class ContactPickAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable, SectionIndexer {
    /**
     * Phones of checked rows, added and removed by ContactPickCheckListener. Being static, it is
     * shared by every instance of this adapter and outlives any one of them. Two checked contacts
     * with the same phone give two entries, and each uncheck removes one of them.
     */
    public static ArrayList<String> selectedPhones = new ArrayList<>();
    public ContactSelectionListener callback;
    /**
     * The list on screen, indexed by row position. It starts as the constructor's list and is
     * replaced by each published filter result.
     */
    public List<ContactModal> contacts;
    /**
     * Despite its name this holds the complete list from the constructor, and every filter pass
     * searches it, so widening a query brings back contacts that an earlier query hid.
     */
    public List<ContactModal> filteredContacts;
    public Context context;
    /**
     * Number of checked rows. It changes by one per checkbox toggle and is passed to the callback
     * after each change.
     */
    public int checkedCount;
    public ContactPickFilter contactFilter;
    /**
     * Start position of each letter section, parallel to the array getSections returns; it stays
     * null until getSections first runs.
     */
    public ArrayList<Integer> sectionPositions;

    public class ContactPickFilter extends Filter {
        public ContactPickFilter(ContactPickCheckListener listener) {
        }

        @Override
        public FilterResults performFiltering(CharSequence charSequence) {
            FilterResults filterResults = new FilterResults();
            // A null or empty query yields the full list. Otherwise a contact is kept when its
            // upper-cased name starts with the upper-cased query, so for "jo" the names "John" and
            // "joan" match but "Ajo" does not. The full list's order is kept.
            if (charSequence == null || charSequence.length() <= 0) {
                filterResults.count = filteredContacts.size();
                filterResults.values = filteredContacts;
            } else {
                ArrayList arrayList = new ArrayList();
                for (int i = 0; i < filteredContacts.size(); i++) {
                    if (filteredContacts.get(i).getName().toUpperCase().startsWith(charSequence.toString().toUpperCase())) {
                        arrayList.add(filteredContacts.get(i));
                    }
                }
                filterResults.count = arrayList.size();
                filterResults.values = arrayList;
            }
            return filterResults;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Replacing the shown list and calling notifyDataSetChanged rebinds every row, so each
            // checkbox listener is recreated with a position into the new list.
            contacts = (ArrayList) filterResults.values;
            notifyDataSetChanged();
        }
    }

    public class ContactPickViewHolder extends RecyclerView.ViewHolder {
        public Bitmap photoBitmap;
        public CheckBox checkBox;
        public TextView nameView;
        public ZalviTraRoundCornerImageView photoView;

        public ContactPickViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.name);
            checkBox = view.findViewById(R.id.checkbox);
            photoView = view.findViewById(R.id.photo);
        }
    }

    public ContactPickAdapter(Context context, List<ContactModal> contactList, ContactSelectionListener listener) {
        checkedCount = 0;
        contactFilter = new ContactPickFilter(null);
        this.context = context;
        contacts = contactList;
        filteredContacts = contactList;
        callback = listener;
    }

    @Override
    public Filter getFilter() {
        return contactFilter;
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    @Override
    public long getItemId(int i) {
        // The id is the position itself, so it changes whenever filtering moves a contact.
        return i;
    }

    @Override
    public int getItemViewType(int i) {
        // Returning the position gives every row its own view type, so RecyclerView only reuses a
        // holder for the position it was created for.
        return i;
    }

    @Override
    public int getPositionForSection(int i) {
        // Reads the list filled by getSections, so getSections has to be called first, and the
        // section index must be below the number of sections it returned.
        return sectionPositions.get(i);
    }

    @Override
    public int getSectionForPosition(int i) {
        return 0;
    }

    @Override
    public Object[] getSections() {
        // Walks the shown list once and opens a new section at each case-folded first letter not
        // seen before, recording where that letter first appears. For "Amy", "anna", "Bob" this
        // returns A and B with positions 0 and 2. A name whose letter reappears after another
        // letter stays under the earlier section. Every name needs at least one character.
        ArrayList<String> strArr = new ArrayList<>(26);
        sectionPositions = new ArrayList<>(26);
        int size = contacts.size();
        for (int i = 0; i < size; i++) {
            String alpha = String.valueOf(contacts.get(i).getName().charAt(0)).toUpperCase();
            if (!strArr.contains(alpha)) {
                strArr.add(alpha);
                sectionPositions.add(i);
            }
        }
        return strArr.toArray(new String[0]);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new ContactPickViewHolder(EnumNameUtils.inflateView(parent, R.layout.color_call_item_edit, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ContactPickViewHolder contactPickViewHolder = (ContactPickViewHolder) viewHolder;
        // The earlier bind's listener is detached and the state set before the new listener is
        // attached, so restoring it reaches no listener.
        contactPickViewHolder.checkBox.setOnCheckedChangeListener(null);
        // The checked state comes from the model, not the recycled view, so it survives scrolling
        // and filtering.
        contactPickViewHolder.checkBox.setChecked(contacts.get(i).isChecked());
        contactPickViewHolder.checkBox.setOnCheckedChangeListener(new ContactPickCheckListener(this, i));
        contactPickViewHolder.nameView.setText(contacts.get(i).getName());
        // The contact photo is looked up by phone number only when contacts permission is held.
        // The result is kept on the holder for the null check below.
        if (PermissionUtils.hasContactsPermission(context)) {
            contactPickViewHolder.photoBitmap = PermissionUtils.getContactPhoto(contacts.get(i).getPhone(), context);
        }
        if (contactPickViewHolder.photoBitmap == null) {
            // no photo: draw the first letter of the name on a generated color
            contactPickViewHolder.photoView.setImageDrawable(((LetterDrawable.Builder) LetterDrawable.builder()).build(String.valueOf(contacts.get(i).getName().charAt(0)), LetterColors.PALETTE.colorFor(contacts.get(i).getName().charAt(0))));
        } else {
            contactPickViewHolder.photoView.setImageBitmap(contactPickViewHolder.photoBitmap);
        }
    }


}
