package srba.siss.jyt.jytadmin.rx;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Requests run on the io scheduler and deliver on Android's main thread, so subscribers can touch
 * the views.
 */
public class RxSchedulers {
    /**
     * Apply this with compose() so both scheduler hops stay together. Without observeOn, results
     * would arrive off the main thread.
     */
    public static <T> Observable.Transformer<T, T> switchThread() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
