/*
 * Holds one DAO per entity for a single session. The constructor copies each DaoConfig from the
 * map built by DaoMaster and gives the copy an identity scope of the requested type. It then
 * builds the DAO on that copy and registers it under its entity class, so generic calls on the
 * base session can find it. Because configs are cloned, sessions made from the same DaoMaster keep
 * separate entity caches while sharing one database.
 */
package com.company.lepay.model.greendao.db;

import com.company.lepay.model.entity.Ad;
import com.company.lepay.model.entity.Contact;
import com.company.lepay.model.entity.ContactBaseInfo;
import com.company.lepay.model.entity.HomepageCard;
import com.company.lepay.model.entity.MainTitleModel;
import com.company.lepay.model.entity.Notice;
import com.company.lepay.model.entity.WbProductItem;

import java.util.Map;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the master's configs, each carrying this session's identity scope.
     */
    private final org.greenrobot.greendao.internal.DaoConfig adDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig contactDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig contactBaseInfoDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig homepageCardDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig mainTitleModelDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig noticeDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig wbProductItemDaoConfig;

    private final AdDao adDao;
    private final ContactDao contactDao;
    private final ContactBaseInfoDao contactBaseInfoDao;
    private final HomepageCardDao homepageCardDao;
    private final MainTitleModelDao mainTitleModelDao;
    private final NoticeDao noticeDao;
    private final WbProductItemDao wbProductItemDao;

    public DaoSession(org.greenrobot.greendao.database.Database db, IdentityScopeType type, Map<Class<? extends org.greenrobot.greendao.AbstractDao<?, ?>>, org.greenrobot.greendao.internal.DaoConfig> daoConfigMap) {
        super(db);

        // The clone leaves the master's shared config untouched, so initIdentityScope here affects
        // only this session. The map must hold an entry for every DAO class, otherwise get returns
        // null and clone throws.
        adDaoConfig = daoConfigMap.get(AdDao.class).clone();
        adDaoConfig.initIdentityScope(type);

        contactDaoConfig = daoConfigMap.get(ContactDao.class).clone();
        contactDaoConfig.initIdentityScope(type);

        contactBaseInfoDaoConfig = daoConfigMap.get(ContactBaseInfoDao.class).clone();
        contactBaseInfoDaoConfig.initIdentityScope(type);

        homepageCardDaoConfig = daoConfigMap.get(HomepageCardDao.class).clone();
        homepageCardDaoConfig.initIdentityScope(type);

        mainTitleModelDaoConfig = daoConfigMap.get(MainTitleModelDao.class).clone();
        mainTitleModelDaoConfig.initIdentityScope(type);

        noticeDaoConfig = daoConfigMap.get(NoticeDao.class).clone();
        noticeDaoConfig.initIdentityScope(type);

        wbProductItemDaoConfig = daoConfigMap.get(WbProductItemDao.class).clone();
        wbProductItemDaoConfig.initIdentityScope(type);

        // Each DAO is built on its own cloned config, which ties its entity cache to this session
        // rather than to the master.
        adDao = new AdDao(adDaoConfig, this);
        contactDao = new ContactDao(contactDaoConfig, this);
        contactBaseInfoDao = new ContactBaseInfoDao(contactBaseInfoDaoConfig, this);
        homepageCardDao = new HomepageCardDao(homepageCardDaoConfig, this);
        mainTitleModelDao = new MainTitleModelDao(mainTitleModelDaoConfig, this);
        noticeDao = new NoticeDao(noticeDaoConfig, this);
        wbProductItemDao = new WbProductItemDao(wbProductItemDaoConfig, this);

        // Registering maps each entity class to its DAO. This lets base-session methods such as
        // insert or load pick the DAO from an entity's class.
        registerDao(Ad.class, adDao);
        registerDao(Contact.class, contactDao);
        registerDao(ContactBaseInfo.class, contactBaseInfoDao);
        registerDao(HomepageCard.class, homepageCardDao);
        registerDao(MainTitleModel.class, mainTitleModelDao);
        registerDao(Notice.class, noticeDao);
        registerDao(WbProductItem.class, wbProductItemDao);
    }
    
    /**
     * Getters return the DAOs built once in the constructor, so repeated calls give the same
     * instance for this session's lifetime.
     */
    public AdDao getAdDao() {
        return adDao;
    }

    public ContactDao getContactDao() {
        return contactDao;
    }

    public ContactBaseInfoDao getContactBaseInfoDao() {
        return contactBaseInfoDao;
    }

    public HomepageCardDao getHomepageCardDao() {
        return homepageCardDao;
    }

    public MainTitleModelDao getMainTitleModelDao() {
        return mainTitleModelDao;
    }

    public WbProductItemDao getWbProductItemDao() {
        return wbProductItemDao;
    }

}
