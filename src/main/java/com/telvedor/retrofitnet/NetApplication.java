/*
 * Application subclass that stores itself in a static field during onCreate and opens the
 * encrypted greenDAO database tests_db, keeping one DaoSession for the whole process. The static
 * getter returns null until onCreate has run.
 */
package com.telvedor.retrofitnet;

import android.app.Application;

import com.telvedor.retrofitnet.lib.download.DaoMaster;
import com.telvedor.retrofitnet.lib.download.DaoSession;

import org.greenrobot.greendao.database.Database;

public class NetApplication extends Application {
    public static NetApplication netApplication;

    public static NetApplication getNetApplication() {
        return netApplication;
    }

    public DaoSession daoSession;

    public DaoSession getDaoSession() {
        return daoSession;
    }


    // 是否开启切换语言
    public boolean isOpenChangeLanguage = true;

    /**
     * The flag defaults to true, and since the field is public anything can change it; this getter
     * only reads it.
     */
    public boolean isOpenChangeLanguage() {
        return isOpenChangeLanguage;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        netApplication = this;
        createDataBase();
    }


    /**
     * 创建数据库
     */
    private void createDataBase() {
        // 创建数据库tests_db
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "tests_db", null);
        // greenDAO's DevOpenHelper drops and recreates all tables when the schema version rises,
        // so stored rows do not survive a schema upgrade.
        Database db = helper.getEncryptedWritableDb("YOUR_DB_PASSWORD");
        // 注意：该数据库连接属于DaoMaster，所以多个 Session 指的是相同的数据库连接。
        daoSession = new DaoMaster(db).newSession();
    }
}
