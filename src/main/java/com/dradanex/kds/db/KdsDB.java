/*
 * Declares the Room database entry point with five abstract DAO getters for Room to implement.
 * Callers get each DAO from the built database instance instead of constructing one themselves.
 */
package com.dradanex.kds.db;

import androidx.room.RoomDatabase;

import app.db.kot.AuthenticationDao;
import app.db.kot.FooterConfigurationDao;
import app.db.kot.KotDao;
import app.db.kot.NetworkPrinterConfigDao;
import app.db.kot.TempKotUpdateDao;

/**
 * Room supplies each DAO getter, named by the DAO it returns.
 */
public abstract class KdsDB extends RoomDatabase {
    public abstract KotDao getKotDao();

    public abstract TempKotUpdateDao getTempKotUpdateDao();

    public abstract NetworkPrinterConfigDao getNetworkPrinterConfigDao();

    public abstract AuthenticationDao getAuthenticationDao();

    public abstract FooterConfigurationDao getFooterConfigurationDao();
}
