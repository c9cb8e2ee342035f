/*
 * Keeps a local copy of product items in the shared database. Callers can load the whole set,
 * upsert single items or lists, and delete single items, given items or everything. Every method
 * opens a new greenDAO session on the DbManager handle, so loaded items are not tracked between
 * calls.
 */
package com.company.lepay.chat;

import android.content.Context;

import com.company.lepay.model.entity.WbProductItem;
import com.company.lepay.model.greendao.db.DaoMaster;
import com.company.lepay.model.greendao.db.DaoSession;
import com.company.lepay.model.greendao.db.WbProductItemDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class WbProductCache{
    public DbManager dbManager;

    public WbProductCache(Context context){
        dbManager = DbManager.getInstance(context);
    }

    /**
     * Deletes the given items by primary key in one transaction.
     */
    public void removeItems(List<WbProductItem> productItems){
        DaoMaster daoMaster = new DaoMaster(dbManager.getWritableDb());
        DaoSession daoSession = daoMaster.newSession();
        WbProductItemDao itemDao = daoSession.getWbProductItemDao();
        itemDao.deleteInTx(productItems);
    }

    public List<WbProductItem> loadAll(){
        DaoMaster daoMaster = new DaoMaster(dbManager.getReadableDb());
        DaoSession daoSession = daoMaster.newSession();
        WbProductItemDao itemDao = daoSession.getWbProductItemDao();
        QueryBuilder<WbProductItem> queryBuilder = itemDao.queryBuilder();
        return queryBuilder.list();
    }

    /**
     * Removes every product item row, so loadAll then returns an empty list.
     */
    public void clearAll(){
        DaoMaster daoMaster = new DaoMaster(dbManager.getWritableDb());
        DaoSession daoSession = daoMaster.newSession();
        WbProductItemDao itemDao = daoSession.getWbProductItemDao();
        itemDao.deleteAll();
    }

    /**
     * Null or empty lists are ignored. Otherwise each item is inserted, or replaces the stored row
     * if its key exists, all in one transaction.
     */
    public void updateAll(List<WbProductItem> goodsItemList){
        if (goodsItemList == null || goodsItemList.isEmpty())
            return;
        DaoMaster daoMaster = new DaoMaster(dbManager.getWritableDb());
        DaoSession daoSession = daoMaster.newSession();
        WbProductItemDao itemDao = daoSession.getWbProductItemDao();
        itemDao.insertOrReplaceInTx(goodsItemList);
    }

    /**
     * Deletes the row whose primary key matches the item's key.
     */
    public void removeItem(WbProductItem item){
        DaoMaster daoMaster = new DaoMaster(dbManager.getWritableDb());
        DaoSession daoSession = daoMaster.newSession();
        WbProductItemDao itemDao = daoSession.getWbProductItemDao();
        itemDao.delete(item);
    }

    /**
     * Wraps the single item in an array so it goes through the same transactional
     * insert-or-replace as updateAll.
     */
    public void upsertItem(WbProductItem item){
        if (item == null)
            return;
        DaoMaster daoMaster = new DaoMaster(dbManager.getWritableDb());
        DaoSession daoSession = daoMaster.newSession();
        WbProductItemDao itemDao = daoSession.getWbProductItemDao();
        itemDao.insertOrReplaceInTx(new WbProductItem[]{item});
    }

}
