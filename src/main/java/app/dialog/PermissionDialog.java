/*
 * Builds and shows the app's phone permission, delete-contacts, camera-and-storage, import-result
 * and contact-request dialogs through one enum singleton whose dialog field holds the dialog shown
 * last. Each show method first closes that earlier dialog, inflates a layout, wires its buttons,
 * stores the new AlertDialog and shows it only if the activity is not finishing. The phone
 * permission dialog fills static view fields, then runs the overlay, contact and role setup steps,
 * each of which either marks its row done or attaches a click that starts the matching system
 * request. Most methods wrap their work in a try block whose catch does nothing.
 */
package app.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import app.data.ThemeDao;

import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.ZalviTraActivityMain;
import com.norvetra.free.caller.screen.themechanger.ZalviTraUtils.AppDatabase;
import com.norvetra.free.caller.screen.themechanger.R;

import java.util.ArrayList;

/**
 * The single INSTANCE makes this one shared object, so every click class handed it reads the same
 * dialog field.
 */
public enum PermissionDialog {

    INSTANCE;

    /**
     * Holds the most recently created dialog; each show method replaces it, and button handlers
     * read it when clicked, not when wired.
     */
    public AlertDialog dialog;
    /**
     * Assigned only in showPhonePermissionDialog on Android Q and later, so setupRolePermission
     * and the Android 11 overlay branch rely on that call having run first.
     */
    public static RoleManager roleManager = null;

    /**
     * Request codes passed with the role request and the overlay settings screen respectively,
     * letting their results be told apart.
     */
    public static int permissionRequestCode = 1, overlayRequestCode = 103;

    /**
     * Static views refilled by each showPhonePermissionDialog or showCameraPermissionDialog call;
     * crossButton is used by both, so it points at the latest dialog's close button.
     */
    public static ImageView image1, image2, image3, crossButton, storageImage;
    public RelativeLayout defaultDialerLayout;
    public static TextView enable1Text, enable2Text, enable3Text, phoneContactText, phoneContactMsgText, storageText;

    private Handler handler = new Handler();
    /**
     * The storage pair requested together by the camera dialog's storage row.
     */
    public String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public ImageView cameraImage;
    public TextView cameraText;

    public void showPhonePermissionDialog(Activity activity) {
        try {
            // Closing any earlier dialog first keeps it from staying open once the field is
            // replaced below.
            dismissDialog();
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.color_call_dialog_permission, null);
            builder.setView(view);
            enable1Text = view.findViewById(R.id.enable1);
            phoneContactText = view.findViewById(R.id.PhoneContactTxt);
            phoneContactMsgText = view.findViewById(R.id.PhoneContactMsgTxt);
            enable2Text = view.findViewById(R.id.enable2);
            enable3Text = view.findViewById(R.id.enable3);
            image1 = view.findViewById(R.id.imageU1);
            image2 = view.findViewById(R.id.imageU2);
            image3 = view.findViewById(R.id.imageU3);
            crossButton = view.findViewById(R.id.cross);
            defaultDialerLayout = view.findViewById(R.id.defaultDialerPermission);
            // Is_Contact_Load in theme_preferences picks the wording: true gives the phone-only
            // label, false or unset also mentions contacts.
            if (activity.getSharedPreferences("theme_preferences", Context.MODE_PRIVATE).getBoolean("Is_Contact_Load", false)) {
                phoneContactText.setText("Phone Permission ");
                phoneContactMsgText.setText("To detect calls");
            } else {
                phoneContactText.setText("Phone & contact");
                phoneContactMsgText.setText("To detect calls and show contacts");
            }
            // The call screening row exists only from Android Q, where RoleManager is fetched;
            // below that the row is hidden and roleManager stays null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                roleManager = (RoleManager) activity.getSystemService(Context.ROLE_SERVICE);
                defaultDialerLayout.setVisibility(View.VISIBLE);
            } else {
                defaultDialerLayout.setVisibility(View.GONE);
            }
            // These steps run after the views are found because they toggle those static fields;
            // each marks its row done or attaches the click that asks for the permission.
            setupOverlayPermission(activity);
            setupContactPermission(activity);
            setupRolePermission(activity);

            crossButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!activity.isFinishing() && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            });
            dialog = builder.create();
            // A transparent window background removes the default dialog frame behind the inflated
            // layout.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(true);
            // Show is skipped on a finishing activity, where adding a dialog window can fail.
            if (!activity.isFinishing())
                dialog.show();
        } catch (Exception e) {
        }
    }

    public void showDeleteContactsDialog(Activity activity, boolean contactsFound) {
        try {
            dismissDialog();
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.color_call_dialog_delete_theme, null);
            builder.setView(view);
            ImageView imageView = view.findViewById(R.id.changeIcon);
            TextView mainTxt = view.findViewById(R.id.mainTxt);
            TextView subTxt = view.findViewById(R.id.subtxt);
            TextView cancelTxt = view.findViewById(R.id.deleteTheme);
            TextView deleteTxt = view.findViewById(R.id.cancelTheme);

            // With contacts the dialog asks to confirm deletion; without, it becomes a notice with
            // a swapped icon, no sub text, one Okay button and the second button hidden.
            if (contactsFound) {
                mainTxt.setText("Delete Contacts");
                subTxt.setText("Do you want to delete all contacts ?");
            } else {
                imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.color_call_ic_remove_contact));
                mainTxt.setText("No Contacts found");
                subTxt.setVisibility(View.GONE);
                deleteTxt.setVisibility(View.GONE);
                cancelTxt.setText("Okay");
            }

            // cancelTxt holds the deleteTheme view and carries the action: with contacts it
            // deletes, otherwise it only closes the dialog.
            cancelTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (contactsFound) {
                        ((ThemeDao)AppDatabase.getInstance().getDao()).deleteAllContacts();
                        // Resetting isContactImport to false makes the next import dialog read
                        // Import Successful again instead of Refreshed Successfully.
                        PrefsHelper.saveThemeBoolean(activity, "isContactImport", false);
                        // The toast appears only while the dialog is still open, but the deletion
                        // above has happened either way.
                        if (!activity.isFinishing() && dialog.isShowing()) {
                            Toast.makeText(activity, "All contacts are deleted", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                        }
                    } else {
                        if (!activity.isFinishing() && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                }
            });

            // deleteTxt holds the cancelTheme view; it only closes the dialog and is hidden when
            // no contacts were found.
            deleteTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!activity.isFinishing() && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            });

            dialog = builder.create();
            // Unlike the other dialogs, this one uses a drawable shape rather than a transparent
            // color as its window background.
            dialog.getWindow().setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.color_call_dialog_shape));
            dialog.setCanceledOnTouchOutside(true);
            if (!activity.isFinishing())
                dialog.show();
        } catch (Exception e) {
        }
    }

    public void showCameraPermissionDialog(Activity activity) {
        try {
            dismissDialog();
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.color_call_camera_permission, null);

            storageText = view.findViewById(R.id.storageTxt);
            storageImage = view.findViewById(R.id.storageImg);
            cameraText = view.findViewById(R.id.cameraTxt);
            cameraImage = view.findViewById(R.id.cameraImg);
            // crossButton is reassigned here, so the static field now points at this dialog's
            // close view.
            crossButton = view.findViewById(R.id.p_cross);
            crossButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!activity.isFinishing() && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            });
            // A result of 0 puts the row in the same state the grant callback sets. Each row is
            // checked on its own, so both can start marked.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == 0) {
                storageText.setVisibility(View.GONE);
                storageImage.setVisibility(View.VISIBLE);
            }
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == 0) {
                cameraText.setVisibility(View.GONE);
                cameraImage.setVisibility(View.VISIBLE);
            }
            storageText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Requests both storage permissions together; on grant the row is marked done,
                    // and the dialog closes only if PermissionUtils.hasPermissions also returns
                    // true.
                    com.nabinbhandari.android.permissions.Permissions.check(activity, permissions, null, null, new com.nabinbhandari.android.permissions.PermissionHandler() {
                        @Override
                        public void onGranted() {
                            storageText.setVisibility(View.GONE);
                            storageImage.setVisibility(View.VISIBLE);
                            if (PermissionUtils.hasPermissions(activity)) {
                                if (!activity.isFinishing() && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            }
                        }

                        @Override
                        public void onDenied(Context context, ArrayList<String> arrayList) {

                        }
                    });
                }
            });

            cameraText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same flow for CAMERA alone, using the single-permission form of the check.
                    com.nabinbhandari.android.permissions.Permissions.check(activity, Manifest.permission.CAMERA, null, new com.nabinbhandari.android.permissions.PermissionHandler() {
                        @Override
                        public void onGranted() {
                            cameraText.setVisibility(View.GONE);
                            cameraImage.setVisibility(View.VISIBLE);
                            if (PermissionUtils.hasPermissions(activity)) {
                                if (!activity.isFinishing() && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            }
                        }

                        @Override
                        public void onDenied(Context context, ArrayList<String> arrayList) {

                        }
                    });
                }
            });

            // The view is attached only now, yet still before create, which is the call that
            // builds the dialog from it.
            builder.setView(view);
            dialog = builder.create();
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(true);
            if (!activity.isFinishing())
               dialog.show();
        } catch (Exception e) {
        }


    }
    /**
     * Reports PermissionUtils.importedContactCount, and a count of 0 reads as no new contacts. The
     * first import sets isContactImport to true, so later imports read Refreshed Successfully.
     */
    public void showImportSuccessDialog(Activity activity) {
        try {
            dismissDialog();
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.color_call_dialog_success, null);
            builder.setView(view);
            TextView numberOfContacts = view.findViewById(R.id.numberOfContacts);
            TextView importSuccessful = view.findViewById(R.id.importSuccessful);
            Button viewContact = view.findViewById(R.id.viewContact);
            // importedContactCount is read at show time, so it must already hold the result of the
            // latest import.
            if (PermissionUtils.importedContactCount == 0 ) {
                numberOfContacts.setText("You’ve no new contacts.");
            } else {
                numberOfContacts.setText("You’ve successfully imported " + PermissionUtils.importedContactCount + " contacts.");
            }
            if (!activity.getSharedPreferences("theme_preferences", Context.MODE_PRIVATE).getBoolean("isContactImport", false)){
                importSuccessful.setText("Import Successful");
                // Saving true here is what turns later showings into Refreshed Successfully until
                // the delete-contacts dialog sets it back to false.
                PrefsHelper.saveThemeBoolean(activity, "isContactImport", true);
            } else {
                importSuccessful.setText("Refreshed Successfully");
            }
            dialog = builder.create();

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(true);
            // Set after create, which works because the listener reads the dialog field only when
            // clicked; the button just closes the dialog.
            viewContact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!activity.isFinishing() && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            });
            if (!activity.isFinishing())
                dialog.show();
        } catch (Exception e) {
        }
    }

    public void showContactPermissionDialog(Activity activity) {
        try {
            dismissDialog();
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.color_call_dialog_contact_permision, null);
            builder.setView(view);
            // The dialog is created before the button is found; the click handler reads the field
            // later either way.
            dialog = builder.create();
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(true);
            Button allowContact = view.findViewById(R.id.allowContact);
            allowContact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Asks for READ_CONTACTS; on grant it starts PermissionUtils.importContacts
                    // and then closes the current dialog, while a denial leaves it open.
                    com.nabinbhandari.android.permissions.Permissions.check(activity, Manifest.permission.READ_CONTACTS, null, new com.nabinbhandari.android.permissions.PermissionHandler() {
                        @Override
                        public void onGranted() {
                            PermissionUtils.importContacts(activity);
                            if (!activity.isFinishing() && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }

                        @Override
                        public void onDenied(Context context, ArrayList<String> arrayList) {

                        }
                    });
                }
            });
            if (!activity.isFinishing())
                dialog.show();
        } catch (Exception e) {
        }
    }

    public void setupContactPermission(Activity activity) {
        try {
            // Below Android O neither branch runs, so the contact row keeps its layout state with
            // no click handler.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // With access already granted the row is marked done, check29 is posted on the
                // shared event bus, and the dialog may close if dismissIfPermitted's check passes.
                if (PermissionUtils.hasContactsAccess(activity)) {
                    enable2Text.setVisibility(View.GONE);
                    image2.setVisibility(View.VISIBLE);
                    ZalviTraActivityMain.eventBus.post("check29");
                    dismissIfPermitted(activity);
                } else {
                    // Otherwise tapping the row starts the request, and ContactPermissionHandler
                    // decides what happens with the result.
                    enable2Text.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // ContactPermissionHandler takes the place of the inline callbacks used
                            // elsewhere and receives this dialog and the activity.
                            com.nabinbhandari.android.permissions.Permissions.check(activity, Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? PermissionUtils.contactPermissions : PermissionUtils.legacyContactPermissions, null, null, new ContactPermissionHandler(PermissionDialog.this, activity));
                        }
                    });
                }
            }
        } catch(Exception e) {
        }
    }

    public void setupOverlayPermission(Activity activity) {
        try {
            // Before Android M overlays need no runtime grant, so the row is marked done straight
            // away.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                enable1Text.setVisibility(View.GONE);
                image1.setVisibility(View.VISIBLE);
                ZalviTraActivityMain.eventBus.post("check29");
                dismissIfPermitted(activity);
            } else {
                if (Settings.canDrawOverlays(activity)) {
                    // From M up to Q a granted overlay alone marks the row done; from R the role
                    // must also be held, and if it is not, the row is left as is with no click
                    // handler attached.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        enable1Text.setVisibility(View.GONE);
                        image1.setVisibility(View.VISIBLE);
                        ZalviTraActivityMain.eventBus.post("check29");
                        dismissIfPermitted(activity);
                    } else if (roleManager.isRoleHeld(RoleManager.ROLE_CALL_SCREENING)){
                        // from Android 11 this step is only marked done once the call screening role is held too
                        enable1Text.setVisibility(View.GONE);
                        image1.setVisibility(View.VISIBLE);
                        ZalviTraActivityMain.eventBus.post("check29");
                        dismissIfPermitted(activity);
                    }
                } else {
                    enable1Text.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // This action opens the system overlay settings screen, the package
                            // URI narrows it to this app, and the outcome returns under
                            // overlayRequestCode 103.
                            Intent i = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
                            i.setData(Uri.parse("package:" + activity.getPackageName()));
                            activity.startActivityForResult(i, overlayRequestCode);
                        }
                    });
                }
            }
        } catch(Exception e) {
        }
    }

    public void setupRolePermission(Activity activity) {
        try {
            // Below Q there is no role to request, and showPhonePermissionDialog has already
            // hidden the row.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
                return;
            // Unlike the other two setup steps, a held role marks the row done but does not call
            // dismissIfPermitted.
            if (roleManager.isRoleHeld(RoleManager.ROLE_CALL_SCREENING)) {
                enable3Text.setVisibility(View.GONE);
                image3.setVisibility(View.VISIBLE);
                ZalviTraActivityMain.eventBus.post("check29");
            } else {
                enable3Text.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // createRequestRoleIntent opens the system prompt for the call screening
                        // role; its result returns under permissionRequestCode 1.
                        activity.startActivityForResult(roleManager.createRequestRoleIntent(RoleManager.ROLE_CALL_SCREENING), permissionRequestCode);
                    }
                });
            }
        } catch(Exception e) {
        }
    }

    public void dismissDialog() {
        // A null field means no dialog has been shown yet, so nothing happens; a failure while
        // dismissing is dropped.
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
            }
        }
    }

    public void dismissIfPermitted(Activity activity) {
        try {
            // From Q the deciding check is PermissionUtils.isRoleGranted and below it
            // isOverlayAllowed; only that one check decides, whatever the contact row shows.
            boolean dismiss = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? PermissionUtils.isRoleGranted(activity) : PermissionUtils.isOverlayAllowed(activity);
            if (dismiss)
                dismissDialog();
        } catch (Exception e) {
        }
    }

    public void sendSms(Activity activity, String msg, String number) {
        try {
            // The smsto URI addresses a messaging app to the number and sms_body fills in the
            // text, so the user still sends the message.
            Intent smsIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number));
            smsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            smsIntent.putExtra("sms_body", msg); // sms message to be sent
            // If no app handles the intent, startActivity throws and the catch drops it, so
            // nothing appears.
            activity.startActivity(smsIntent);
        } catch (Exception e) {
        }
    }
}
