/*
 * Imports phone contacts into the app database as a synchronous WorkManager job. It posts
 * StartContactFetching on the main activity's event bus and reads the first video id to use as
 * each contact's theme URI. It then walks every contact and its phone rows, sets the
 * isContactImport flag, and inserts the collected list. Finally, it cancels everything tagged
 * worker_task and reports success.
 */
package com.norvetra.free.caller.screen.themechanger.ZalviTraService;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.ZalviTraActivityMain;
import com.norvetra.free.caller.screen.themechanger.ZalviTraModels.ContactModal;
import com.norvetra.free.caller.screen.themechanger.ZalviTraUtils.AppDatabase;

import app.data.ThemeDao;

import java.util.ArrayList;

import app.dialog.PermissionUtils;
import app.dialog.PrefsHelper;

public class WorkerTask extends Worker {
  public   Context context;
    public WorkerTask  (Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.context =context;

    }


    @SuppressLint("Range")
    @Override
    public Result doWork() {

        // Posts on the main activity's event bus, not on PermissionUtils.eventBus, which
        // GetContactListWorker uses.
        ZalviTraActivityMain.eventBus.post("StartContactFetching");
        String videoUrl = ((ThemeDao) AppDatabase.getInstance().getDao()).getFirstVideoId();

        ArrayList<ContactModal> contactList = new ArrayList<>();

        ContentResolver cr = context.getContentResolver();
        Cursor cur = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
        if ((cur != null ? cur.getCount() : 0) > 0) {
            while (cur != null && cur.moveToNext()) {
                ContactModal contactModal = new ContactModal();
                String id = cur.getString(cur.getColumnIndex(ContactsContract.Contacts._ID));
                String name = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));

                String phoneNo = null;
                if (cur.getInt(cur.getColumnIndex(
                        ContactsContract.Contacts.HAS_PHONE_NUMBER)) > 0) {
                    Cursor pCur = cr.query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                            new String[]{id}, null);
                   // A null phone cursor leaves phoneNo null, so that contact is left out.
                   if (pCur != null){
                       while (pCur.moveToNext()) {
                           phoneNo = pCur.getString(pCur.getColumnIndex(
                                   ContactsContract.CommonDataKinds.Phone.NUMBER));

                           contactModal.setPhone(phoneNo);
                           contactModal.setBlocked(false);
                           contactModal.setSpecificGif(false);
                           contactModal.setThemeUri(videoUrl);
                           contactModal.setName(name);

                           String str = PermissionUtils.normalizeNumber(phoneNo);
                           contactModal.setWithOutCountryCoder(str);
                       }
                       pCur.close();
                   }

                }

                // No duplicate lookup is made here, unlike in GetContactListWorker, so every
                // contact that has a number is collected on each run.
                if (phoneNo != null) {
                    contactList.add(contactModal);
                }
            }
        }
        if (cur != null) {
            cur.close();
        }
        // Written before the insert, so the flag is already true while insertContacts runs.
        PrefsHelper.saveThemeBoolean(context, "isContactImport",true);
        ((ThemeDao) AppDatabase.getInstance().getDao()).insertContacts(contactList);
       // Cancels all work under the worker_task tag, including this run, just before success is
       // returned.
       WorkManager.getInstance().cancelAllWorkByTag("worker_task");

        return Result.success();
    }
}
