package com.dradanex.kds.db;

import androidx.room.RoomDatabase;

import app.db.kot.AuthenticationDao;
import app.db.kot.FooterConfigurationDao;
import app.db.kot.KotDao;
import app.db.kot.NetworkPrinterConfigDao;
import app.db.kot.TempKotUpdateDao;

/**
 * Room supplies each DAO getter. Go by the return type rather than the getter name, e.g.
 * getOrderDao returns AuthenticationDao.
 */
public abstract class KdsDB extends RoomDatabase {
    public abstract KotDao getPrinterDao();

    public abstract TempKotUpdateDao getModifierDao();

    public abstract NetworkPrinterConfigDao getStationKotDao();

    public abstract AuthenticationDao getOrderDao();

    public abstract FooterConfigurationDao getRecipeDao();
}
