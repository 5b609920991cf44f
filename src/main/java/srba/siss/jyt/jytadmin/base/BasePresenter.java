package srba.siss.jyt.jytadmin.base;

import android.content.Context;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds the view, the model and the context of a presenter, and the subscriptions of its running
 * requests, so that a screen going away can drop them before they call back into a dead view.
 */
public abstract class BasePresenter<V extends BaseView, M extends BaseModel> {
    protected V mView;
    protected M mModel;
    protected Context mContext;
    private CompositeSubscription mSubscriptions;

    protected void addSubscribe(Subscription subscription) {
        // Created lazily and again after unSubscribe, because RxJava unsubscribes at once anything
        // added to a CompositeSubscription that has already been unsubscribed.
        if (mSubscriptions == null) {
            mSubscriptions = new CompositeSubscription();
        }
        mSubscriptions.add(subscription);
    }

    /**
     * Called by the screens when they are destroyed.
     */
    public void unSubscribe() {
        if (mSubscriptions != null) {
            mSubscriptions.unsubscribe();
            // Dropping the old set lets the next addSubscribe start working subscriptions.
            mSubscriptions = null;
        }
    }
}
