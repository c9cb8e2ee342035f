/*
 * Caches home page data (ads, cards and title entries) in the shared local database through
 * greenDAO. Ads, cards and per-person titles are read back by person id, and titles can also be
 * filtered by their custom flag or by a name fragment. The save methods upsert whole lists in one
 * transaction. saveTitles first empties the title table, so afterwards the table holds exactly the
 * saved list. Each method builds its own DaoMaster and DaoSession on the DbManager handle, so
 * returned entities are not shared between calls.
 */
package com.company.lepay.chat;

import android.content.Context;

import com.company.lepay.model.entity.Ad;
import com.company.lepay.model.entity.HomepageCard;
import com.company.lepay.model.entity.MainTitleModel;
import com.company.lepay.model.greendao.db.AdDao;
import com.company.lepay.model.greendao.db.DaoMaster;
import com.company.lepay.model.greendao.db.DaoSession;
import com.company.lepay.model.greendao.db.HomepageCardDao;
import com.company.lepay.model.greendao.db.MainTitleModelDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class HomepageCache {
    public DbManager dbManager;

    public HomepageCache(Context context){
        dbManager = DbManager.getInstance(context);
    }

    /**
     * Returns every ad whose PersonId equals the given id, or an empty list when none match.
     */
    public List<Ad> getAds(String personId){
        DaoMaster daoMaster = new DaoMaster(dbManager.getReadableDb());
        DaoSession daoSession = daoMaster.newSession();
        AdDao adDao = daoSession.getAdDao();
        QueryBuilder<Ad> queryBuilder = adDao.queryBuilder();
        queryBuilder.where(AdDao.Properties.PersonId.eq((Object) personId));
        return queryBuilder.list();
    }

    public List<HomepageCard> getHomepageCards(String personId){
        DaoMaster daoMaster = new DaoMaster(dbManager.getReadableDb());
        DaoSession daoSession = daoMaster.newSession();
        HomepageCardDao homepageCardDao = daoSession.getHomepageCardDao();
        QueryBuilder<HomepageCard> queryBuilder = homepageCardDao.queryBuilder();
        queryBuilder.where(HomepageCardDao.Properties.PersonId.eq((Object) personId));
        return queryBuilder.list();
    }

    /**
     * Selects the titles whose IsCustom column is true, across all persons.
     */
    public List<MainTitleModel> getCustomTitles(){
        DaoMaster daoMaster = new DaoMaster(dbManager.getReadableDb());
        DaoSession daoSession = daoMaster.newSession();
        MainTitleModelDao mainTitleModelDao = daoSession.getMainTitleModelDao();
        QueryBuilder<MainTitleModel> queryBuilder = mainTitleModelDao.queryBuilder();
        queryBuilder.where(MainTitleModelDao.Properties.IsCustom.eq(Boolean.valueOf(true)));
        return queryBuilder.list();
    }

    public List<MainTitleModel> getTitlesByPerson(String personId){
        DaoMaster daoMaster = new DaoMaster(dbManager.getReadableDb());
        DaoSession daoSession = daoMaster.newSession();
        MainTitleModelDao mainTitleModelDao = daoSession.getMainTitleModelDao();
        QueryBuilder<MainTitleModel> queryBuilder = mainTitleModelDao.queryBuilder();
        queryBuilder.where(MainTitleModelDao.Properties.PersonId.eq((Object) personId));
        return queryBuilder.list();
    }

    /**
     * Wraps the fragment in % on both sides so it matches anywhere in the name; for example "课"
     * matches "课程表". Any % or _ inside the fragment also acts as an SQL wildcard.
     */
    public List<MainTitleModel> searchTitlesByName(String name){
        DaoMaster daoMaster = new DaoMaster(dbManager.getReadableDb());
        DaoSession daoSession = daoMaster.newSession();
        MainTitleModelDao mainTitleModelDao = daoSession.getMainTitleModelDao();
        QueryBuilder<MainTitleModel> queryBuilder = mainTitleModelDao.queryBuilder();
        queryBuilder.where(MainTitleModelDao.Properties.Name.like("%" + name + "%"));
        return queryBuilder.list();
    }

    /**
     * Skips null or empty lists. Otherwise it inserts all cards in one transaction, replacing any
     * rows that have the same primary key.
     */
    public void saveCards(List<HomepageCard> cards){
        if (cards == null || cards.isEmpty())
            return;
        DaoMaster daoMaster = new DaoMaster(dbManager.getWritableDb());
        DaoSession daoSession = daoMaster.newSession();
        HomepageCardDao homepageCardDao = daoSession.getHomepageCardDao();
        homepageCardDao.insertOrReplaceInTx(cards);
    }

    public void saveAds(List<Ad> ads){
        if (ads == null || ads.isEmpty())
            return;
        DaoMaster daoMaster = new DaoMaster(dbManager.getWritableDb());
        DaoSession daoSession = daoMaster.newSession();
        AdDao adDao = daoSession.getAdDao();
        adDao.insertOrReplaceInTx(ads);
    }

    /**
     * A null or empty list returns early and leaves the stored titles untouched.
     */
    public void saveTitles(List<MainTitleModel> mainTitleList){
        if (mainTitleList == null || mainTitleList.isEmpty())
            return;
        DaoMaster daoMaster = new DaoMaster(dbManager.getWritableDb());
        DaoSession daoSession = daoMaster.newSession();
        MainTitleModelDao mainTitleModelDao = daoSession.getMainTitleModelDao();
        // Deletes every stored title first, so titles missing from the new list disappear. This
        // delete and the insert that follows are separate steps, not one transaction.
        mainTitleModelDao.deleteAll();
        mainTitleModelDao.insertOrReplaceInTx(mainTitleList);
    }

    /**
     * Deletes exactly the given title entities, by key, in one transaction.
     */
    public void clearTitles(List<MainTitleModel> mainTitleList){
        DaoMaster daoMaster = new DaoMaster(dbManager.getWritableDb());
        DaoSession daoSession = daoMaster.newSession();
        MainTitleModelDao mainTitleModelDao = daoSession.getMainTitleModelDao();
        mainTitleModelDao.deleteInTx(mainTitleList);
    }

    /**
     * Deletes every stored card row, for all persons.
     */
    public void clearCards(List<HomepageCard> cards){
        DaoMaster daoMaster = new DaoMaster(dbManager.getWritableDb());
        DaoSession daoSession = daoMaster.newSession();
        HomepageCardDao homepageCardDao = daoSession.getHomepageCardDao();
        homepageCardDao.deleteAll();
    }

    /**
     * Deletes every stored ad row, for all persons.
     */
    public void clearAds(List<Ad> ads){
        DaoMaster daoMaster = new DaoMaster(dbManager.getWritableDb());
        DaoSession daoSession = daoMaster.newSession();
        AdDao adDao = daoSession.getAdDao();
        adDao.deleteAll();
    }
}
