/*
 * A plain data holder with private fields and getters only, with no setters or constructor, so
 * values arrive only through Gson's reflection when a reply or the stored JSON is parsed. A key
 * missing from the JSON leaves its field at the Java default: false for the boolean flags, 0 for
 * the counts, and null for strings, lists, boxed values and nested objects. The two nested classes
 * follow the same pattern for the list entries.
 */
package com.norvetra.free.caller.screen.themechanger.NewAdVpn;

import java.util.List;

/**
 * The app config sent by the config server for this package, stored as JSON under "response_data"
 * and read back through MyApplication.getResponseData. Gson fills the fields by name.
 */
public class ResponseData {
    /**
     * With default Gson naming, the JSON key must match this field name exactly; a missing key, or
     * one spelled differently, reads as false.
     */
    private boolean adsOnOff;
    private boolean allPagesNativeBackgroundOnOff;
    /**
     * An int field: a missing key gives 0, and a fractional JSON number such as 2.5 makes the
     * parse fail instead of being rounded.
     */
    private int allPagesNativeBackgroundCount;
    private boolean fullScreenOnOff;
    private boolean googleBackInterOnOff;
    private int googleBackInterIntervalCount;
    private boolean googleBannerOnOff;
    private boolean googleExitSplashInterOnOff;
    private boolean googleLargeNativeOnOff;
    private boolean googleListNativeOnOff;
    private boolean googleMiniNativeOnOff;
    private boolean googleNativeTextOnOff;
    private boolean googleSplashOpenAdsOnOff;
    private int googleIntervalCount;
    /**
     * An int selector rather than a flag; it is 0 when the key is absent.
     */
    private int listNativeWhichOne;
    private boolean homeNativeBackgroundColorOnOff;
    private boolean loaderNativeOnOff;
    private boolean qurekaAppOpenOnOff;
    private boolean qurekaBackInterOnOff;
    private boolean qurekaBannerOnOff;
    /**
     * Boxed, unlike the other flags, so a missing key leaves it null and the getter passes that
     * null on. A caller has to check for null before unboxing, or a condition such as if
     * (getQurekaInterCloseOnOff()) throws.
     */
    private Boolean qurekaInterCloseOnOff;
    private boolean qurekaInterOnOff;
    private boolean qurekaLargeNativeOnOff;
    private boolean qurekaMiniNativeOnOff;
    private boolean qurekaOnOff;
    private boolean showDialogBeforeAds;
    /**
     * Also boxed: it is null when absent, and a JSON 3 or 3.5 is read as 3.0 or 3.5.
     */
    private Double dialogTimeInSec;
    private boolean vpnOnOff;
    private boolean startScreenOnOff;
    private boolean skipScreenOnOff;
    /**
     * Strings are kept exactly as sent, and a missing key gives null rather than an empty string.
     */
    private String flag;
    private String title;
    private String description;
    private String buttonName;
    private String buttonSkip;
    private String googleAppIdAds;
    private String googleAppOpenAds;
    private String googleBannerAds;
    private String googleInterAds;
    private String googleNativeAds;
    private String googleNativeText;
    private String nativeBackgroundColor;
    private String oneSignalAppId;
    private String policyLink;
    private String qurekaLink;
    private String vpnUrl;
    private String vpnCarrierId;
    /**
     * A single nested object with the same shape as each list entry; it is null when absent.
     */
    private VpnListCountry vpnDefaultCountry;
    /**
     * Built by Gson from a JSON array: null when the key is missing, and empty when the array is
     * [].
     */
    private List<VpnListCountry> vpnListCountry;
    private List<CustomadsDatum> customadsData;

    public boolean getAdsOnOff() {
        return adsOnOff;
    }

    public boolean getAllPagesNativeBackgroundOnOff() {
        return allPagesNativeBackgroundOnOff;
    }

    public int getAllPagesNativeBackgroundCount() {
        return allPagesNativeBackgroundCount;
    }

    public boolean getFullScreenOnOff() {
        return fullScreenOnOff;
    }

    public boolean getGoogleBackInterOnOff() {
        return googleBackInterOnOff;
    }

    public int getGoogleBackInterIntervalCount() {
        return googleBackInterIntervalCount;
    }

    public boolean getGoogleBannerOnOff() {
        return googleBannerOnOff;
    }

    public boolean getGoogleExitSplashInterOnOff() {
        return googleExitSplashInterOnOff;
    }

    public boolean getGoogleLargeNativeOnOff() {
        return googleLargeNativeOnOff;
    }

    public boolean getGoogleListNativeOnOff() {
        return googleListNativeOnOff;
    }

    public boolean getGoogleMiniNativeOnOff() {
        return googleMiniNativeOnOff;
    }

    public boolean getGoogleNativeTextOnOff() {
        return googleNativeTextOnOff;
    }

    public boolean getGoogleSplashOpenAdsOnOff() {
        return googleSplashOpenAdsOnOff;
    }

    public int getGoogleIntervalCount() {
        return googleIntervalCount;
    }

    public int getListNativeWhichOne() {
        return listNativeWhichOne;
    }

    public boolean getHomeNativeBackgroundColorOnOff() {
        return homeNativeBackgroundColorOnOff;
    }

    public boolean getLoaderNativeOnOff() {
        return loaderNativeOnOff;
    }

    public boolean getQurekaAppOpenOnOff() {
        return qurekaAppOpenOnOff;
    }

    public boolean getQurekaBackInterOnOff() {
        return qurekaBackInterOnOff;
    }

    public boolean getQurekaBannerOnOff() {
        return qurekaBannerOnOff;
    }

    public Boolean getQurekaInterCloseOnOff() {
        return qurekaInterCloseOnOff;
    }

    public boolean getQurekaInterOnOff() {
        return qurekaInterOnOff;
    }

    public boolean getQurekaLargeNativeOnOff() {
        return qurekaLargeNativeOnOff;
    }

    public boolean getQurekaMiniNativeOnOff() {
        return qurekaMiniNativeOnOff;
    }

    public boolean getQurekaOnOff() {
        return qurekaOnOff;
    }

    public boolean getShowDialogBeforeAds() {
        return showDialogBeforeAds;
    }

    /**
     * Returns null when the key was absent, so it must be checked before any arithmetic.
     */
    public Double getDialogTimeInSec() {
        return dialogTimeInSec;
    }

    public boolean getVpnOnOff() {
        return vpnOnOff;
    }

    public boolean getStartScreenOnOff() {
        return startScreenOnOff;
    }

    public boolean getSkipScreenOnOff() {
        return skipScreenOnOff;
    }

    public String getFlag() {
        return flag;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getButtonName() {
        return buttonName;
    }

    public String getButtonSkip() {
        return buttonSkip;
    }

    public String getGoogleAppIdAds() {
        return googleAppIdAds;
    }

    public String getGoogleAppOpenAds() {
        return googleAppOpenAds;
    }

    public String getGoogleBannerAds() {
        return googleBannerAds;
    }

    public String getGoogleInterAds() {
        return googleInterAds;
    }

    public String getGoogleNativeAds() {
        return googleNativeAds;
    }

    public String getGoogleNativeText() {
        return googleNativeText;
    }

    public String getNativeBackgroundColor() {
        return nativeBackgroundColor;
    }

    public String getOneSignalAppId() {
        return oneSignalAppId;
    }

    public String getPolicyLink() {
        return policyLink;
    }

    public String getQurekaLink() {
        return qurekaLink;
    }

    public String getVpnUrl() {
        return vpnUrl;
    }

    public String getVpnCarrierId() {
        return vpnCarrierId;
    }

    public VpnListCountry getVpnDefaultCountry() {
        return vpnDefaultCountry;
    }

    /**
     * Returns the field's own list, not a copy, so changes made by one caller are seen by every
     * later reader of this object.
     */
    public List<VpnListCountry> getVpnListCountry() {
        return vpnListCountry;
    }

    public List<CustomadsDatum> getCustomadsData() {
        return customadsData;
    }

    /** A VPN server: country code, name and flag image URL. */
    public static class VpnListCountry {
        /**
         * Filled from the JSON keys code, name and flag; any key that is missing stays null.
         */
        private String code;
        private String name;
        private String flag;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getFlag() {
            return flag;
        }
    }

    /** One of the maker's other apps: name, icon URL and store URL. */
    public static class CustomadsDatum {
        /**
         * The JSON keys must be lower-case appname, appicon and appurl, matching these field names
         * as written.
         */
        private String appname;
        private String appicon;
        private String appurl;

        public String getAppname() {
            return appname;
        }

        public String getAppicon() {
            return appicon;
        }

        public String getAppurl() {
            return appurl;
        }
    }
}
