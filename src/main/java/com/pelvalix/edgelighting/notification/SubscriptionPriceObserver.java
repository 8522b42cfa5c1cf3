/*
 * Fills the weekly and yearly price labels on the subscribe screen from an observed product list.
 * For each product whose id is "premium_weekly" or "premium_annual", it stores the product on the
 * activity, takes the first offer of the first pricing entry, and writes the symbol, a space, the
 * price to two decimals, a slash and the period name into the matching TextView. Products with
 * other ids are ignored, and a null list changes nothing.
 */
package com.pelvalix.edgelighting.notification;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.pelvalix.edgelighting.notification.databinding.ActivitySubscribeBinding;
import com.pelvalix.edgelighting.notification.ui.activity.SubscribeActivity;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionPriceObserver implements Observer {
    public final SubscribeActivity activity;
    public final ActivitySubscribeBinding binding;

    public SubscriptionPriceObserver(SubscribeActivity subscribeActivity, ActivitySubscribeBinding activitySubscribeBinding) {
        this.activity = subscribeActivity;
        this.binding = activitySubscribeBinding;
    }

    @Override
    public final void onChanged(Object products) {
        SubscribeActivity activity = this.activity;
        ActivitySubscribeBinding binding = this.binding;
        int defaultFlag = SubscribeActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        // A null emission is skipped entirely, leaving both labels as they were.
        if (((List) products) != null) {
            for (SubscriptionProduct product : (List<SubscriptionProduct>) ((List) products)) {
                String string = product.productId;
                // Ids are compared exactly; if the same id appears twice, the later product wins
                // both the activity field and the label.
                if (Intrinsics.areEqual(string, "premium_weekly")) {
                    activity.setWeeklyProduct(product);
                    Map pricing = product.pricing;
                    Collection values;
                    List offers;
                    PriceInfo offerDetail;
                    // Only the first value of the pricing map is used, and within it the first
                    // offer; the map's iteration order decides which entry comes first, and each
                    // list reached here must be non-empty because get(0) is unguarded.
                    if (pricing != null && (values = pricing.values()) != null && (offers = (List) CollectionsKt.firstOrNull(values)) != null) {
                        offerDetail = (PriceInfo) offers.get(0);
                    } else {
                        offerDetail = null;
                    }
                    TextView textView = binding.weeklyPrice;
                    StringBuilder builder = new StringBuilder();
                    String currencyCode;
                    String symbol;
                    // Without an offer or a currency code the symbol stays null.
                    if (offerDetail != null && (currencyCode = offerDetail.currencyCode) != null) {
                        symbol = CurrencyHelper.Companion.getSymbol(currencyCode);
                    } else {
                        symbol = null;
                    }
                    // StringBuilder.append writes a null String as the text "null", so a missing
                    // symbol appears in the label that way.
                    builder.append(symbol);
                    builder.append(' ');
                    // priceMicros counts millionths of the currency unit, so 4990000 becomes 4.99;
                    // %.2f follows the default locale, so the separator may be a comma, and with
                    // no offer the null argument prints as "null".
                    String format = String.format("%.2f", Arrays.copyOf(new Object[]{offerDetail != null ? Double.valueOf(((double) offerDetail.priceMicros) / 1000000.0d) : null}, 1));
                    Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
                    builder.append(format);
                    // The label ends with a slash and the R.string.weekly text, e.g. symbol,
                    // space, "4.99/" and that string.
                    builder.append('/');
                    builder.append(activity.getResources().getString(R.string.weekly));
                    textView.setText(builder.toString());
                } else if (Intrinsics.areEqual(string, "premium_annual")) {
                    activity.setYearlyProduct(product);
                    Map pricing2 = product.pricing;
                    Collection values2;
                    List offers2;
                    PriceInfo offerDetail2;
                    if (pricing2 != null && (values2 = pricing2.values()) != null && (offers2 = (List) CollectionsKt.firstOrNull(values2)) != null) {
                        offerDetail2 = (PriceInfo) offers2.get(0);
                    } else {
                        offerDetail2 = null;
                    }
                    TextView textView2 = binding.yearlyPrice;
                    StringBuilder builder2 = new StringBuilder();
                    String currencyCode2;
                    String symbol2;
                    if (offerDetail2 != null && (currencyCode2 = offerDetail2.currencyCode) != null) {
                        symbol2 = CurrencyHelper.Companion.getSymbol(currencyCode2);
                    } else {
                        symbol2 = null;
                    }
                    builder2.append(symbol2);
                    builder2.append(' ');
                    String format2 = String.format("%.2f", Arrays.copyOf(new Object[]{offerDetail2 != null ? Double.valueOf(((double) offerDetail2.priceMicros) / 1000000.0d) : null}, 1));
                    Intrinsics.checkNotNullExpressionValue(format2, "format(this, *args)");
                    builder2.append(format2);
                    builder2.append('/');
                    builder2.append(activity.getResources().getString(R.string.year));
                    textView2.setText(builder2.toString());
                }
            }
        }
    }
}
