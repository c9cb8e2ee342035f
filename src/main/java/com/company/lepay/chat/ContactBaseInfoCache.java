/*
 * Stores one contact base info record per user id in the shared local database through greenDAO.
 * Each method opens its own DaoMaster and DaoSession on the handle from DbManager, so no entity
 * cache carries over between calls. Writes use the writable handle and reads use the readable one.
 */
package com.company.lepay.chat;

import android.content.Context;

import com.company.lepay.model.entity.ContactBaseInfo;
import com.company.lepay.model.greendao.db.ContactBaseInfoDao;
import com.company.lepay.model.greendao.db.DaoMaster;
import com.company.lepay.model.greendao.db.DaoSession;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 联系人基础信息缓存
 */
public class ContactBaseInfoCache {
    /**
     * Singleton from DbManager, so every instance of this class works on the same database helper.
     */
    public DbManager dbManager;

    public ContactBaseInfoCache(Context context){
        dbManager = DbManager.getInstance(context);
    }

    /**
     * insertOrReplace overwrites any row with the same primary key, so saving a record twice keeps
     * one row; a null record is ignored.
     */
    public void save(ContactBaseInfo contactBaseInfo){
        if (contactBaseInfo == null)
            return;
        DaoMaster daoMaster = new DaoMaster(dbManager.getWritableDb());
        DaoSession daoSession = daoMaster.newSession();
        ContactBaseInfoDao contactBaseInfoDao = daoSession.getContactBaseInfoDao();
        contactBaseInfoDao.insertOrReplace(contactBaseInfo);
    }

    /**
     * Matches on the RUserId column; unique() returns null when no row matches and throws when
     * more than one does.
     */
    public ContactBaseInfo findByUserId(String userId){
        DaoMaster daoMaster = new DaoMaster(dbManager.getReadableDb());
        DaoSession daoSession = daoMaster.newSession();
        ContactBaseInfoDao contactBaseInfoDao = daoSession.getContactBaseInfoDao();
        QueryBuilder<ContactBaseInfo> queryBuilder = contactBaseInfoDao.queryBuilder();
        queryBuilder.where(ContactBaseInfoDao.Properties.RUserId.eq((Object) userId));
        return queryBuilder.build().unique();
    }

    /**
     * Finds the row by RUserId the same way findByUserId does, then deletes that entity by its
     * key.
     */
    public void deleteByUserId(String userId){
        DaoMaster daoMaster = new DaoMaster(dbManager.getWritableDb());
        DaoSession daoSession = daoMaster.newSession();
        ContactBaseInfoDao contactBaseInfoDao = daoSession.getContactBaseInfoDao();
        QueryBuilder<ContactBaseInfo> queryBuilder = contactBaseInfoDao.queryBuilder();
        queryBuilder.where(ContactBaseInfoDao.Properties.RUserId.eq((Object) userId));
        contactBaseInfoDao.delete(queryBuilder.build().unique());
    }

    public List<ContactBaseInfo> loadAll(){
        DaoMaster daoMaster = new DaoMaster(dbManager.getReadableDb());
        DaoSession daoSession = daoMaster.newSession();
        ContactBaseInfoDao contactBaseInfoDao = daoSession.getContactBaseInfoDao();
        QueryBuilder<ContactBaseInfo> queryBuilder = contactBaseInfoDao.queryBuilder();
        return queryBuilder.list();
    }
}
