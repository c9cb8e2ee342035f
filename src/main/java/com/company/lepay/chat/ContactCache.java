/*
 * Writes contact lists into the shared local database and removes contacts by their TecherType
 * value, opening a new greenDAO session on each call.
 */
package com.company.lepay.chat;

import android.content.Context;

import com.company.lepay.model.entity.Contact;
import com.company.lepay.model.greendao.db.ContactDao;
import com.company.lepay.model.greendao.db.DaoMaster;
import com.company.lepay.model.greendao.db.DaoSession;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class ContactCache {
    public DbManager dbManager;

    public ContactCache(Context context){
        dbManager = DbManager.getInstance(context);
    }

    /**
     * All contacts are written in one transaction, and a contact whose primary key already exists
     * replaces the stored row. Null or empty lists return before the database is opened.
     */
    public void saveAll(List<Contact> contactList){
        if (contactList == null || contactList.isEmpty())
            return;
        DaoMaster daoMaster = new DaoMaster(dbManager.getWritableDb());
        DaoSession daoSession = daoMaster.newSession();
        ContactDao contactDao = daoSession.getContactDao();
        contactDao.insertOrReplaceInTx(contactList);
    }

    public void deleteByType(int type){
        DaoMaster daoMaster = new DaoMaster(dbManager.getReadableDb());
        DaoSession daoSession = daoMaster.newSession();
        ContactDao contactDao = daoSession.getContactDao();
        QueryBuilder<Contact> queryBuilder = contactDao.queryBuilder();
        // Rows are selected by the TecherType property. The type is boxed so the condition gets
        // an Integer object.
        queryBuilder.where(ContactDao.Properties.TecherType.eq(Integer.valueOf(type)));
        // Runs a single DELETE for the matching rows without loading them. The session is new, so
        // it holds no cached entities that would need detaching.
        queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
    }
}
