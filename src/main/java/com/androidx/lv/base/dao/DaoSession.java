/*
 * Builds one DAO per ad table from the master's configs and registers each under its bean class,
 * so session calls on a bean find the right DAO; BaseApp holds the single session.
 */
package com.androidx.lv.base.dao;

import com.androidx.lv.base.bean.AdInfoBean;
import com.androidx.lv.base.bean.AdPlaceBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Session of the ad cache, in greenDAO's generated form.
 */
public class DaoSession extends AbstractDaoSession {
    public final AdInfoDao adInfoDao;
    public final AdPlaceDao adPlaceDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Each config is cloned so this session's identity scope does not leak into the master's
        // shared map or into other sessions.
        DaoConfig adInfoDaoConfig = daoConfigMap.get(AdInfoDao.class).clone();
        adInfoDaoConfig.initIdentityScope(type);
        DaoConfig adPlaceDaoConfig = daoConfigMap.get(AdPlaceDao.class).clone();
        adPlaceDaoConfig.initIdentityScope(type);
        adInfoDao = new AdInfoDao(adInfoDaoConfig, this);
        adPlaceDao = new AdPlaceDao(adPlaceDaoConfig, this);
        // Registering by entity class lets generic session calls, such as insert(bean), pick the
        // matching DAO.
        registerDao(AdInfoBean.class, adInfoDao);
        registerDao(AdPlaceBean.class, adPlaceDao);
    }
}
