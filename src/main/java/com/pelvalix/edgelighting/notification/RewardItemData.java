/*
 * Carries a reward type and amount fixed by the constructor and returns them unchanged through the
 * RewardItem getters.
 */
package com.pelvalix.edgelighting.notification;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.rewarded.RewardItem;

public class RewardItemData implements RewardItem {
   public final String type;
   public final int amount;

   public RewardItemData(String type, int amount) {
      this.type = type;
      this.amount = amount;
   }

   @Override
   public int getAmount() {
      return amount;
   }

   @Override
   @NonNull
   public String getType() {
      return type;
   }
}
