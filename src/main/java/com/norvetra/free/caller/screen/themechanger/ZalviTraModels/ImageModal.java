/*
 * Describes one theme entry: its ids, image and video references, a default theme value, a ring
 * string, a status flag, custom and premium flags, and two lists of emoji strings for accept and
 * reject. Implementing Serializable lets a whole entry pass through Java serialization, for
 * example as an Intent extra or Bundle value. @Keep stops code shrinking from removing or renaming
 * the class and its members.
 */
package com.norvetra.free.caller.screen.themechanger.ZalviTraModels;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class ImageModal implements Serializable {
    /**
     * checkedDefault, status, isCustom and isPremium are separate booleans, and the empty
     * constructor leaves each of them false.
     */
    private boolean checkedDefault;
    private int id;
    private String videoId;
    private String ImageUri;
    private String defaultTheme;
    private boolean status;
    private String ring;
    private int imageName;
    private boolean isCustom;
    private boolean isPremium;

    /**
     * These lists are public and are also reached through getAcceptEmoji/setAcceptEmoji and
     * getRejectEmoji/setRejectEmoji, so callers can use either route. The setters store the
     * caller's own list object, so later changes to that list also show here.
     */
    public List<String> acceptEmojis;

    public List<String> rejectEmojis;

    public ImageModal() {
    }

    public int getId() {
        return id;
    }

    public boolean isCheckedDefault() {
        return checkedDefault;
    }

    public void setCheckedDefault(boolean checkedDefault) {
        this.checkedDefault = checkedDefault;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getDefaultTheme() {
        return defaultTheme;
    }

    public void setDefaultTheme(String defaultTheme) {
        this.defaultTheme = defaultTheme;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getRing() {
        return ring;
    }

    public void setRing(String ring) {
        this.ring = ring;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getImageName() {
        return imageName;
    }

    public void setImageName(int imageName) {
        this.imageName = imageName;
    }

    public boolean isCustom() {
        return isCustom;
    }

    public void setCustom(boolean custom) {
        isCustom = custom;
    }

    public boolean isPremium() {
        return isPremium;
    }

    public void setPremium(boolean premium) {
        isPremium = premium;
    }

    public String getImageUri() {
        return ImageUri;
    }

    public void setImageUri(String imageUri) {
        ImageUri = imageUri;
    }

    public List<String> getAcceptEmoji() {
        return acceptEmojis;
    }

    public void setAcceptEmoji(List<String> acceptEmojis) {
        this.acceptEmojis = acceptEmojis;
    }

    public List<String> getRejectEmoji() {
        return rejectEmojis;
    }

    public void setRejectEmoji(List<String> rejectEmojis) {
        this.rejectEmojis = rejectEmojis;
    }
}
