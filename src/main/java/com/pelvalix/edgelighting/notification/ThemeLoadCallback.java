package com.pelvalix.edgelighting.notification;

import com.pelvalix.edgelighting.notification.ui.fragment.MyThemeFragment;

import java.util.Objects;

/**
 * After a confirmation result, deletes the theme off the main thread and reports back through
 * ThemeDeleteCallback.
 */
public final class ThemeLoadCallback extends Lambda implements Function1<Boolean, Unit> {
    public final ColorGroup $dataItem;
    public final MyThemeFragment $fragment;
    public final int $pos;

    public ThemeLoadCallback(ColorGroup colorGroup, MyThemeFragment myThemeFragment, int i) {
        super(1);
        this.$dataItem = colorGroup;
        this.$fragment = myThemeFragment;
        this.$pos = i;
    }

    public Unit invoke(Boolean result) {
        // A false result does nothing; a null result throws while unboxing.
        if (result) {
            ColorGroup dataItem = this.$dataItem;
            ThemeDeleteCallback callBack = new ThemeDeleteCallback(this.$fragment, this.$pos, dataItem);
            Intrinsics.checkNotNullParameter(dataItem, "dataItem");
            Intrinsics.checkNotNullParameter(callBack, "callBack");
            // The source emits the item, the consumer and error consumer report to the callback,
            // and the billing and mapping stages wrap the source.
            ColorGroupSource source = new ColorGroupSource(dataItem);
            ColorGroupConsumer consumer = new ColorGroupConsumer(dataItem, callBack);
            ErrorConsumer errorConsumer = new ErrorConsumer(callBack);
            BillingSource billingSource = new BillingSource(source);
            MappingObserver observer = new MappingObserver<>(billingSource);
            // Work is subscribed on the io scheduler, and results are observed on the main
            // scheduler.
            Scheduler ioScheduler = IoSchedulers.INSTANCE;
            Objects.requireNonNull(ioScheduler, "scheduler is null");
            Scheduler mainScheduler = MainSchedulers.INSTANCE;
            Objects.requireNonNull(mainScheduler, "scheduler == null");
            MigrationSubscriber subscriber = new MigrationSubscriber(consumer, null, errorConsumer);
            try {
                ObserveOnObserver observeOnObserver = new ObserveOnObserver<>(subscriber, mainScheduler);
                try {
                    SubscribeOnObserver subscribeOnObserver = new SubscribeOnObserver<>(observeOnObserver, observer);
                    // The downstream receives its subscription before any work is scheduled, so it
                    // can dispose before events arrive.
                    observeOnObserver.onSubscribe(subscribeOnObserver);
                    Disposable disposable = ioScheduler.scheduleDirect(subscribeOnObserver);
                    // Storing the scheduled task's disposable lets disposal of the subscription
                    // cancel the pending work.
                    DisposableHelper.replace(subscribeOnObserver.task, disposable);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    AppUtils.throwIfFatal(e);
                    NullPointerException npe = new NullPointerException("subscribeActual failed");
                    npe.initCause(e);
                    throw npe;
                }
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                // Same rule at the outer level: non-NPE throwables surface as an NPE with the
                // original as cause.
                throw ExceptionUtils.nullPointerWithCause(e, "subscribeActual failed", e);
            }
        }
        return Unit.INSTANCE;
    }
}
