/*
 * Sorts ContactModal entries by name without regard to case. It is a raw Comparator, so any other
 * element type throws ClassCastException. For example, "alice" compared with "Bob" gives a
 * negative result, so alice sorts first.
 */
package app.click;

import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.ZalviTraActivitySelectContactTheme;
import com.norvetra.free.caller.screen.themechanger.ZalviTraModels.ContactModal;

import java.util.Comparator;

/**
 * Orders contacts by name, ignoring case. A null name throws NullPointerException, and the
 * constructor argument is not kept.
 */
public class SelectContactNameComparator implements Comparator {

    public SelectContactNameComparator(ZalviTraActivitySelectContactTheme theme) {
    }

    @Override
    public int compare(Object obj, Object obj2) {
        return ((ContactModal) obj).getName().compareToIgnoreCase(((ContactModal) obj2).getName());
    }
}
