/*
 * Static configuration read by HttpManager. init stores the Application and two flags, and
 * createApi checks the flags each time it builds a client, so init must run first and later
 * changes affect only clients built afterwards.
 */
package com.telvedor.retrofitnet.lib;

import android.app.Application;

public class RxRetrofitApp {

    public static boolean loggingEnabled;
    /**
     * When true, createApi installs an SSL context initialized with the platform default trust
     * manager.
     */
    public static boolean trustAllCerts;

    public static void init(Application application, boolean loggingEnabled, boolean trustAllCerts) {
        RxRetrofitApp.setApplication(application);
        RxRetrofitApp.setLoggingEnabled(loggingEnabled);
        RxRetrofitApp.setTrustAllCerts(trustAllCerts);
    }

    public static boolean isLoggingEnabled() {

        return loggingEnabled;
    }

    public static boolean isTrustAllCerts() {
        return trustAllCerts;
    }

    public static void setTrustAllCerts(boolean trustAllCerts) {
        RxRetrofitApp.trustAllCerts = trustAllCerts;
    }

    public static Application application;

    public static Application getApplication() {
        return application;
    }

    public static void setApplication(Application application) {
        RxRetrofitApp.application = application;
    }

    /**
     * Whether or not to enable logging of all requests and responses.
     */
    public static void setLoggingEnabled(boolean loggingEnabled) {
        RxRetrofitApp.loggingEnabled = loggingEnabled;
    }
}
