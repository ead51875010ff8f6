package database;

import org.brilaria.account.db.ChartCategoryDao;
import org.brilaria.account.db.DaoMaster;
import org.brilaria.account.db.DaoSession;

/**
 * Holds the bookkeeping database session; TemplateAccountManage.init fills the fields.
 */
public class DbManager {
    public static DbManager instance;
    public DaoMaster.DevOpenHelper helper;
    public DaoMaster daoMaster;
    public DaoSession daoSession;

    /**
     * Synchronized so two threads racing on the first call never create two instances.
     */
    public static synchronized DbManager getInstance() {
        if (instance == null) {
            instance = new DbManager();
        }
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * The bill DAO, the record cache of the module's fragments.
     */
    public ChartCategoryDao getRecordCache() {
        // Throws NullPointerException until daoSession has been set by init.
        return daoSession.getChartCategoryDao();
    }
}
