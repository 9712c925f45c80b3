/*
 * Shows a searchable, letter-indexed contact list in a RecyclerView. Rows come from contacts: a
 * null entry becomes a loading row, any other entry a contact row with name, number, photo or
 * letter avatar and applied theme image. ContactFilter searches allContacts by name prefix and
 * swaps the result into contacts before redrawing, while getSections and getPositionForSection
 * derive fast-scroll sections from whatever contacts holds. Tapping a row hands its position to
 * ContactClickListener.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norvetra.free.caller.screen.themechanger.ZalviTraModels.ContactModal;
import com.norvetra.free.caller.screen.themechanger.ZalviTraUtils.ZalviTraRoundCornerImageView;
import com.norvetra.free.caller.screen.themechanger.R;

import java.util.ArrayList;
import java.util.List;

import app.colors.LetterColors;
import app.textimage.LetterDrawable;
import app.dialog.PermissionUtils;

public class ContactListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable, SectionIndexer {
    public Activity activity;
    public Context context;
    public ContactFilter filter = new ContactFilter();
    /**
     * Unfiltered source for ContactFilter; contacts is the list actually displayed.
     */
    public List<ContactModal> allContacts;
    public List<ContactModal> contacts;
    public ArrayList<Integer> sectionPositions;

    /**
     * The parameters cross over: all becomes allContacts, the filter source, and allContacts
     * becomes contacts, the displayed list.
     */
    public ContactListAdapter(Context context, Activity activity, List<ContactModal> all, List<ContactModal> allContacts) {
        this.context = context;

        this.contacts = allContacts;

        this.allContacts = all;

        this.activity = activity;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks a null placeholder entry, drawn with the loading layout; type 0 is a real
        // contact.
        return contacts.get(position) == null ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new ContactViewHolder(EnumNameUtils.inflateView(parent, R.layout.color_call_item_contact, parent, false));
        }
        return new LoadingViewHolder(EnumNameUtils.inflateView(parent, R.layout.color_call_loading, parent, false));
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // sectionPositions is filled only by getSections, so that must run first; sectionIndex
        // indexes the letters it returned.
        return sectionPositions.get(sectionIndex);
    }

    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContactViewHolder) {
            ContactViewHolder viewHolder = (ContactViewHolder) holder;
            viewHolder.nameView.setText(contacts.get(position).getName());

            viewHolder.numberView.setText(contacts.get(position).getPhone());

            if (PermissionUtils.hasContactsPermission(context)) {
                viewHolder.photo = PermissionUtils.getContactPhoto(contacts.get(position).getPhone(), context);
            }
            // A null bitmap here selects the letter avatar below.
            Bitmap bitmap = viewHolder.photo;
            if (bitmap == null) {
                // no contact photo: show the first letter of the name instead
                Drawable textDrawable = ((LetterDrawable.Builder) LetterDrawable.builder()).build(String.valueOf(contacts.get(position).getName().charAt(0)), LetterColors.DEFAULT.colorFor(contacts.get(position).getName().charAt(0)));
                viewHolder.photoView.setImageDrawable(textDrawable);
            } else {
                viewHolder.photoView.setImageBitmap(bitmap);
            }
            // Glide.with(activity) ties the theme image load to the activity's lifecycle.
            Glide.with(activity).load(contacts.get(position).getThemeUri()).into((viewHolder ).themeView);
            // A new listener per bind captures the bind-time position, which stays valid because
            // filtering rebinds every row through notifyDataSetChanged.
            viewHolder.itemView.setOnClickListener(new ContactClickListener(this, position));

        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder viewHolder = (LoadingViewHolder) holder;
        }
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {
        /**
         * Photo fetched for the row last bound to this holder.
         */
        public Bitmap photo;
        public TextView nameView;
        public TextView numberView;
        public ImageView themeView;
        public ZalviTraRoundCornerImageView photoView;

        public ContactViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.user_name);
            numberView = itemView.findViewById(R.id.user_number);
            themeView = itemView.findViewById(R.id.appliedTheme);
            photoView = itemView.findViewById(R.id.userImage);
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(View itemView) {
            super(itemView);

            ProgressBar progressBar = itemView.findViewById(R.id.progressBar);
        }
    }

    public class ContactFilter extends Filter {
        private ContactFilter() {
        }

        @Override
        public FilterResults performFiltering(CharSequence str) {
            // Runs on a worker thread under Filter; a null or empty query returns allContacts
            // itself rather than a copy.
            FilterResults results = new FilterResults();
            if (str == null || str.length() <= 0) {
                results.count = allContacts.size();
                results.values = allContacts;
            } else {
                ArrayList<ContactModal> filteredContacts = new ArrayList<>();
                for (int i = 0; i < allContacts.size(); i++) {
                    // Case-insensitive prefix match on the name, e.g. query "jo" keeps "John" and
                    // "JOANNA" but not "Bjorn"; every entry needs a non-null name.
                    if (allContacts.get(i).getName().toUpperCase().startsWith(str.toString().toUpperCase())) {
                        filteredContacts.add(allContacts.get(i));
                    }
                }
                results.count = filteredContacts.size();
                results.values = filteredContacts;
            }
            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the main thread; the raw cast means results.values, including allContacts in
            // the empty-query case, must be an ArrayList.
            contacts = (ArrayList) results.values;
            notifyDataSetChanged();
        }
    }

    @Override
    public Object[] getSections() {
        // Collects each distinct uppercase first letter in order of first appearance with the
        // index where it first occurs, e.g. Anna, Adam, Bob, alex gives sections A, B and
        // positions 0, 2; 26 is only an initial capacity.
        ArrayList<String> sectionSizeList = new ArrayList(26);
        sectionPositions = new ArrayList(26);
        // A null contacts list yields no sections and leaves sectionPositions empty.
        if (contacts != null) {
            int value = contacts.size();
            for (int i = 0; i < value; i++) {
                String firstChar = String.valueOf(contacts.get(i).getName().charAt(0)).toUpperCase();
                if (!sectionSizeList.contains(firstChar)) {
                    sectionSizeList.add(firstChar);
                    sectionPositions.add(i);
                }
            }
        }
        return sectionSizeList.toArray(new String[0]);
    }
}
