/*
 * Provides a searchable, multi-select contact list whose rows show a name, a checkbox and a photo
 * or letter tile. The full list from the constructor is kept beside the list on screen. The inner
 * filter matches names by prefix against the full list and publishes the result as the new
 * on-screen list, which triggers a full rebind. Each bind attaches a fresh CheckedChangeListener
 * built from this adapter and the row's position. Section letters and their start positions are
 * computed together by getSections, which has to run before getPositionForSection is used.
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

public class ContactSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable, SectionIndexer {
    public ContactSelectionListener callback;
    /**
     * The on-screen list that all position lookups read. It starts as the constructor's list and
     * is replaced on each published filter result.
     */
    public List<ContactModal> contacts;
    /**
     * Holds the whole list handed to the constructor. The filter always searches this list rather
     * than the narrowed one, so broadening a query restores hidden contacts.
     */
    public List<ContactModal> filteredContacts;
    public Context context;
    /**
     * Count of checked rows. It starts at 0, and this class never changes it after construction.
     */
    public int checkedCount;
    public ContactSelectFilter contactFilter;
    public ArrayList<Integer> sectionPositions;
    /**
     * Static, so one list is shared by all instances of this adapter. It is separate from
     * ContactPickAdapter.selectedPhones, and nothing in this class writes to it.
     */
    public static ArrayList<String> selectedPhones = new ArrayList<>();

    public class ContactSelectFilter extends Filter {
        public ContactSelectFilter(CheckedChangeListener listener) {
        }

        @Override
        public FilterResults performFiltering(CharSequence charSequence) {
            FilterResults filterResults = new FilterResults();
            // A null or empty query publishes the whole list. Otherwise names are compared
            // upper-cased by prefix, so the query "m" keeps "Mia" and "mark" but drops "Emma", in
            // their original order.
            if (charSequence == null || charSequence.length() <= 0) {
                filterResults.count = ContactSelectAdapter.this.filteredContacts.size();
                filterResults.values = ContactSelectAdapter.this.filteredContacts;
            } else {
                ArrayList arrayList = new ArrayList();
                for (int i = 0; i < ContactSelectAdapter.this.filteredContacts.size(); i++) {
                    if (((ContactModal) ContactSelectAdapter.this.filteredContacts.get(i)).getName().toUpperCase().startsWith(charSequence.toString().toUpperCase())) {
                        arrayList.add((ContactModal) ContactSelectAdapter.this.filteredContacts.get(i));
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
            // Swapping the on-screen list and notifying a full change makes RecyclerView rebind
            // every row. That replaces each checkbox listener with one holding a position into the
            // new list.
            ContactSelectAdapter.this.contacts = (ArrayList) filterResults.values;
            ContactSelectAdapter.this.notifyDataSetChanged();
        }
    }

    public class ContactSelectViewHolder extends RecyclerView.ViewHolder {
        public Bitmap photoBitmap;
        public CheckBox checkBox;
        public TextView nameView;
        public ZalviTraRoundCornerImageView photoView;

        public ContactSelectViewHolder(View view) {
            super(view);
            this.nameView = view.findViewById(R.id.name);
            this.checkBox = view.findViewById(R.id.checkbox);
            this.photoView = view.findViewById(R.id.photo);
        }
    }

    public ContactSelectAdapter(Context context, List<ContactModal> contactList, ContactSelectionListener listener) {
        checkedCount = 0;
        contactFilter = new ContactSelectFilter(null);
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
        // Ids are row positions, so the same contact gets a different id after a filter moves it.
        return i;
    }

    @Override
    public int getItemViewType(int i) {
        // Each position is its own view type, so holders are only recycled back to the position
        // that created them.
        return i;
    }

    @Override
    public int getPositionForSection(int i) {
        // Depends on sectionPositions from the latest getSections call, and the index must be
        // within the sections it returned.
        return sectionPositions.get(i);
    }

    @Override
    public int getSectionForPosition(int i) {
        return 0;
    }

    @Override
    public Object[] getSections() {
        // Each case-folded first letter starts a section the first time it is met, and its
        // position is recorded in sectionPositions. For "Zoe", "zack", "Ann" the sections are Z
        // and A, starting at 0 and 2. Names must not be empty.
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
        // Every row uses the same item layout, and its view type is ignored.
        return new ContactSelectViewHolder(EnumNameUtils.inflateView(parent, R.layout.color_call_item_edit, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ContactSelectViewHolder contactSelectViewHolder = (ContactSelectViewHolder) viewHolder;
        // The earlier bind's listener is detached and the stored state applied before the new
        // listener is attached, so restoring it goes through no listener.
        contactSelectViewHolder.checkBox.setOnCheckedChangeListener(null);
        // The checkbox mirrors the model's checked flag, so a recycled row never shows another
        // contact's state.
        contactSelectViewHolder.checkBox.setChecked(contacts.get(i).isChecked());
        contactSelectViewHolder.checkBox.setOnCheckedChangeListener(new CheckedChangeListener(this, i));
        contactSelectViewHolder.nameView.setText(contacts.get(i).getName());
        // A photo is fetched by phone number only when contacts permission is granted, and it is
        // kept on the holder for the check below.
        if (PermissionUtils.hasContactsPermission(context)) {
            contactSelectViewHolder.photoBitmap = PermissionUtils.getContactPhoto(contacts.get(i).getPhone(), context);
        }
        if (contactSelectViewHolder.photoBitmap == null) {
            // no photo: draw the first letter of the name on a generated color
            contactSelectViewHolder.photoView.setImageDrawable(((LetterDrawable.Builder) LetterDrawable.builder()).build(String.valueOf(contacts.get(i).getName().charAt(0)), LetterColors.PALETTE.colorFor(contacts.get(i).getName().charAt(0))));
        } else {
            contactSelectViewHolder.photoView.setImageBitmap(contactSelectViewHolder.photoBitmap);
        }
    }
}
