/*
 * The two methods are inverses: a list such as [a, b] is written as the JSON array ["a","b"] and
 * read back as a new ArrayList.
 */
package app.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/** Stores a theme's emoji list in one column as JSON; null stays null. */
public class EmojiConverter {
    public static String toDbString(List<String> emojis) {
        return emojis == null ? null : new Gson().toJson(emojis);
    }

    public static ArrayList<String> fromDbString(String value) {
        // The anonymous TypeToken keeps the generic type, so Gson builds an ArrayList<String>.
        return value == null ? null : new Gson().fromJson(value, new TypeToken<ArrayList<String>>() { }.getType());
    }
}
