/*
 * Pages through updated kots, one KotUpdateFragment per kot id, with the id passed in its
 * arguments under "kotIdBundleKey".
 */
package app.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import ralrenix.KotUpdateFragment;

public final class KotPagerAdapter extends FragmentStateAdapter {
  public final List<String> updatedKotIds;

  public KotPagerAdapter(List<String> updatedKotIds, FragmentManager framentManager, Lifecycle lifeCycle) {
    super(framentManager, lifeCycle);
    this.updatedKotIds = updatedKotIds;
  }

  public Fragment createFragment(int position) {
    String kotId = this.updatedKotIds.get(position);
    Bundle arguments = new Bundle();
    arguments.putString("kotIdBundleKey", kotId);
    Fragment fragment = new KotUpdateFragment();
    fragment.setArguments(arguments);
    return fragment;
  }

  /**
   * Item ids are the id strings' hash codes, so FragmentStateAdapter can match saved fragment
   * state to kots when the list changes. containsItem must use the same hashing to recognise ids
   * reported here.
   */
  public long getItemId(int position) {
    return this.updatedKotIds.get(position).hashCode();
  }

  /**
   * A linear scan over the ids; an empty list yields false.
   */
  public boolean containsItem(long itemId) {
    for (String kotId : this.updatedKotIds) {
      if (kotId.hashCode() == itemId) {
        return true;
      }
    }
    return false;
  }

  public int getItemCount() {
    return this.updatedKotIds.size();
  }
}
