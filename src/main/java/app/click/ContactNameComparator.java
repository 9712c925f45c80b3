/*
 * Orders ContactModal objects by name, ignoring case; SpamListObserver uses it to sort the spam
 * contacts before they are bound.
 */
package app.click;

import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.ZalviTraActivitySpamList;
import com.norvetra.free.caller.screen.themechanger.ZalviTraModels.ContactModal;

import java.util.Comparator;

public class ContactNameComparator implements Comparator {

    public ContactNameComparator(ZalviTraActivitySpamList zalviTra) {
    }

    @Override
    public int compare(Object o1, Object o2) {
        ContactModal c1 = (ContactModal) o1;
        ContactModal c2 = (ContactModal) o2;
        // Case is folded per character, so "bob" and "Alice" sort as "Alice", "bob"; a contact
        // whose name is null makes the comparison throw.
        return (c1.getName().compareToIgnoreCase(c2.getName()));
    }

}
