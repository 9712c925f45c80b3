/*
 * Stores and reads two SQLite tables through Room: ContactModal rows, each holding a phone, that
 * phone without its country code, a theme uri and blocked, checked and specific-gif flags; and
 * ImageModal rows, each holding a theme uri, a ring, two emoji lists, a numeric imageName and
 * several flags. The constructor builds every insertion, update and shared-statement object once,
 * and the write methods reuse them. Each write binds its arguments, runs inside a database
 * transaction that commits only if no exception is thrown, and returns a shared statement to its
 * holder in finally. Reads either return LiveData, whose callable reruns the same bound query when
 * a watched table changes, or run at once on the caller's thread and close their cursor before
 * returning. Queries link the two tables by joining ContactModal.ThemeUri to ImageModal.ImageUri,
 * and the private helpers at the end hold the common bind, execute and row-mapping steps.
 */
package app.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.converter.EmojiConverter;

import com.norvetra.free.caller.screen.themechanger.ZalviTraModels.ContactModal;
import com.norvetra.free.caller.screen.themechanger.ZalviTraModels.ImageModal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ThemeDao implements ContactDao {
   /**
    * The database that every adapter, shared statement and query in this class runs against;
    * transactions begin and end on it, and LiveData queries register with its invalidation
    * tracker.
    */
   public final RoomDatabase __db;
   /**
    * Each insertion adapter pairs a fixed INSERT text with a bind method. The upsertion adapters
    * use OR REPLACE and overwrite a clashing row. The plain insertion adapters use OR ABORT and
    * throw on a clash. Callers choose the conflict behaviour by choosing the adapter.
    */
   public final EntityInsertionAdapter<ContactModal> __upsertionAdapterOfContactModal;
   public final EntityInsertionAdapter<ContactModal> __insertionAdapterOfContactModal;
   public final EntityInsertionAdapter<ImageModal> __upsertionAdapterOfImageModal;
   public final EntityInsertionAdapter<ImageModal> __insertionAdapterOfImageModal;
   /**
    * Rewrites all twelve columns of the ImageModal row whose id matches the given object;
    * updateDownload is its only caller here.
    */
   public final EntityDeletionOrUpdateAdapter<ImageModal> __updateAdapterOfImageModal;
   /**
    * Each shared statement holds one compiled UPDATE or DELETE that a method acquires, binds, runs
    * and releases. A statement that is still acquired is not handed out again: a second acquire
    * before release gets a freshly compiled copy.
    */
   public final SharedSQLiteStatement __preparedStmtOfUpdateBlocked;
   public final SharedSQLiteStatement __preparedStmtOfUpdateThemeAndGif;
   public final SharedSQLiteStatement __preparedStmtOfDeleteAllContacts;
   public final SharedSQLiteStatement __preparedStmtOfDeleteContactsByPhone;
   public final SharedSQLiteStatement __preparedStmtOfDeleteImageById;
   public final SharedSQLiteStatement __preparedStmtOfSetBlockedByPhone;
   public final SharedSQLiteStatement __preparedStmtOfUpdateDefaultTheme;
   public final SharedSQLiteStatement __preparedStmtOfUpdateCheckedDefaultById;
   public final SharedSQLiteStatement __preparedStmtOfReplaceCheckedDefault;
   public final SharedSQLiteStatement __preparedStmtOfUpdateThemeUriOfNonSpecific;
   public final SharedSQLiteStatement __preparedStmtOfSetDefaultTheme;
   public final SharedSQLiteStatement __preparedStmtOfUpdateRingById;

   public ThemeDao(RoomDatabase __db) {
      this.__db = __db;
      this.__upsertionAdapterOfContactModal = new EntityInsertionAdapter<ContactModal>(__db) {
         public String createQuery() {
            // nullif(?, 0) sends an id of 0 as NULL, so the id column gets NULL rather than 0 for
            // an entity whose id is still 0. OR REPLACE deletes any row that clashes on a key or
            // unique column and writes this one in its place.
            return "INSERT OR REPLACE INTO `ContactModal` (`id`,`Name`,`Phone`,`ThemeUri`,`isBlocked`,`isChecked`,`isSpecificGif`,`withOutCountryCoder`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
         }

         // Placeholders are 1-based and follow the column list. Nullable strings go through
         // bindNull because bindString does not take null. Each boolean is stored as 1 or 0; for
         // example, a blocked, unchecked contact binds 1 at index 5 and 0 at index 6.
         public void bind(SupportSQLiteStatement statement, ContactModal value) {
            statement.bindLong(1, (long)value.getId());
            if (value.getName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value.getName());
            }

            if (value.getPhone() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, value.getPhone());
            }

            if (value.getThemeUri() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, value.getThemeUri());
            }

            int _tmp = value.isBlocked() ? 1 : 0;
            statement.bindLong(5, (long)_tmp);
            _tmp = value.isChecked() ? 1 : 0;
            statement.bindLong(6, (long)_tmp);
            _tmp = value.isSpecificGif() ? 1 : 0;
            statement.bindLong(7, (long)_tmp);
            if (value.getWithOutCountryCoder() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, value.getWithOutCountryCoder());
            }

         }
      };
      // Same columns and binding as the upsert adapter, but with OR ABORT: a clash on a key or
      // unique column throws instead of replacing. insertContacts depends on this for its
      // all-or-nothing batch.
      this.__insertionAdapterOfContactModal = new EntityInsertionAdapter<ContactModal>(__db) {
         public String createQuery() {
            return "INSERT OR ABORT INTO `ContactModal` (`id`,`Name`,`Phone`,`ThemeUri`,`isBlocked`,`isChecked`,`isSpecificGif`,`withOutCountryCoder`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
         }

         public void bind(SupportSQLiteStatement statement, ContactModal value) {
            statement.bindLong(1, (long)value.getId());
            if (value.getName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value.getName());
            }

            if (value.getPhone() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, value.getPhone());
            }

            if (value.getThemeUri() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, value.getThemeUri());
            }

            int _tmp = value.isBlocked() ? 1 : 0;
            statement.bindLong(5, (long)_tmp);
            _tmp = value.isChecked() ? 1 : 0;
            statement.bindLong(6, (long)_tmp);
            _tmp = value.isSpecificGif() ? 1 : 0;
            statement.bindLong(7, (long)_tmp);
            if (value.getWithOutCountryCoder() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, value.getWithOutCountryCoder());
            }

         }
      };
      this.__upsertionAdapterOfImageModal = new EntityInsertionAdapter<ImageModal>(__db) {
         public String createQuery() {
            return "INSERT OR REPLACE INTO `ImageModal` (`id`,`ImageUri`,`acceptEmojis`,`checkedDefault`,`defaultTheme`,`imageName`,`isCustom`,`isPremium`,`rejectEmojis`,`ring`,`status`,`videoId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
         }

         public void bind(SupportSQLiteStatement statement, ImageModal value) {
            statement.bindLong(1, (long)value.getId());
            if (value.getImageUri() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value.getImageUri());
            }

            // EmojiConverter folds the acceptEmojis field into one text column. A null result from
            // it is stored as NULL instead of being passed to bindString.
            String _tmp = EmojiConverter.toDbString(value.acceptEmojis);
            if (_tmp == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, _tmp);
            }

            int _tmp_1 = value.isCheckedDefault() ? 1 : 0;
            statement.bindLong(4, (long)_tmp_1);
            if (value.getDefaultTheme() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, value.getDefaultTheme());
            }

            // imageName is bound as an integer, so the ORDER BY imageName sorts and the <= 3 and >
            // 3 filters in the queries compare numbers.
            statement.bindLong(6, value.getImageName());
            _tmp_1 = value.isCustom() ? 1 : 0;
            statement.bindLong(7, (long)_tmp_1);
            _tmp_1 = value.isPremium() ? 1 : 0;
            statement.bindLong(8, (long)_tmp_1);
            // rejectEmojis goes through the same converter as acceptEmojis, so both columns share
            // one text format that fromDbString reads back.
            String _tmp_2 = EmojiConverter.toDbString(value.rejectEmojis);
            if (_tmp_2 == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, _tmp_2);
            }

            if (value.getRing() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, value.getRing());
            }

            _tmp_1 = value.isStatus() ? 1 : 0;
            statement.bindLong(11, (long)_tmp_1);
            if (value.getVideoId() == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, value.getVideoId());
            }

         }
      };
      this.__insertionAdapterOfImageModal = new EntityInsertionAdapter<ImageModal>(__db) {
         public String createQuery() {
            // Strict twin of the image upsert, with the same twelve bindings; insertImageStrict
            // uses it and throws instead of replacing when a row clashes.
            return "INSERT OR ABORT INTO `ImageModal` (`id`,`ImageUri`,`acceptEmojis`,`checkedDefault`,`defaultTheme`,`imageName`,`isCustom`,`isPremium`,`rejectEmojis`,`ring`,`status`,`videoId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
         }

         public void bind(SupportSQLiteStatement statement, ImageModal value) {
            statement.bindLong(1, (long)value.getId());
            if (value.getImageUri() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value.getImageUri());
            }

            String _tmp = EmojiConverter.toDbString(value.acceptEmojis);
            if (_tmp == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, _tmp);
            }

            int _tmp_1 = value.isCheckedDefault() ? 1 : 0;
            statement.bindLong(4, (long)_tmp_1);
            if (value.getDefaultTheme() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, value.getDefaultTheme());
            }

            statement.bindLong(6, value.getImageName());
            _tmp_1 = value.isCustom() ? 1 : 0;
            statement.bindLong(7, (long)_tmp_1);
            _tmp_1 = value.isPremium() ? 1 : 0;
            statement.bindLong(8, (long)_tmp_1);
            String _tmp_2 = EmojiConverter.toDbString(value.rejectEmojis);
            if (_tmp_2 == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, _tmp_2);
            }

            if (value.getRing() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, value.getRing());
            }

            _tmp_1 = value.isStatus() ? 1 : 0;
            statement.bindLong(11, (long)_tmp_1);
            if (value.getVideoId() == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, value.getVideoId());
            }

         }
      };
      this.__updateAdapterOfImageModal = new EntityDeletionOrUpdateAdapter<ImageModal>(__db) {
         public String createQuery() {
            // The SET list also writes id, bound to the same value as the WHERE id, so the key
            // stays the same. If no row has that id, nothing is written and no error is raised.
            return "UPDATE OR ABORT `ImageModal` SET `id` = ?,`ImageUri` = ?,`acceptEmojis` = ?,`checkedDefault` = ?,`defaultTheme` = ?,`imageName` = ?,`isCustom` = ?,`isPremium` = ?,`rejectEmojis` = ?,`ring` = ?,`status` = ?,`videoId` = ? WHERE `id` = ?";
         }

         public void bind(SupportSQLiteStatement statement, ImageModal value) {
            statement.bindLong(1, (long)value.getId());
            if (value.getImageUri() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value.getImageUri());
            }

            String _tmp = EmojiConverter.toDbString(value.acceptEmojis);
            if (_tmp == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, _tmp);
            }

            int _tmp_1 = value.isCheckedDefault() ? 1 : 0;
            statement.bindLong(4, (long)_tmp_1);
            if (value.getDefaultTheme() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, value.getDefaultTheme());
            }

            statement.bindLong(6, value.getImageName());
            _tmp_1 = value.isCustom() ? 1 : 0;
            statement.bindLong(7, (long)_tmp_1);
            _tmp_1 = value.isPremium() ? 1 : 0;
            statement.bindLong(8, (long)_tmp_1);
            String _tmp_2 = EmojiConverter.toDbString(value.rejectEmojis);
            if (_tmp_2 == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, _tmp_2);
            }

            if (value.getRing() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, value.getRing());
            }

            _tmp_1 = value.isStatus() ? 1 : 0;
            statement.bindLong(11, (long)_tmp_1);
            if (value.getVideoId() == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, value.getVideoId());
            }

            // The WHERE id at index 13 comes from the same getter as index 1. A row is therefore
            // found by the id the object already carries.
            statement.bindLong(13, (long)value.getId());
         }
      };
      this.__preparedStmtOfUpdateBlocked = new SharedSQLiteStatement(__db) {
         public String createQuery() {
            // SQLite matches column names regardless of case, so IsBlocked is the isBlocked
            // column. Every contact sharing the bound phone is updated, not just one.
            String _query = "UPDATE  ContactModal SET IsBlocked = ?  Where Phone = ? ";
            return _query;
         }
      };
      this.__preparedStmtOfUpdateThemeAndGif = new SharedSQLiteStatement(__db) {
         public String createQuery() {
            // Changes the theme and the specific-gif flag together for every row with that phone,
            // so the two cannot drift apart on one contact.
            String _query = "Update ContactModal SET ThemeUri = ? ,isSpecificGif= ?  Where Phone = ? ";
            return _query;
         }
      };
      this.__preparedStmtOfDeleteAllContacts = new SharedSQLiteStatement(__db) {
         public String createQuery() {
            // Has no WHERE clause, so every contact row is removed.
            String _query = "DELETE FROM ContactModal";
            return _query;
         }
      };
      this.__preparedStmtOfDeleteContactsByPhone = new SharedSQLiteStatement(__db) {
         public String createQuery() {
            String _query = "Delete FROM ContactModal Where Phone = ?";
            return _query;
         }
      };
      this.__preparedStmtOfDeleteImageById = new SharedSQLiteStatement(__db) {
         public String createQuery() {
            String _query = "Delete FROM ImageModal Where id = ?";
            return _query;
         }
      };
      this.__preparedStmtOfSetBlockedByPhone = new SharedSQLiteStatement(__db) {
         public String createQuery() {
            // Binds blocked first and phone second, the same order updateContactBlockedByPhone
            // takes its arguments.
            String _query = "UPDATE ContactModal set IsBlocked =? Where Phone =?";
            return _query;
         }
      };
      this.__preparedStmtOfUpdateDefaultTheme = new SharedSQLiteStatement(__db) {
         public String createQuery() {
            // Has no WHERE clause, so every ImageModal row gets the same defaultTheme.
            // getCurrentDefaultTheme relies on this when it reads a single row with LIMIT 1.
            String _query = "UPDATE ImageModal SET defaultTheme =?";
            return _query;
         }
      };
      this.__preparedStmtOfUpdateCheckedDefaultById = new SharedSQLiteStatement(__db) {
         public String createQuery() {
            // Touches only the row with this id. Other rows keep their checkedDefault, so clearing
            // an earlier default needs __preparedStmtOfReplaceCheckedDefault.
            String _query = "Update ImageModal SET checkedDefault = ? Where id =?";
            return _query;
         }
      };
      this.__preparedStmtOfReplaceCheckedDefault = new SharedSQLiteStatement(__db) {
         public String createQuery() {
            // Replaces one checkedDefault value with another across all rows. For example, binding
            // 0 then 1 clears every checked row at once.
            String _query = "Update ImageModal SET checkedDefault = ? Where checkedDefault=?";
            return _query;
         }
      };
      this.__preparedStmtOfUpdateThemeUriOfNonSpecific = new SharedSQLiteStatement(__db) {
         public String createQuery() {
            // != compares the stored 0 or 1 with the bound flag. Rows whose isSpecificGif equals
            // the flag keep their ThemeUri.
            String _query = "Update ContactModal SET ThemeUri = ? Where isSpecificGif != ?";
            return _query;
         }
      };
      this.__preparedStmtOfSetDefaultTheme = new SharedSQLiteStatement(__db) {
         public String createQuery() {
            // Also writes defaultTheme on every row; updateThemeState runs it.
            String _query = "Update ImageModal SET defaultTheme=?";
            return _query;
         }
      };
      this.__preparedStmtOfUpdateRingById = new SharedSQLiteStatement(__db) {
         public String createQuery() {
            // Ring names the ring column, since SQLite ignores case in column names.
            String _query = "Update ImageModal SET Ring = ?  Where id =?";
            return _query;
         }
      };
   }

   /**
    * Upserts one contact. assertNotSuspendingTransaction rejects calls made inside a coroutine
    * transaction. The write commits only if setTransactionSuccessful runs before endTransaction;
    * an exception skips that call, so endTransaction rolls the write back.
    */
   public void insertContact(ContactModal contact) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__upsertionAdapterOfContactModal.insert(contact);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Writes every contact in one transaction with OR ABORT. A clash on any item throws,
    * setTransactionSuccessful is skipped, and endTransaction undoes the items already written, so
    * none of the batch is stored.
    */
   public void insertContacts(ArrayList<ContactModal> contacts) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__insertionAdapterOfContactModal.insert(contacts);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Replaces any clashing ImageModal row instead of failing, in its own transaction.
    */
   public void insertImage(ImageModal image) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__upsertionAdapterOfImageModal.insert(image);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Any clash on a key or unique column throws from the insert, and the transaction ends without
    * committing.
    */
   public void insertImageStrict(ImageModal image) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__insertionAdapterOfImageModal.insert(image);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Arguments are bound before the transaction begins. The statement is released in finally even
    * if the update throws, so a failure does not leave it acquired.
    */
   public void updateBlocked(String phone, boolean blocked) {
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateBlocked.acquire();
      int _argIndex = 1;
      int _tmp = blocked ? 1 : 0;
      _stmt.bindLong(_argIndex, (long)_tmp);
      _argIndex = 2;
      if (phone == null) {
         _stmt.bindNull(_argIndex);
      } else {
         _stmt.bindString(_argIndex, phone);
      }

      this.__db.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         this.__preparedStmtOfUpdateBlocked.release(_stmt);
      }

   }

   /**
    * The SQL order differs from the parameter order: themeUri binds at 1, the flag at 2, phone at
    * 3. A null phone binds NULL, and Phone = NULL is never true in SQL, so then nothing changes.
    */
   public void updateThemeAndGif(String themeUri, String phone, boolean specificGif) {
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateThemeAndGif.acquire();
      int _argIndex = 1;
      if (themeUri == null) {
         _stmt.bindNull(_argIndex);
      } else {
         _stmt.bindString(_argIndex, themeUri);
      }

      _argIndex = 2;
      int _tmp = specificGif ? 1 : 0;
      _stmt.bindLong(_argIndex, (long)_tmp);
      _argIndex = 3;
      if (phone == null) {
         _stmt.bindNull(_argIndex);
      } else {
         _stmt.bindString(_argIndex, phone);
      }

      this.__db.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         this.__preparedStmtOfUpdateThemeAndGif.release(_stmt);
      }

   }

   /**
    * Removes every contact whose Phone equals number. A null number binds NULL, which matches no
    * row.
    */
   public void deleteContactsByPhone(String number) {
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteContactsByPhone.acquire();
      int _argIndex = 1;
      if (number == null) {
         _stmt.bindNull(_argIndex);
      } else {
         _stmt.bindString(_argIndex, number);
      }

      this.__db.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         this.__preparedStmtOfDeleteContactsByPhone.release(_stmt);
      }

   }

   /**
    * An id with no matching row deletes nothing and raises no error.
    */
   public void deleteImageById(int imageId) {
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteImageById.acquire();
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, (long)imageId);
      this.__db.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         this.__preparedStmtOfDeleteImageById.release(_stmt);
      }

   }

   /**
    * The query is bound once and kept for the life of the LiveData. The callable reruns it
    * whenever ContactModal changes while the LiveData is observed, and finalize releases the query
    * only when the callable is garbage collected, so call() must not release it. The false
    * argument runs the query outside a transaction.
    */
   public LiveData<List<ContactModal>> getBlockedContacts(boolean blocked) {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ContactModal Where isBlocked =?", 1);
      int _tmp = blocked ? 1 : 0;
      _statement.bindLong(1, (long)_tmp);
      return this.__db.getInvalidationTracker().createLiveData(new String[]{"ContactModal"}, false, new Callable<List<ContactModal>>() {
         protected void finalize() {
            _statement.release();
         }

         public List<ContactModal> call() throws Exception {
            // Each run opens a new cursor and closes it in finally, so an exception while mapping
            // rows still frees it.
            Cursor _cursor = DBUtil.query(ThemeDao.this.__db, _statement, false, null);

            List _result;
            try {
               // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow
               // throws IllegalArgumentException if a column is missing from the result.
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
               int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "Phone");
               int _cursorIndexOfThemeUri = CursorUtil.getColumnIndexOrThrow(_cursor, "ThemeUri");
               int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
               int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
               int _cursorIndexOfIsSpecificGif = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpecificGif");
               int _cursorIndexOfWithOutCountryCoder = CursorUtil.getColumnIndexOrThrow(_cursor, "withOutCountryCoder");
               // The list is sized from getCount, so one is allocated per run; an empty cursor
               // yields an empty list, never null.
               ArrayList _result_1 = new ArrayList(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  ContactModal _item = new ContactModal();
                  _item.setId(_cursor.getInt(_cursorIndexOfId));
                  _item.setName(_cursor.getString(_cursorIndexOfName));
                  _item.setPhone(_cursor.getString(_cursorIndexOfPhone));
                  _item.setThemeUri(_cursor.getString(_cursorIndexOfThemeUri));
                  // Any nonzero stored value reads back as true, which matches the 1 or 0 the
                  // adapters write.
                  boolean _tmpIsBlocked = _cursor.getInt(_cursorIndexOfIsBlocked) != 0;
                  _item.setBlocked(_tmpIsBlocked);
                  boolean _tmpIsChecked = _cursor.getInt(_cursorIndexOfIsChecked) != 0;
                  _item.setChecked(_tmpIsChecked);
                  boolean _tmpIsSpecificGif = _cursor.getInt(_cursorIndexOfIsSpecificGif) != 0;
                  _item.setSpecificGif(_tmpIsSpecificGif);
                  _item.setWithOutCountryCoder(_cursor.getString(_cursorIndexOfWithOutCountryCoder));
                  _result_1.add(_item);
               }

               _result = _result_1;
            } finally {
               _cursor.close();
            }

            return _result;
         }
      });
   }

   /**
    * Rows come back in ascending imageName order; for example, imageName values 5, 1 and 3 arrive
    * as 1, 3, 5. The LiveData watches only ImageModal.
    */
   public LiveData<List<ImageModal>> getCustomImages(boolean customImage) {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ImageModal where isCustom =? Order By ImageName ASC", 1);
      int _tmp = customImage ? 1 : 0;
      _statement.bindLong(1, (long)_tmp);
      return this.__db.getInvalidationTracker().createLiveData(new String[]{"ImageModal"}, false, new Callable<List<ImageModal>>() {
         protected void finalize() {
            _statement.release();
         }

         public List<ImageModal> call() throws Exception {
            Cursor _cursor = DBUtil.query(ThemeDao.this.__db, _statement, false, null);

            List _result;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageUri");
               int _cursorIndexOfAcceptEmojis = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptEmojis");
               int _cursorIndexOfCheckedDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedDefault");
               int _cursorIndexOfDefaultTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultTheme");
               int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
               int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
               int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
               int _cursorIndexOfRejectEmojis = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectEmojis");
               int _cursorIndexOfRing = CursorUtil.getColumnIndexOrThrow(_cursor, "ring");
               int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
               int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
               ArrayList _result_1 = new ArrayList(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  ImageModal _item = new ImageModal();
                  _item.setId(_cursor.getInt(_cursorIndexOfId));
                  _item.setImageUri(_cursor.getString(_cursorIndexOfImageUri));
                  // EmojiConverter.fromDbString reverses toDbString for the emoji column. The
                  // field is assigned directly, not through a setter.
                  _item.acceptEmojis = EmojiConverter.fromDbString(_cursor.getString(_cursorIndexOfAcceptEmojis));
                  boolean _tmpCheckedDefault = _cursor.getInt(_cursorIndexOfCheckedDefault) != 0;
                  _item.setCheckedDefault(_tmpCheckedDefault);
                  _item.setDefaultTheme(_cursor.getString(_cursorIndexOfDefaultTheme));
                  _item.setImageName(_cursor.getInt(_cursorIndexOfImageName));
                  boolean _tmpIsCustom = _cursor.getInt(_cursorIndexOfIsCustom) != 0;
                  _item.setCustom(_tmpIsCustom);
                  boolean _tmpIsPremium = _cursor.getInt(_cursorIndexOfIsPremium) != 0;
                  _item.setPremium(_tmpIsPremium);
                  _item.rejectEmojis = EmojiConverter.fromDbString(_cursor.getString(_cursorIndexOfRejectEmojis));
                  _item.setRing(_cursor.getString(_cursorIndexOfRing));
                  boolean _tmpStatus = _cursor.getInt(_cursorIndexOfStatus) != 0;
                  _item.setStatus(_tmpStatus);
                  _item.setVideoId(_cursor.getString(_cursorIndexOfVideoId));
                  _result_1.add(_item);
               }

               _result = _result_1;
            } finally {
               _cursor.close();
            }

            return _result;
         }
      });
   }

   /**
    * There is no parameter, so the query is acquired with a count of 0. Rows with imageName 4 and
    * above come back highest first, for example 4, 9, 6 as 9, 6, 4. Together with the <= 3 filter
    * in getAllImagesWithThreeName, this covers every row with a non-null imageName.
    */
   public LiveData<List<ImageModal>> getImagesNameAboveThree() {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ImageModal  where imageName > 3 Order By ImageName Desc ", 0);
      return this.__db.getInvalidationTracker().createLiveData(new String[]{"ImageModal"}, false, new Callable<List<ImageModal>>() {
         protected void finalize() {
            _statement.release();
         }

         public List<ImageModal> call() throws Exception {
            Cursor _cursor = DBUtil.query(ThemeDao.this.__db, _statement, false, null);

            List _result;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageUri");
               int _cursorIndexOfAcceptEmojis = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptEmojis");
               int _cursorIndexOfCheckedDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedDefault");
               int _cursorIndexOfDefaultTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultTheme");
               int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
               int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
               int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
               int _cursorIndexOfRejectEmojis = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectEmojis");
               int _cursorIndexOfRing = CursorUtil.getColumnIndexOrThrow(_cursor, "ring");
               int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
               int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
               ArrayList _result_1 = new ArrayList(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  ImageModal _item = new ImageModal();
                  _item.setId(_cursor.getInt(_cursorIndexOfId));
                  _item.setImageUri(_cursor.getString(_cursorIndexOfImageUri));
                  _item.acceptEmojis = EmojiConverter.fromDbString(_cursor.getString(_cursorIndexOfAcceptEmojis));
                  boolean _tmpCheckedDefault = _cursor.getInt(_cursorIndexOfCheckedDefault) != 0;
                  _item.setCheckedDefault(_tmpCheckedDefault);
                  _item.setDefaultTheme(_cursor.getString(_cursorIndexOfDefaultTheme));
                  _item.setImageName(_cursor.getInt(_cursorIndexOfImageName));
                  boolean _tmpIsCustom = _cursor.getInt(_cursorIndexOfIsCustom) != 0;
                  _item.setCustom(_tmpIsCustom);
                  boolean _tmpIsPremium = _cursor.getInt(_cursorIndexOfIsPremium) != 0;
                  _item.setPremium(_tmpIsPremium);
                  _item.rejectEmojis = EmojiConverter.fromDbString(_cursor.getString(_cursorIndexOfRejectEmojis));
                  _item.setRing(_cursor.getString(_cursorIndexOfRing));
                  boolean _tmpStatus = _cursor.getInt(_cursorIndexOfStatus) != 0;
                  _item.setStatus(_tmpStatus);
                  _item.setVideoId(_cursor.getString(_cursorIndexOfVideoId));
                  _result_1.add(_item);
               }

               _result = _result_1;
            } finally {
               _cursor.close();
            }

            return _result;
         }
      });
   }

   /**
    * Observes the contacts whose isBlocked equals the flag, with true binding 1. It re-emits the
    * full list on any ContactModal change.
    */
   public LiveData<List<ContactModal>> getBlockedContactList(boolean isBlocked) {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ContactModal Where isBlocked =?", 1);
      int _tmp = isBlocked ? 1 : 0;
      _statement.bindLong(1, (long)_tmp);
      return this.__db.getInvalidationTracker().createLiveData(new String[]{"ContactModal"}, false, new Callable<List<ContactModal>>() {
         protected void finalize() {
            _statement.release();
         }

         public List<ContactModal> call() throws Exception {
            Cursor _cursor = DBUtil.query(ThemeDao.this.__db, _statement, false, null);

            List _result;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
               int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "Phone");
               int _cursorIndexOfThemeUri = CursorUtil.getColumnIndexOrThrow(_cursor, "ThemeUri");
               int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
               int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
               int _cursorIndexOfIsSpecificGif = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpecificGif");
               int _cursorIndexOfWithOutCountryCoder = CursorUtil.getColumnIndexOrThrow(_cursor, "withOutCountryCoder");
               ArrayList _result_1 = new ArrayList(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  ContactModal _item = new ContactModal();
                  _item.setId(_cursor.getInt(_cursorIndexOfId));
                  _item.setName(_cursor.getString(_cursorIndexOfName));
                  _item.setPhone(_cursor.getString(_cursorIndexOfPhone));
                  _item.setThemeUri(_cursor.getString(_cursorIndexOfThemeUri));
                  boolean _tmpIsBlocked = _cursor.getInt(_cursorIndexOfIsBlocked) != 0;
                  _item.setBlocked(_tmpIsBlocked);
                  boolean _tmpIsChecked = _cursor.getInt(_cursorIndexOfIsChecked) != 0;
                  _item.setChecked(_tmpIsChecked);
                  boolean _tmpIsSpecificGif = _cursor.getInt(_cursorIndexOfIsSpecificGif) != 0;
                  _item.setSpecificGif(_tmpIsSpecificGif);
                  _item.setWithOutCountryCoder(_cursor.getString(_cursorIndexOfWithOutCountryCoder));
                  _result_1.add(_item);
               }

               _result = _result_1;
            } finally {
               _cursor.close();
            }

            return _result;
         }
      });
   }

   /**
    * Filters on isCustom like getCustomImages, but orders by id with the highest id first instead
    * of by imageName.
    */
   public LiveData<List<ImageModal>> getCustomImagesById(boolean customImage) {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ImageModal where isCustom =?  Order By id DESC", 1);
      int _tmp = customImage ? 1 : 0;
      _statement.bindLong(1, (long)_tmp);
      return this.__db.getInvalidationTracker().createLiveData(new String[]{"ImageModal"}, false, new Callable<List<ImageModal>>() {
         protected void finalize() {
            _statement.release();
         }

         public List<ImageModal> call() throws Exception {
            Cursor _cursor = DBUtil.query(ThemeDao.this.__db, _statement, false, null);

            List _result;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageUri");
               int _cursorIndexOfAcceptEmojis = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptEmojis");
               int _cursorIndexOfCheckedDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedDefault");
               int _cursorIndexOfDefaultTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultTheme");
               int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
               int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
               int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
               int _cursorIndexOfRejectEmojis = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectEmojis");
               int _cursorIndexOfRing = CursorUtil.getColumnIndexOrThrow(_cursor, "ring");
               int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
               int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
               ArrayList _result_1 = new ArrayList(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  ImageModal _item = new ImageModal();
                  _item.setId(_cursor.getInt(_cursorIndexOfId));
                  _item.setImageUri(_cursor.getString(_cursorIndexOfImageUri));
                  _item.acceptEmojis = EmojiConverter.fromDbString(_cursor.getString(_cursorIndexOfAcceptEmojis));
                  boolean _tmpCheckedDefault = _cursor.getInt(_cursorIndexOfCheckedDefault) != 0;
                  _item.setCheckedDefault(_tmpCheckedDefault);
                  _item.setDefaultTheme(_cursor.getString(_cursorIndexOfDefaultTheme));
                  _item.setImageName(_cursor.getInt(_cursorIndexOfImageName));
                  boolean _tmpIsCustom = _cursor.getInt(_cursorIndexOfIsCustom) != 0;
                  _item.setCustom(_tmpIsCustom);
                  boolean _tmpIsPremium = _cursor.getInt(_cursorIndexOfIsPremium) != 0;
                  _item.setPremium(_tmpIsPremium);
                  _item.rejectEmojis = EmojiConverter.fromDbString(_cursor.getString(_cursorIndexOfRejectEmojis));
                  _item.setRing(_cursor.getString(_cursorIndexOfRing));
                  boolean _tmpStatus = _cursor.getInt(_cursorIndexOfStatus) != 0;
                  _item.setStatus(_tmpStatus);
                  _item.setVideoId(_cursor.getString(_cursorIndexOfVideoId));
                  _result_1.add(_item);
               }

               _result = _result_1;
            } finally {
               _cursor.close();
            }

            return _result;
         }
      });
   }

   /**
    * Watches both tables, because a change in either can change the join result. LIKE treats % and
    * _ in coder as wildcards and ignores case for ASCII letters. Only the first joined row is
    * mapped, and the LiveData value is null when nothing matches.
    */
   public LiveData<ContactModal> getImageForContact(String coder) {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ImageModal INNER JOIN ContactModal ON ContactModal.ThemeUri == ImageModal.ImageUri Where ContactModal.withOutCountryCoder LIKE ?", 1);
      if (coder == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, coder);
      }

      return this.__db.getInvalidationTracker().createLiveData(new String[]{"ImageModal", "ContactModal"}, false, new Callable<ContactModal>() {
         protected void finalize() {
            _statement.release();
         }

         public ContactModal call() throws Exception {
            Cursor _cursor = DBUtil.query(ThemeDao.this.__db, _statement, false, null);

            ContactModal _contact;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               // Both lookups ask for "id", a name that appears in each joined table. The setId
               // call from this index runs second, so its value is the one kept.
               int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
               int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "Phone");
               int _cursorIndexOfThemeUri = CursorUtil.getColumnIndexOrThrow(_cursor, "ThemeUri");
               int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
               int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
               int _cursorIndexOfIsSpecificGif = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpecificGif");
               int _cursorIndexOfWithOutCountryCoder = CursorUtil.getColumnIndexOrThrow(_cursor, "withOutCountryCoder");
               ContactModal _result = null;
               // moveToFirst reads only the first joined row; any further matches are ignored.
               if (_cursor.moveToFirst()) {
                  _result = new ContactModal();
                  _result.setId(_cursor.getInt(_cursorIndexOfId));
                  _result.setId(_cursor.getInt(_cursorIndexOfId_1));
                  _result.setName(_cursor.getString(_cursorIndexOfName));
                  _result.setPhone(_cursor.getString(_cursorIndexOfPhone));
                  _result.setThemeUri(_cursor.getString(_cursorIndexOfThemeUri));
                  boolean _tmpIsBlocked = _cursor.getInt(_cursorIndexOfIsBlocked) != 0;
                  _result.setBlocked(_tmpIsBlocked);
                  boolean _tmpIsChecked = _cursor.getInt(_cursorIndexOfIsChecked) != 0;
                  _result.setChecked(_tmpIsChecked);
                  boolean _tmpIsSpecificGif = _cursor.getInt(_cursorIndexOfIsSpecificGif) != 0;
                  _result.setSpecificGif(_tmpIsSpecificGif);
                  _result.setWithOutCountryCoder(_cursor.getString(_cursorIndexOfWithOutCountryCoder));
               }

               _contact = _result;
            } finally {
               _cursor.close();
            }

            return _contact;
         }
      });
   }

   /**
    * COUNT(Phone) skips rows whose Phone is NULL, so it can be lower than the number of rows. The
    * method blocks the caller, and the statement is released after the cursor closes because it is
    * not reused.
    */
   public int countContacts() {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(Phone) FROM ContactModal", 0);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      int _tmpResult;
      try {
         // If the cursor has no row, the count is taken as 0.
         if (_cursor.moveToFirst()) {
            _tmpResult = _cursor.getInt(0);
            return _tmpResult;
         }

         _tmpResult = 0;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _tmpResult;
   }

   /**
    * Emits one ImageModal, or null when no row has that id. It re-emits on any ImageModal change,
    * including changes to other rows.
    */
   public LiveData<ImageModal> getImageById(int imageId) {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ImageModal Where id =  ?", 1);
      _statement.bindLong(1, (long)imageId);
      return this.__db.getInvalidationTracker().createLiveData(new String[]{"ImageModal"}, false, new Callable<ImageModal>() {
         protected void finalize() {
            _statement.release();
         }

         public ImageModal call() throws Exception {
            Cursor _cursor = DBUtil.query(ThemeDao.this.__db, _statement, false, null);

            ImageModal _image;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageUri");
               int _cursorIndexOfAcceptEmojis = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptEmojis");
               int _cursorIndexOfCheckedDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedDefault");
               int _cursorIndexOfDefaultTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultTheme");
               int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
               int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
               int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
               int _cursorIndexOfRejectEmojis = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectEmojis");
               int _cursorIndexOfRing = CursorUtil.getColumnIndexOrThrow(_cursor, "ring");
               int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
               int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
               ImageModal _result = null;
               if (_cursor.moveToFirst()) {
                  _result = new ImageModal();
                  _result.setId(_cursor.getInt(_cursorIndexOfId));
                  _result.setImageUri(_cursor.getString(_cursorIndexOfImageUri));
                  _result.acceptEmojis = EmojiConverter.fromDbString(_cursor.getString(_cursorIndexOfAcceptEmojis));
                  boolean _tmpCheckedDefault = _cursor.getInt(_cursorIndexOfCheckedDefault) != 0;
                  _result.setCheckedDefault(_tmpCheckedDefault);
                  _result.setDefaultTheme(_cursor.getString(_cursorIndexOfDefaultTheme));
                  _result.setImageName(_cursor.getInt(_cursorIndexOfImageName));
                  boolean _tmpIsCustom = _cursor.getInt(_cursorIndexOfIsCustom) != 0;
                  _result.setCustom(_tmpIsCustom);
                  boolean _tmpIsPremium = _cursor.getInt(_cursorIndexOfIsPremium) != 0;
                  _result.setPremium(_tmpIsPremium);
                  _result.rejectEmojis = EmojiConverter.fromDbString(_cursor.getString(_cursorIndexOfRejectEmojis));
                  _result.setRing(_cursor.getString(_cursorIndexOfRing));
                  boolean _tmpStatus = _cursor.getInt(_cursorIndexOfStatus) != 0;
                  _result.setStatus(_tmpStatus);
                  _result.setVideoId(_cursor.getString(_cursorIndexOfVideoId));
               }

               _image = _result;
            } finally {
               _cursor.close();
            }

            return _image;
         }
      });
   }

   /**
    * Runs at once and returns a list, empty rather than null when nothing matches. It uses an
    * exact = match, unlike the LIKE in getImageForContact, so % and _ are not wildcards here.
    */
   public List<ContactModal> getContactsByCountryCoder(String number) {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * FROM ContactModal Where withOutCountryCoder = ?", 1);
      if (number == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, number);
      }

      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      List _result;
      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
         int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "Phone");
         int _cursorIndexOfThemeUri = CursorUtil.getColumnIndexOrThrow(_cursor, "ThemeUri");
         int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
         int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
         int _cursorIndexOfIsSpecificGif = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpecificGif");
         int _cursorIndexOfWithOutCountryCoder = CursorUtil.getColumnIndexOrThrow(_cursor, "withOutCountryCoder");
         ArrayList _result_1 = new ArrayList(_cursor.getCount());

         while(_cursor.moveToNext()) {
            ContactModal _item = new ContactModal();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setName(_cursor.getString(_cursorIndexOfName));
            _item.setPhone(_cursor.getString(_cursorIndexOfPhone));
            _item.setThemeUri(_cursor.getString(_cursorIndexOfThemeUri));
            boolean _tmpIsBlocked = _cursor.getInt(_cursorIndexOfIsBlocked) != 0;
            _item.setBlocked(_tmpIsBlocked);
            boolean _tmpIsChecked = _cursor.getInt(_cursorIndexOfIsChecked) != 0;
            _item.setChecked(_tmpIsChecked);
            boolean _tmpIsSpecificGif = _cursor.getInt(_cursorIndexOfIsSpecificGif) != 0;
            _item.setSpecificGif(_tmpIsSpecificGif);
            _item.setWithOutCountryCoder(_cursor.getString(_cursorIndexOfWithOutCountryCoder));
            _result_1.add(_item);
         }

         _result = _result_1;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _result;
   }

   /**
    * Only the first matching row decides. When several contacts share the number, which one comes
    * first depends on SQLite's row order. A number with no contact gives false.
    */
   public boolean isContactBlockedByCountryCoder(String countryCoder) {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT isBlocked FROM ContactModal Where withOutCountryCoder = ?", 1);
      if (countryCoder == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, countryCoder);
      }

      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      boolean _tmpResult;
      try {
         if (_cursor.moveToFirst()) {
            _tmpResult = _cursor.getInt(0) != 0;
            return _tmpResult;
         }

         _tmpResult = false;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _tmpResult;
   }

   /**
    * There is no ORDER BY, so the result is whichever non-null videoId SQLite returns first, or
    * null when no row has one.
    */
   public String getFirstVideoId() {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT videoId FROM ImageModal Where videoId IS NOT NULL", 0);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      String _tmpResult;
      try {
         if (_cursor.moveToFirst()) {
            String _tmp = _cursor.getString(0);
            _tmpResult = _tmp;
            return _tmpResult;
         }

         _tmpResult = null;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _tmpResult;
   }

   /**
    * Exact match on the number without country code. The result is null when no contact/image pair
    * matches, or when the matched ring column is NULL, since getString returns null for a NULL
    * value.
    */
   public String getRingForContact(String coder) {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT Ring FROM ImageModal INNER JOIN ContactModal ON ContactModal.ThemeUri == ImageModal.ImageUri Where ContactModal.withOutCountryCoder = ?", 1);
      if (coder == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, coder);
      }

      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      String _tmpResult;
      try {
         if (_cursor.moveToFirst()) {
            String _tmp = _cursor.getString(0);
            _tmpResult = _tmp;
            return _tmpResult;
         }

         _tmpResult = null;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _tmpResult;
   }

   public void deleteAllContacts() {
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllContacts.acquire();
      // __execute begins the transaction, runs the delete and releases the statement, so nothing
      // else is needed here.
      this.__execute(this.__preparedStmtOfDeleteAllContacts, _stmt);
   }

   /**
    * Same effect as updateBlocked with the parameters in the other order. Every contact with that
    * phone gets 1 or 0.
    */
   public void updateContactBlockedByPhone(boolean blocked, String phone) {
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.__preparedStmtOfSetBlockedByPhone.acquire();
      _stmt.bindLong(1, blocked ? 1 : 0);
      __bindString(_stmt, 2, phone);
      this.__execute(this.__preparedStmtOfSetBlockedByPhone, _stmt);
   }

   /**
    * Writes the same defaultTheme to every ImageModal row through its own shared statement; a null
    * value stores NULL everywhere.
    */
   public void updateImageDefaultTheme(String defaultTheme) {
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateDefaultTheme.acquire();
      __bindString(_stmt, 1, defaultTheme);
      this.__execute(this.__preparedStmtOfUpdateDefaultTheme, _stmt);
   }

   /**
    * Has the same effect as updateImageDefaultTheme but goes through
    * __preparedStmtOfSetDefaultTheme, so the two never share a compiled statement.
    */
   public void updateThemeState(String defaultTheme) {
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.__preparedStmtOfSetDefaultTheme.acquire();
      __bindString(_stmt, 1, defaultTheme);
      this.__execute(this.__preparedStmtOfSetDefaultTheme, _stmt);
   }

   /** Gives every contact without a theme of its own the theme uri. */
   public void disableAllThemeExceptSet(String themeUri, boolean specificGif) {
      // Example: specificGif true binds 1, so every contact stored with isSpecificGif 0 gets
      // themeUri and contacts stored with 1 keep theirs; false does the reverse.
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateThemeUriOfNonSpecific.acquire();
      __bindString(_stmt, 1, themeUri);
      _stmt.bindLong(2, specificGif ? 1 : 0);
      this.__execute(this.__preparedStmtOfUpdateThemeUriOfNonSpecific, _stmt);
   }

   /** Sets checkedDefault to the first value on every row whose checkedDefault is the second. */
   public void updateThemePriority(int checkedDefault, boolean wasCheckedDefault) {
      // Example: updateThemePriority(0, true) resets every checked row to 0. Following it with
      // updatePriority(id, true) then leaves exactly that row with checkedDefault 1, which
      // getSelectedTheme and getDefaultTheme read. checkedDefault is bound as a long, so values
      // other than 0 and 1 are stored as given.
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.__preparedStmtOfReplaceCheckedDefault.acquire();
      _stmt.bindLong(1, checkedDefault);
      _stmt.bindLong(2, wasCheckedDefault ? 1 : 0);
      this.__execute(this.__preparedStmtOfReplaceCheckedDefault, _stmt);
   }

   /**
    * Marks or unmarks the single row with this id; a missing id changes nothing.
    */
   public void updatePriority(int id, boolean checkedDefault) {
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateCheckedDefaultById.acquire();
      _stmt.bindLong(1, checkedDefault ? 1 : 0);
      _stmt.bindLong(2, id);
      this.__execute(this.__preparedStmtOfUpdateCheckedDefaultById, _stmt);
   }

   /**
    * Writes the ring column of the row with this id; a null ring stores NULL.
    */
   public void updateUri(int id, String ring) {
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateRingById.acquire();
      __bindString(_stmt, 1, ring);
      _stmt.bindLong(2, id);
      this.__execute(this.__preparedStmtOfUpdateRingById, _stmt);
   }

   /**
    * Replaces every column of the row whose id matches image.getId(). handle returns the number of
    * rows changed, which is dropped here, so a missing row passes silently.
    */
   public void updateDownload(ImageModal image) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__updateAdapterOfImageModal.handle(image);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Upserts and returns the row id SQLite reports for the insert. The id is read before
    * setTransactionSuccessful, and the finally block still ends the transaction after the return
    * value is computed.
    */
   public long insertImageReturningId(ImageModal image) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         long _result = this.__upsertionAdapterOfImageModal.insertAndReturnId(image);
         this.__db.setTransactionSuccessful();
         return _result;
      } finally {
         this.__db.endTransaction();
      }

   }

   public int getMaxImageName() {
      // MAX over an empty table, or over rows whose imageName is all NULL, yields NULL;
      // __queryString returns that as null, which maps to 0. Otherwise, for example, a maximum of
      // 7 comes back as "7" and parses to 7.
      String _max = this.__queryString(RoomSQLiteQuery.acquire("SELECT MAX(imageName) FROM ImageModal", 0));
      return _max == null ? 0 : Integer.parseInt(_max);
   }

   public String getCurrentDefaultTheme() {
      // Reads any one row's defaultTheme, relying on the whole-table updates to keep it equal on
      // every row. An empty table gives null.
      return this.__queryString(RoomSQLiteQuery.acquire("SELECT defaultTheme FROM ImageModal LIMIT 1", 0));
   }

   /** The theme uri when some contact has it, else null. */
   public String getContactTheme(String themeUri) {
      // A null themeUri binds NULL, and = NULL matches no row, so the result is then null.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT ThemeUri FROM ContactModal Where ThemeUri = ? LIMIT 1", 1);
      __bindString(_statement, 1, themeUri);
      return this.__queryString(_statement);
   }

   /** The ring of the default theme. */
   public String getSelectedTheme() {
      // checkedDefault = 1 plus LIMIT 1 takes one checked row even if several are checked. The
      // result is null when none is checked or its ring is NULL.
      return this.__queryString(RoomSQLiteQuery.acquire("SELECT ring FROM ImageModal Where checkedDefault = 1 LIMIT 1", 0));
   }

   /** The default theme and the user's own themes, named 3 and below. */
   public List<ImageModal> getAllImagesWithThreeName() {
      // Returns imageName 3 and below in ascending order, as a plain list read at once rather than
      // LiveData.
      return this.__queryImages(RoomSQLiteQuery.acquire("SELECT * FROM ImageModal where imageName <= 3 Order By ImageName ASC", 0));
   }

   /** The theme given to the contact with this number without country code. */
   public List<ImageModal> getUserSelectedTheme(String coder) {
      // Selecting only ImageModal.* keeps the column names unique, so __queryImages reads the
      // image's id, not the contact's. Several contacts with that number, or several images with
      // one uri, give several rows.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT ImageModal.* FROM ImageModal INNER JOIN ContactModal ON ContactModal.ThemeUri == ImageModal.ImageUri Where ContactModal.withOutCountryCoder = ?", 1);
      __bindString(_statement, 1, coder);
      return this.__queryImages(_statement);
   }

   public List<ImageModal> getDefaultTheme() {
      // Returns every row flagged 1, or an empty list when none is checked.
      return this.__queryImages(RoomSQLiteQuery.acquire("SELECT * FROM ImageModal Where checkedDefault = 1", 0));
   }

   /**
    * Takes SupportSQLiteProgram so that both shared statements and RoomSQLiteQuery objects can be
    * bound. bindString does not accept null, hence the NULL branch.
    */
   private static void __bindString(SupportSQLiteProgram _stmt, int _index, String _value) {
      if (_value == null) {
         _stmt.bindNull(_index);
      } else {
         _stmt.bindString(_index, _value);
      }
   }

   /**
    * The caller must already have acquired _stmt from _shared and bound its arguments. The
    * statement is released in finally after the transaction ends, whether the update succeeded or
    * threw.
    */
   private void __execute(SharedSQLiteStatement _shared, SupportSQLiteStatement _stmt) {
      this.__db.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         _shared.release(_stmt);
      }

   }

   /**
    * Takes ownership of _statement and releases it here, so each caller passes a freshly acquired
    * query and must not use it afterwards.
    */
   private String __queryString(RoomSQLiteQuery _statement) {
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      try {
         // Reads only column 0 of the first row. Both "no row" and "NULL value" give null, so
         // callers cannot tell the two apart.
         return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getString(0) : null;
      } finally {
         _cursor.close();
         _statement.release();
      }

   }

   /**
    * Takes ownership of _statement like __queryString. The query must return every ImageModal
    * column, or getColumnIndexOrThrow throws.
    */
   private ArrayList<ImageModal> __queryImages(RoomSQLiteQuery _statement) {
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      try {
         ArrayList<ImageModal> _result = new ArrayList<>(_cursor.getCount());
         while (_cursor.moveToNext()) {
            ImageModal _item = new ImageModal();
            // Column indexes are looked up again for each row; every lookup on the same cursor
            // gives the same index, so the mapping matches a lookup done once before the loop.
            _item.setId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
            _item.setImageUri(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "ImageUri")));
            _item.acceptEmojis = EmojiConverter.fromDbString(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "acceptEmojis")));
            _item.setCheckedDefault(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "checkedDefault")) != 0);
            _item.setDefaultTheme(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "defaultTheme")));
            _item.setImageName(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "imageName")));
            _item.setCustom(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom")) != 0);
            _item.setPremium(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium")) != 0);
            _item.rejectEmojis = EmojiConverter.fromDbString(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "rejectEmojis")));
            _item.setRing(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "ring")));
            _item.setStatus(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "status")) != 0);
            _item.setVideoId(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "videoId")));
            _result.add(_item);
         }
         // The list is complete before the cursor closes in finally. An empty result gives an
         // empty list, never null.
         return _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

   }
}
