/*
 * Shows a checkable list of contacts in a RecyclerView, with a name search filter and alphabetical
 * section indexing. It keeps two lists: allContacts holds the full list given to the constructor,
 * and contacts holds the rows now shown. The filter reads allContacts and replaces contacts. Each
 * bound row gets a PositionCheckListener, which writes the check state back to the model, updates
 * selectedCount and the static selectedContacts list, and reports the count to the listener. A row
 * shows the contact photo when the contacts permission is held and a photo is found; otherwise it
 * shows a coloured letter drawable.
 */
package app.adapters;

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

import app.colors.LetterColors;
import app.data.ContactSelectionListener;
import app.dialog.PermissionUtils;
import app.textimage.LetterDrawable;

import com.norvetra.free.caller.screen.themechanger.ZalviTraModels.ContactModal;
import com.norvetra.free.caller.screen.themechanger.ZalviTraUtils.ZalviTraRoundCornerImageView;
import com.norvetra.free.caller.screen.themechanger.R;

import java.util.ArrayList;
import java.util.List;

public class ContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable, SectionIndexer {
    public  Context context;
    /**
     * The full, unfiltered list that the filter searches; it starts as the same list object as
     * contacts.
     */
    public List<ContactModal> allContacts = null;
    /**
     * The rows shown now; each filter result replaces it, so adapter positions index into this
     * list and not into allContacts.
     */
    public List<ContactModal> contacts;
    public ContactSelectionListener listener;
    /**
     * Adapter position of the first contact for each section letter; getSections fills it, and it
     * stays null until getSections has run.
     */
    public ArrayList<Integer> sectionPositions;
     /**
      * PositionCheckListener raises this on each check and lowers it on each uncheck.
      */
     public  int selectedCount = 0;
    /**
     * Static, so every adapter instance shares the checked contacts.
     */
    public  static ArrayList<ContactModal> selectedContacts = new ArrayList<>();

    public ContactFilter filter = new ContactFilter(null);

    public ContactAdapter(final Context context, final List<ContactModal> contacts, final ContactSelectionListener listener) {
        this.context = context;
        this.contacts = contacts;
        allContacts = contacts;
        this.listener = listener;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    @Override
    public int getItemCount() {
        return this.contacts.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a row holder is reused only for the same
        // position.
        return position;
    }

    @Override
    public int getPositionForSection(int section) {
        // getSections must have run on the current list first, since it builds sectionPositions; a
        // section index maps to the position of that letter's first contact.
        return sectionPositions.get(section);
    }

    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }

    @Override
    public Object[] getSections() {
        // Walks the contacts in order and records each new uppercased first letter with its
        // position. For the names Amy, alan and Bob, the sections are A and B at positions 0 and
        // 2, in the order the letters first appear.
        List sections = new ArrayList(26);
         sectionPositions = new ArrayList(26);
        int size = contacts.size();
        int i = 0;
        while (i < size) {
            String section = String.valueOf(contacts.get(i).getName().charAt(0)).toUpperCase();
            if (!sections.contains(section)) {
                sections.add(section);
                sectionPositions.add(Integer.valueOf(i));
            }
            i++;
        }
        return sections.toArray(new String[0]);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final ContactViewHolder holder = (ContactViewHolder) viewHolder;
        // Restores the checkbox from the model so that a recycled row shows the stored state,
        // without the earlier bind's listener.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(contacts.get(position).isChecked());
        // The listener keeps this bind's position, so a click changes contacts.get(position) in
        // whatever list is shown at click time.
        PositionCheckListener checkedListener = new PositionCheckListener(this, position);
        holder.checkBox.setOnCheckedChangeListener(checkedListener);

        // A contact named UnKnow, in any letter case, shows its phone number instead of a name.
        if (contacts.get(position).getName().equalsIgnoreCase("UnKnow")) {
            holder.nameView.setText(contacts.get(position).getPhone());
        } else {
            holder.nameView.setText(contacts.get(position).getName());
        }
        if (PermissionUtils.hasContactsPermission(context)) {
            holder.photoBitmap = PermissionUtils.getContactPhoto(contacts.get(position).getPhone(), context);
        }

        // With no photo, the drawable colour comes from the name's first character; UnKnow
        // contacts get a drawable with the text 00 instead of the letter.
        if (holder.photoBitmap == null) {
            LetterColors letterSelection = LetterColors.PALETTE;
            char firstChar = contacts.get(position).getName().charAt(0);
            int charToIntColorResponse = letterSelection.colorFor(firstChar);
            LetterDrawable.ShapeBuilder colorDrawableA = LetterDrawable.builder();
            String first = String.valueOf(firstChar);
            LetterDrawable drawableA = ((LetterDrawable.Builder) colorDrawableA).build(first, charToIntColorResponse);
            boolean isUnknow = contacts.get(position).getName().equalsIgnoreCase("UnKnow");
            ZalviTraRoundCornerImageView photoView = holder.photoView;
            if (isUnknow) {
                LetterDrawable unknown = ((LetterDrawable.Builder) LetterDrawable.builder()).build("00", charToIntColorResponse);
                photoView.setImageDrawable(unknown);
            } else {
                photoView.setImageDrawable(drawableA);
            }
        } else {
            holder.photoView.setImageBitmap(holder.photoBitmap);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates the same row layout.
        View view = EnumNameUtils.inflateView(parent, R.layout.color_call_item_edit, parent, false);
        return new ContactViewHolder(view);
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public  CheckBox checkBox;
        public ZalviTraRoundCornerImageView photoView;
        public Bitmap photoBitmap;

        public ContactViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.name);
            checkBox = view.findViewById(R.id.checkbox);
            photoView = view.findViewById(R.id.photo);
        }
    }


    /**
     * android.widget.Filter runs performFiltering off the main thread and publishResults on it;
     * the constructor argument is not used.
     */
    public class ContactFilter extends Filter {
        public ContactFilter(PositionCheckListener ignored) {
        }

        @Override
        public Filter.FilterResults performFiltering(CharSequence charSequence) {
            Filter.FilterResults filterResults = new Filter.FilterResults();
            // A null or empty query restores the full list. Otherwise the filter keeps each
            // contact whose name contains the query, ignoring case, so "an" matches Anna and Dan.
            if (charSequence == null || charSequence.length() <= 0) {
                filterResults.count = allContacts.size();
                filterResults.values = allContacts;
            } else {
                ArrayList arrayList = new ArrayList();
                for (int i = 0; i < allContacts.size(); i++) {
                    if (allContacts.get(i).getName().toUpperCase().contains(charSequence.toString().toUpperCase())) {
                        arrayList.add(allContacts.get(i));
                    }
                }
                filterResults.count = arrayList.size();
                filterResults.values = arrayList;
            }
            return filterResults;
        }

        @Override
        public void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
            // Swaps the shown list and redraws; sectionPositions is not rebuilt here, so
            // getSections has to run again after filtering.
            contacts = (ArrayList) filterResults.values;
            notifyDataSetChanged();
        }
    }
}
