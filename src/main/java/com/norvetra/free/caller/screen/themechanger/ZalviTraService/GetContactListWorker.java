/*
 * Imports the device's phone contacts into the app database on a WorkManager job. startWork posts
 * StartContactFetching, starts an AsyncTask, and returns a future. The task reads every contact
 * and its phone rows, keeps those with a number that is not already stored in normalized form,
 * inserts them, sets Is_Contact_Load, and stores how many were imported in
 * PermissionUtils.importedContactCount. Back on the main thread, the task posts SuccessDialog and
 * DeleteSuccessDialog and cancels the work tagged contact_worker.
 */
package com.norvetra.free.caller.screen.themechanger.ZalviTraService;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.ContactsContract;

import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

import com.norvetra.free.caller.screen.themechanger.ZalviTraModels.ContactModal;
import com.norvetra.free.caller.screen.themechanger.ZalviTraUtils.AppDatabase;

import app.data.ThemeDao;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.dialog.PermissionUtils;
import app.dialog.PrefsHelper;

public class GetContactListWorker extends ListenableWorker {

    /**
     * Kept so the inner task can reach the content resolver and preferences after startWork has
     * returned.
     */
    public Context context;
    public GetContactListWorker(Context context, WorkerParameters params ) {
        super(context,params);
        this.context = context;
    }

    @Override
    public ListenableFuture<Result> startWork() {

        PermissionUtils.eventBus.post("StartContactFetching");
        // AsyncTask runs doInBackground off the main thread and then onPostExecute on the main
        // thread.
        new FetchContactsTask().execute();
        // The returned future never completes; the task cancels the work by tag when done
        return new ListenableFuture<Result>() {
            @Override
            public void addListener(Runnable listener, Executor executor) {

            }

            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                return false;
            }

            @Override
            public boolean isCancelled() {
                return false;
            }

            @Override
            public boolean isDone() {
                return false;
            }

            @Override
            public Result get() throws ExecutionException, InterruptedException {
                return null;
            }

            @Override
            public Result get(long timeout, TimeUnit unit) throws ExecutionException, InterruptedException, TimeoutException {
                return null;
            }
        };
    }

    /**
     * An inner, non-static class, so it uses the enclosing worker's context field.
     */
    public class FetchContactsTask extends AsyncTask<Void, Void, Void> {

        @SuppressLint("Range")
        @Override
        public Void doInBackground(Void... voids) {
            try {
                // The count taken before insertion is the baseline for the imported count worked
                // out at the end.
                int existingContactCount = ((ThemeDao) AppDatabase.getInstance().getDao()).countContacts();
                // Every contact imported in this run gets this first video id as its theme URI.
                String videoUrl = ((ThemeDao) AppDatabase.getInstance().getDao()).getFirstVideoId();

                ArrayList<ContactModal> contactList = new ArrayList<>();


                ContentResolver cr = context.getContentResolver();
                Cursor cur = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
                // A null cursor counts as zero rows and skips the loop.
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
                            // When a contact has several phone rows, each pass overwrites the same
                            // ContactModal, so only the last number is kept and checked for
                            // duplicates.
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

                        // Contacts with no phone rows still have phoneNo null and are left out, and so are
                        // numbers already in the app, so a second import adds no duplicates.
                        if (phoneNo != null && ((ThemeDao) AppDatabase.getInstance().getDao()).getContactsByCountryCoder(contactModal.getWithOutCountryCoder()).isEmpty()) {
                            contactList.add(contactModal);
                        }
                    }
                }
                if (cur != null) {
                    cur.close();
                }

                ((ThemeDao) AppDatabase.getInstance().getDao()).insertContacts(contactList);
                PrefsHelper.saveThemeBoolean(context, "Is_Contact_Load", true);

                int contactCount = ((ThemeDao) AppDatabase.getInstance().getDao()).countContacts();

                // Example: with 0 contacts before and 40 collected, the count is 40. With 10
                // before and 25 after insertion, it is 15.
                if (existingContactCount == 0) {
                    PermissionUtils.importedContactCount = contactList.size();
                } else {
                    PermissionUtils.importedContactCount = contactCount - existingContactCount;
                }
            } catch (Exception e) {
                // A failure skips every step after the point where it was thrown, but
                // onPostExecute still posts both events and cancels the work.
                String error = e.getMessage();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            PermissionUtils.eventBus.post("SuccessDialog");
            PermissionUtils.eventBus.post("DeleteSuccessDialog");
            // Cancels only work tagged contact_worker. WorkerTask uses its own worker_task tag.
            WorkManager.getInstance().cancelAllWorkByTag("contact_worker");
        }
    }
}
