/*
 * Builds the bill fragment, with or without a string under the "param1" argument key. init opens a
 * writable "bookkeeper.db" and stores its helper, master and session on the DbManager singleton,
 * in that order, since each object is built from the one before.
 */
package org.brilaria.template.account;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.seldarix.account.ui.fragments.FragmentBill;

import org.brilaria.account.db.DaoMaster;

import database.DbManager;

public final class TemplateAccountManage {
  public static final TemplateAccountManage INSTANCE = new TemplateAccountManage();

  /**
   * Each call returns a new fragment; a null arg is stored under "param1" as it is.
   */
  public final Fragment getDefaultFragment(String arg) {
    Fragment fragment = new FragmentBill();
    Bundle params = new Bundle();
    params.putString("param1", arg);
    fragment.setArguments(params);
    return fragment;
  }

  public final Fragment getDefaultFragment() {
    return new FragmentBill();
  }

  public final void init(Context context) {
    DbManager manager = DbManager.getInstance();
    DaoMaster.DevOpenHelper helper = manager.helper = new DaoMaster.DevOpenHelper(context, "bookkeeper.db", null);
    // getWritableDatabase opens or creates the file here, on the calling thread.
    manager.daoSession = (manager.daoMaster = new DaoMaster(helper.getWritableDatabase())).newSession();
  }
}
