/*
 * Plain holder for one contact: an id, a display name, a phone number, a theme URI, and blocked,
 * checked and specific-gif flags, all read and written through getters and setters. The contact
 * import workers fill one of these for each phone contact and pass lists of them to
 * insertContacts.
 */
package com.norvetra.free.caller.screen.themechanger.ZalviTraModels;

import androidx.annotation.Keep;

@Keep
public class ContactModal {
    private int id;
    private String Name;
    private String Phone;
    private String ThemeUri;
    private boolean isBlocked;
    private boolean isChecked;
    private boolean isSpecificGif;
    /**
     * Holds the phone number after PermissionUtils.normalizeNumber. The import workers set it, and
     * the blocked-number and duplicate lookups query by this form rather than by Phone.
     */
    private String withOutCountryCoder;

    public ContactModal() {
    }

    public int getId() {
        return id;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getName() {
        return Name;
    }

    public String getPhone() {
        return Phone;
    }

    public String getThemeUri() {
        return ThemeUri;
    }

    public boolean isBlocked() {
        return isBlocked;
    }

    public boolean isSpecificGif() {
        return isSpecificGif;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public void setBlocked(boolean blocked) {
        isBlocked = blocked;
    }

    public void setSpecificGif(boolean specificGif) {
        isSpecificGif = specificGif;
    }

    public void setThemeUri(String themeUri) {
        ThemeUri = themeUri;
    }

    public String getWithOutCountryCoder() {
        return withOutCountryCoder;
    }

    public void setWithOutCountryCoder(String withOutCountryCoder) {
        this.withOutCountryCoder = withOutCountryCoder;
    }
}
