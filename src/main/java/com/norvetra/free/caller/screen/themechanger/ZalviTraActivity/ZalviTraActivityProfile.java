/*
 * Shows a profile screen for one phone number passed in the launching intent, with its name,
 * number, a place on a Google map, a photo or letter avatar, and a set of action cards. onCreate
 * works out a country from the number or the SIM, looks up the contact's address and photo, starts
 * observing the stored theme record, and only then requests the map, so onMapReady can read
 * locationText, hasCountry and latLng to choose what to draw. onClick sends each card or icon to a
 * dial, SMS, share, contact-edit or theme-selection intent, or to a confirmation dialog. onDestroy
 * undoes the EventBus registration and the LiveData observer set up in onCreate, and a back press
 * finishes the screen only through AdManager's callback.
 */
package com.norvetra.free.caller.screen.themechanger.ZalviTraActivity;

import app.colors.LetterColors;
import app.textimage.LetterDrawable;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.click.FullScreenActivity;
import app.click.StartIntentCallback;
import app.click.ThemeChangeObserver;
import app.dialog.ApplyThemeClick;
import app.dialog.DeleteThemeClick;
import app.dialog.DismissClick;
import app.dialog.DismissDialogClick;
import app.dialog.PermissionDialog;
import app.dialog.PermissionUtils;
import app.dialog.ToolbarHelper;

import com.norvetra.free.caller.screen.themechanger.ZalviTraModels.ContactModal;
import com.norvetra.free.caller.screen.themechanger.ZalviTraUtils.AppDatabase;
import com.norvetra.free.caller.screen.themechanger.ZalviTraUtils.ZalviTraConnectionUtil;
import com.norvetra.free.caller.screen.themechanger.ZalviTraUtils.ZalviTraRoundCornerImageView;
import com.norvetra.free.caller.screen.themechanger.NewAdVpn.AdManager;
import com.norvetra.free.caller.screen.themechanger.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.maps.CameraUpdateFactory;

import java.util.List;
import java.util.Locale;

import app.adapter.bz;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import v6.e_2;

import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import w6.f_2;

public class ZalviTraActivityProfile extends FullScreenActivity implements OnMapReadyCallback, View.OnClickListener {
    /**
     * Shared default bus; onCreate registers this instance and onDestroy unregisters it, and the
     * empty onEvent gives the class the subscriber method that register requires.
     */
    public static EventBus eventBus = EventBus.getDefault();
    public TextView addressText;
    public CardView blockNumberCard;
    public CardView callPhoneCard;
    /**
     * Country-level position from PermissionUtils.countryLatLngs, keyed by the number's region or
     * the SIM country; it stays null when the table has no entry.
     */
    public LatLng latLng;
    public CardView currentLocCard;
    public ZalviTraRoundCornerImageView profilePhoto;
    public CardView deleteThemeCard;
    public CardView editContactCard;
    public CardView editThemeCard;
    public FrameLayout yesLocationLayout;
    public ImageView facebookIcon;
    /**
     * Set in onCreate: true when the number itself parsed to a region, false when the SIM country
     * was used instead.
     */
    public Boolean hasCountry;
    /**
     * Passed to the theme selection screen as its ImageUri extra.
     */
    public String imageUri;
    public ImageView locationImage;
    public CardView messageCard;
    public ImageView messengerIcon;
    public TextView nameText;
    public LinearLayout noLocationLayout;
    public ImageView othersIcon;
    public String phoneNumber;
    public ImageView smsIcon;
    /**
     * Store-listing URI built from this app's package name, used as the text of the SMS and share
     * intents.
     */
    public Uri shareUri;
    /**
     * Lower-case ISO country code of the SIM; when it is empty, countryName keeps its default.
     */
    public String simCountry;
    public TextView numberText;
    public ImageView whatsAppIcon;
    public ImageView defaultThemeIcon;
    public TextView wifiText;
    /**
     * The observer and the LiveData it watches are kept as fields so onDestroy can remove exactly
     * the pair onCreate attached.
     */
    public Observer<ContactModal> contactLiveData;
    public LiveData<ContactModal> observedContact;
    public Bitmap profileBitmap;
    /**
     * Replaced in onCreate by the Name extra, which may be null.
     */
    public String callerName = "UnKnow";
    public GoogleMap googleMap;
    /**
     * Shown in the address line when neither the number nor the SIM gives a country.
     */
    public String countryName = "no sim";
    /**
     * The contact's address text; null when the contact has none, which puts both the header and
     * the map into country mode.
     */
    public String locationText;


    /**
     * Picks one of four cases. With an address, it geocodes it, draws a 400 m circle and a pin,
     * and zooms to 14. With no address, it pins the number's country at zoom 4 when a table
     * position exists. If latLng or countryName is null, it turns the map's UI settings off.
     * Otherwise it pins the SIM country's position at zoom 4.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        if (this.locationText != null) {
            try {
                // Removes earlier drawings before the circle and marker are added; a
                // RemoteException is rethrown wrapped in f_2 rather than swallowed.
                googleMap.a.clear();
            } catch (RemoteException e) {
                throw new f_2(e);
            }
            ImageView imageView = (ImageView) ((LayoutInflater) getSystemService("layout_inflater")).inflate(R.layout.color_call_marker, null).findViewById(R.id.location_pin);
            imageView.setImageResource(R.drawable.color_call_ic_pin);
            Address addressText = PermissionUtils.getAddress(this.locationText, this);
            // If geocoding finds nothing, the map stays cleared, with no circle, marker or camera
            // move.
            if (addressText == null) {
                return;
            }
            LatLng lng = new LatLng(addressText.getLatitude(), addressText.getLongitude());
            CircleOptions circleOptions = new CircleOptions();
            circleOptions.center = lng;
            circleOptions.strokeWidth = 4.0f;
            circleOptions.strokeColor = getResources().getColor(R.color.marker);
            // CircleOptions radius is in metres; the stroke and the fill use the same colour
            // resource.
            circleOptions.radius = 400.0d;
            circleOptions.fillColor = getResources().getColor(R.color.marker);
            googleMap.addCircle(circleOptions);
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position = lng;
            markerOptions.icon = PermissionUtils.getMarkerIcon(this, R.drawable.color_call_ic_pin);
            this.googleMap.addMarker(markerOptions);
            // Zoom 14 frames the address far closer than the zoom 4 used for country pins.
            this.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(lng, 14.0f));
        } else if (this.hasCountry.booleanValue() && this.latLng != null) {
            LatLng lng = new LatLng(this.latLng.latitude, this.latLng.longitude);
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position = lng;
            markerOptions.icon = PermissionUtils.getMarkerIcon(this, R.drawable.color_call_ic_pin);
            this.googleMap.addMarker(markerOptions);
            this.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(lng, 4.0f));
        } else if (this.latLng == null || this.countryName == null) {
            // No position to show: switch the map's UI settings off
            bz uiSettings = this.googleMap.getUiSettings();
            try {
                ((e_2) uiSettings.l).G3(false);
            } catch (RemoteException e) {
                throw new f_2(e);
            }
            uiSettings = this.googleMap.getUiSettings();
            try {
                ((e_2) uiSettings.l).a6(false);
            } catch (RemoteException e) {
                throw new f_2(e);
            }
            uiSettings = this.googleMap.getUiSettings();
            try {
                ((e_2) uiSettings.l).u2(false);
            } catch (RemoteException e) {
                throw new f_2(e);
            }
        } else {
            LatLng lng = new LatLng(this.latLng.latitude, this.latLng.longitude);
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position = lng;
            markerOptions.icon = PermissionUtils.getMarkerIcon(this, R.drawable.color_call_ic_pin);
            this.googleMap.addMarker(markerOptions);
            this.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(lng, 4.0f));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(R.layout.color_call_activity_profile);
        ToolbarHelper.setupToolbar(this, "Profile");
        AdManager.getInstance(this).callNativeBanner((ViewGroup) findViewById(R.id.ad_native_banner), false);
        SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        this.yesLocationLayout = (FrameLayout) findViewById(R.id.yesLocation);
        // Registered here and released in onDestroy, so each created instance is unregistered when
        // destroyed.
        eventBus.register(this);
        // getSimCountryIso gives a lower-case code such as "gb", hence the toUpperCase before the
        // table lookup further down.
        this.simCountry = ((TelephonyManager) getSystemService("phone")).getSimCountryIso();
        StringBuilder f = new StringBuilder("https://play.google.com/store/apps/details?id=");
        f.append(getPackageName());
        this.shareUri = Uri.parse(f.toString());
        this.noLocationLayout = (LinearLayout) findViewById(R.id.llNoLocation);
        this.callPhoneCard = (CardView) findViewById(R.id.cvCallPhone);
        this.messageCard = (CardView) findViewById(R.id.cvMessage);
        this.editThemeCard = (CardView) findViewById(R.id.cvEditTheme);
        this.deleteThemeCard = (CardView) findViewById(R.id.cvDeleteTheme);
        this.editContactCard = (CardView) findViewById(R.id.cvEditContact);
        this.blockNumberCard = (CardView) findViewById(R.id.cvBlockNumber);
        this.whatsAppIcon = (ImageView) findViewById(R.id.ivWhatsApp);
        this.messengerIcon = (ImageView) findViewById(R.id.ivMessenger);
        this.smsIcon = (ImageView) findViewById(R.id.ivSms);
        this.facebookIcon = (ImageView) findViewById(R.id.ivFacebook);
        this.othersIcon = (ImageView) findViewById(R.id.ivOthers);
        this.profilePhoto = (ZalviTraRoundCornerImageView) findViewById(R.id.rcUserProfilePhoto);
        this.nameText = (TextView) findViewById(R.id.tvUserName);
        this.addressText = (TextView) findViewById(R.id.tvUserAddress);
        this.numberText = (TextView) findViewById(R.id.tvUserNumber);
        this.currentLocCard = (CardView) findViewById(R.id.cvCurrentLoc);
        this.locationImage = (ImageView) findViewById(R.id.ivLocImage);
        this.wifiText = (TextView) findViewById(R.id.wifi);
        this.defaultThemeIcon = (ImageView) findViewById(R.id.ivDefaultTheme);
        this.callPhoneCard.setOnClickListener(this);
        this.messageCard.setOnClickListener(this);
        this.editThemeCard.setOnClickListener(this);
        this.deleteThemeCard.setOnClickListener(this);
        this.editContactCard.setOnClickListener(this);
        this.whatsAppIcon.setOnClickListener(this);
        this.messengerIcon.setOnClickListener(this);
        this.smsIcon.setOnClickListener(this);
        this.facebookIcon.setOnClickListener(this);
        this.othersIcon.setOnClickListener(this);
        this.currentLocCard.setOnClickListener(this);
        this.defaultThemeIcon.setOnClickListener(this);
        this.blockNumberCard.setOnClickListener(this);
        Intent intent = getIntent();
        if (intent != null) {
            this.phoneNumber = intent.getStringExtra("Number");
            this.callerName = intent.getStringExtra("Name");
            String number = this.phoneNumber;
            PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
            String regionCode = null;
            try {
                // With a null default region, parsing succeeds only for numbers in international
                // form starting with '+'; a local number without a prefix throws, and the SIM
                // branch is used.
                Phonenumber.PhoneNumber parsedNumber = phoneNumberUtil.parse(number, null);
                // For example, a number beginning +44 parses to country code 44, which maps to
                // region code "GB".
                regionCode = phoneNumberUtil.getRegionCodeForCountryCode(parsedNumber.getCountryCode());
            } catch (NumberParseException e) {
                // Unparsable number: the SIM country is used instead
            }
            // A number that parses to a region is preferred over the SIM country. A parse failure
            // leaves regionCode null and falls through to the SIM branch.
            if (regionCode != null) {
                // new Locale("", "GB").getDisplayCountry() gives the name in the device's locale,
                // for example "United Kingdom" in English.
                this.countryName = new Locale("", regionCode).getDisplayCountry();
                // The lookup may return null when the table lacks the region, and onMapReady then
                // treats the number as having no position.
                this.latLng = PermissionUtils.countryLatLngs.get(regionCode.toUpperCase());
                this.hasCountry = true;
            } else {
                this.hasCountry = false;
                // Without a SIM country the "no sim" default stays.
                if (!this.simCountry.isEmpty()) {
                    this.countryName = new Locale("", this.simCountry).getDisplayCountry();
                }
                this.latLng = PermissionUtils.countryLatLngs.get(this.simCountry.toUpperCase());
            }
            // The contact id found for the number selects the address; a null result leaves the
            // screen in country mode.
            this.locationText = PermissionUtils.getAddressText(this, PermissionUtils.getContactId(this, this.phoneNumber));
            // May be null, which leads to the letter avatar at the end of onCreate.
            this.profileBitmap = PermissionUtils.getContactPhoto(this.phoneNumber, this);
            // The observer is detached from this same LiveData again in onDestroy.
            this.contactLiveData = new ThemeChangeObserver(this);
            try {
                // The key is the normalized number, so it must match how the theme was stored; if
                // this throws, observedContact stays null and the removal in onDestroy fails
                // inside its own try.
                this.observedContact = AppDatabase.getInstance().getDao().getImageForContact(PermissionUtils.normalizeNumber(this.phoneNumber));
                this.observedContact.observeForever(this.contactLiveData);
            } catch (Exception e) {
            }
        }
        // The header is filled only when both extras are present; otherwise the layout's own text
        // stays.
        if (!(this.phoneNumber == null || this.callerName == null)) {
            this.numberText.setText(this.phoneNumber);
            this.nameText.setText(this.callerName);
        }
        // The map is requested only when ZalviTraConnectionUtil reports a connection; offline,
        // noLocationLayout is shown instead and onMapReady never runs.
        if (ZalviTraConnectionUtil.isNetworkConnected(this)) {
            if (supportMapFragment != null) {
                try {
                    // Called after locationText, hasCountry and latLng are set above, so the
                    // callback reads their final values.
                    supportMapFragment.getMapAsync(this);
                } catch (Exception e) {
                }
            }
            // With no address the current-location card is hidden, since its click handler does
            // nothing without locationText.
            if (this.locationText == null) {
                this.locationImage.setImageResource(R.drawable.color_call_ic_no_loc);
                this.currentLocCard.setVisibility(View.GONE);
                this.addressText.setText(this.countryName);
            } else {
                this.currentLocCard.setVisibility(View.VISIBLE);
                this.addressText.setText(this.locationText);
            }
        } else if (this.locationText != null) {
            // Offline with an address: the wifi hint and no-wifi image are shown, and the address
            // still appears as text.
            this.wifiText.setVisibility(View.VISIBLE);
            this.locationImage.setImageResource(R.drawable.color_call_ic_no_wifi);
            this.addressText.setText(this.locationText);
            this.currentLocCard.setVisibility(View.GONE);
            this.noLocationLayout.setVisibility(View.VISIBLE);
        } else {
            this.locationImage.setImageResource(R.drawable.color_call_ic_no_loc);
            this.addressText.setText(this.countryName);
            this.currentLocCard.setVisibility(View.GONE);
            this.noLocationLayout.setVisibility(View.VISIBLE);
        }
        Bitmap bitmap = this.profileBitmap;
        // A stored photo wins; when callerName is null no initial can be taken, so the possibly
        // null bitmap is set as is.
        if (bitmap != null || this.callerName == null) {
            this.profilePhoto.setImageBitmap(bitmap);
            return;
        }
        ZalviTraRoundCornerImageView roundCornerImageView = this.profilePhoto;
        LetterDrawable.ShapeBuilder shapeBuilder = LetterDrawable.builder();
        // For example, the name "Alice" gives "A", and the colour is drawn at random from the
        // palette, so it can differ each time the screen opens.
        String initial = String.valueOf(this.callerName.charAt(0));
        LetterColors colorGenerator = LetterColors.PALETTE;
        List<Integer> list = colorGenerator.colors;
        roundCornerImageView.setImageDrawable(((LetterDrawable.Builder) shapeBuilder).build(initial, list.get(colorGenerator.random.nextInt(list.size())).intValue()));
    }

    @Subscribe
    public void onEvent(String str) {
    }

    @Override
    public void onClick(View view) {
        // Each case returns on its own, and each catches its own exceptions, so a failed intent or
        // dialog ends quietly, some with a toast.
        switch (view.getId()) {
            case R.id.cvBlockNumber:
                // The shared holder's previous dialog is dismissed first, and the new one is
                // stored in its dialog field so the click handlers given the holder can close it.
                PermissionDialog blockDialog = PermissionDialog.INSTANCE;
                try {
                    blockDialog.dismissDialog();
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    View dialogView = ((LayoutInflater) getSystemService("layout_inflater")).inflate(R.layout.color_call_dialog_spam_number, null);
                    builder.setView(dialogView);
                    ((TextView) dialogView.findViewById(R.id.user_name)).setText(this.callerName);
                    ((TextView) dialogView.findViewById(R.id.deleteNumber)).setText(this.phoneNumber);
                    (blockDialog.dialog = builder.create()).getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    blockDialog.dialog.setCanceledOnTouchOutside(true);
                    ((TextView) dialogView.findViewById(R.id.cancelDialog)).setOnClickListener(new DismissClick(blockDialog, this));
                    ((Button) dialogView.findViewById(R.id.addSpam)).setOnClickListener(new ApplyThemeClick(blockDialog, this, this.phoneNumber));
                    // Showing a dialog while the activity is finishing can fail on Android, so the
                    // show is skipped then.
                    if (!isFinishing()) {
                        blockDialog.dialog.show();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    return;
                }
            case R.id.cvCallPhone:
                try {
                    // ACTION_DIAL opens the dialer with the number filled in and needs no call
                    // permission.
                    Intent intent = new Intent("android.intent.action.DIAL");
                    intent.setData(Uri.parse("tel:" + this.phoneNumber));
                    startActivity(intent);
                    return;
                } catch (Exception e) {
                    return;
                }
            case R.id.cvCurrentLoc:
                // With no address there is nothing to open; the card is hidden in that state
                // anyway.
                if (this.locationText != null) {
                    Address address = PermissionUtils.getAddress(this.locationText, this);
                    try {
                        // For example, coordinates 51.5 and -0.12 give the query "loc:51.5,-0.12
                        // ()". A null address throws when it is read, and a missing maps activity
                        // throws on start; both end in the catch.
                        StringBuilder mapsUrl = new StringBuilder("http://maps.google.com/maps?q=loc:");
                        mapsUrl.append(address.getLatitude());
                        mapsUrl.append(",");
                        mapsUrl.append(address.getLongitude());
                        mapsUrl.append(" ()");
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(mapsUrl.toString()));
                        intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                        startActivity(intent);
                        return;
                    } catch (Exception e) {
                        return;
                    }
                } else {
                    return;
                }
            case R.id.cvEditContact:
                try {
                    String contactId = PermissionUtils.getContactId(this, this.phoneNumber);
                    Intent intent = new Intent("android.intent.action.EDIT");
                    // The id must parse as a long; a null or non-numeric id throws and the catch
                    // ends the click.
                    intent.setData(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.parseLong(contactId)));
                    startActivityForResult(intent, 1);
                    return;
                } catch (Exception e) {
                    return;
                }
            case R.id.cvEditTheme:
            case R.id.ivDefaultTheme:
                Intent themeIntent = new Intent(this, ZalviTraActivitySelectTheme.class);
                themeIntent.putExtra("Contact", this.phoneNumber);
                themeIntent.putExtra("ImageUri", this.imageUri);
                // The theme screen starts only when AdManager runs the StartIntentCallback holding
                // the number and imageUri.
                AdManager.getInstance(this).callInterstitialAd(new StartIntentCallback(this, themeIntent));
                return;
            case R.id.cvMessage:
                try {
                    // The smsto: URI addresses this number, and the body is the store-listing
                    // link.
                    Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse("smsto:" + this.phoneNumber));
                    intent.putExtra("sms_body", this.shareUri.toString());
                    startActivity(intent);
                    return;
                } catch (Exception e) {
                    return;
                }
            case R.id.cvDeleteTheme:
            case R.id.deleteTheme:
                // Same holder pattern as the block dialog; R.id.deleteTheme shares this case.
                PermissionDialog deleteDialog = PermissionDialog.INSTANCE;
                try {
                    deleteDialog.dismissDialog();
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    View dialogView = ((LayoutInflater) getSystemService("layout_inflater")).inflate(R.layout.color_call_dialog_confirm_delete, null);
                    builder.setView(dialogView);
                    (deleteDialog.dialog = builder.create()).getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    deleteDialog.dialog.setCanceledOnTouchOutside(true);
                    ((TextView) dialogView.findViewById(R.id.cancelDelete)).setOnClickListener(new DismissDialogClick(deleteDialog, this));
                    ((Button) dialogView.findViewById(R.id.confirmDelete)).setOnClickListener(new DeleteThemeClick(deleteDialog, this, this.phoneNumber));
                    if (!isFinishing()) {
                        deleteDialog.dialog.show();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    return;
                }
            case R.id.ivFacebook:
            case R.id.ivMessenger:
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    // Fixing the package limits the send to one app; if that app is missing,
                    // startActivity throws and the toast explains it.
                    intent.setPackage("com.facebook.orca");
                    intent.putExtra("android.intent.extra.TEXT", "Invitation link\n" + this.shareUri);
                    startActivity(intent);
                    return;
                } catch (Exception e) {
                    if (!isFinishing()) {
                        Toast.makeText(this, "Messenger is not installed.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    return;
                }
            case R.id.ivOthers:
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", "Invitation link\n" + this.shareUri);
                    // The chooser lets the user pick any app that accepts plain text.
                    startActivity(Intent.createChooser(intent, "Share using"));
                    return;
                } catch (Exception e) {
                    if (!isFinishing()) {
                        Toast.makeText(this, "Activity not found.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    return;
                }
            case R.id.ivSms:
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // The bare "sms:" URI opens messaging with no recipient, leaving the user to
                    // pick one.
                    intent.setData(Uri.parse("sms:"));
                    intent.putExtra("sms_body", "Invitation link\n" + this.shareUri);
                    startActivity(intent);
                    return;
                } catch (Exception e) {
                    if (!isFinishing()) {
                        Toast.makeText(this, "Activity not found.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    return;
                }
            case R.id.ivWhatsApp:
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.setPackage("com.whatsapp");
                    intent.putExtra("android.intent.extra.TEXT", "Invitation Link\n" + this.shareUri);
                    startActivity(intent);
                    return;
                } catch (Exception e) {
                    if (!isFinishing()) {
                        Toast.makeText(this, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate; a destroyed instance left registered would
        // keep receiving posts.
        eventBus.unregister(this);
        try {
            // This must use the LiveData and observer that onCreate attached, or the observer is
            // not removed.
            this.observedContact.removeObserver(this.contactLiveData);
        } catch (Exception e) {
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the screen closes only when AdManager invokes
        // callbackCall.
        AdManager.getInstance(this).callBackInterstitialAd(new AdManager.MyCallback() {
            @Override
            public void callbackCall() {
                ZalviTraActivityProfile.this.finish();
            }
        });
    }
}
