package com.pelvalix.edgelighting.notification;

public final class LoadColorsAction extends Lambda implements Function1 {

    public static final LoadColorsAction INSTANCE = new LoadColorsAction();

    public LoadColorsAction() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        ResultEmitter it = (ResultEmitter) p1;
        // colorDao must be set before this runs. Otherwise nothing is emitted and the call ends in
        // an exception.
        ColorGroupDao colorDao = ColorRepository.colorDao;
        if (colorDao != null) {
            it.onSuccess(colorDao.loadAll());
            return Unit.INSTANCE;

        } else {
            Intrinsics.n("colorDao");
            throw null;
        }
    }

}
