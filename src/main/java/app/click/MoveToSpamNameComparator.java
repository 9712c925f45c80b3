/*
 * Orders ContactModal objects by name, ignoring case; MoveToSpamListObserver sorts the
 * move-to-spam contacts with it.
 */
package app.click;

import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.ZalviTraActivityMoveToSpam;
import com.norvetra.free.caller.screen.themechanger.ZalviTraModels.ContactModal;

import java.util.Comparator;

public class MoveToSpamNameComparator implements Comparator {

    public MoveToSpamNameComparator(ZalviTraActivityMoveToSpam zalviTra) {
    }

    @Override
    public int compare(Object o1, Object o2) {
        ContactModal c1 = (ContactModal) o1;
        ContactModal c2 = (ContactModal) o2;
        // Case is folded per character, so "Zoe" and "adam" sort as "adam", "Zoe"; a null name
        // makes the comparison throw.
        return (c1.getName().compareToIgnoreCase(c2.getName()));
    }

}
