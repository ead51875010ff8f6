package org.brilaria.account.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import app.common2.ChartCategory;

public class DaoSession extends AbstractDaoSession {
    public final ChartCategoryDao chartCategoryDao;
    public final BankCardDao bankCardDao;
    public final ReminderDao reminderDao;

    /**
     * Each DAO gets its own config copy carrying this session's identity scope type.
     */
    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        chartCategoryDao = new ChartCategoryDao(config(daoConfigMap, ChartCategoryDao.class, type));
        bankCardDao = new BankCardDao(config(daoConfigMap, BankCardDao.class, type));
        reminderDao = new ReminderDao(config(daoConfigMap, ReminderDao.class, type));
        // Registration lets the session's generic calls find each DAO by its entity class.
        registerDao(ChartCategory.class, chartCategoryDao);
        registerDao(BankCard.class, bankCardDao);
        registerDao(Reminder.class, reminderDao);
    }

    public static DaoConfig config(Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> map,
                                   Class<? extends AbstractDao<?, ?>> daoClass, IdentityScopeType type) {
        // map.get returns null for a DAO class the master never registered, and clone then throws
        // NullPointerException.
        DaoConfig config = map.get(daoClass).clone();
        config.initIdentityScope(type);
        return config;
    }

    public ChartCategoryDao getChartCategoryDao() {
        return chartCategoryDao;
    }

    public BankCardDao getBankCardDao() {
        return bankCardDao;
    }

    public ReminderDao getReminderDao() {
        return reminderDao;
    }
}
