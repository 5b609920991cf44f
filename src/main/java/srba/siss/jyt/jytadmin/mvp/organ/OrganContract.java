/*
 * Defines the organisation screen's presenter, model and view roles. Branch and person queries are
 * paged: the presenter takes a page number, page size and filters, and the model returns a page
 * result object. The view then gets the list with a total count, through separate methods for a
 * first load and a load-more. The three collect queries take an id or certificate number plus an
 * int type and all return BaseResult of AppCollectHouse to one view method.
 */
package srba.siss.jyt.jytadmin.mvp.organ;

import android.content.Context;

import java.util.List;

import rx.Observable;

import srba.siss.jyt.jytadmin.base.BaseModel;
import srba.siss.jyt.jytadmin.base.BasePresenter;
import srba.siss.jyt.jytadmin.base.BaseView;
import srba.siss.jyt.jytadmin.bean.AppCollectHouse;
import srba.siss.jyt.jytadmin.bean.Branch;
import srba.siss.jyt.jytadmin.bean.Person;
import srba.siss.jyt.jytadmin.bean.result.BaseResult;
import srba.siss.jyt.jytadmin.bean.result.BranchPageResult;
import srba.siss.jyt.jytadmin.bean.result.PersonPageResult;

public interface OrganContract {
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getBranch(int page, int pageSize, String organNames);

        public abstract void loadMoreBranch(int page, int pageSize, String organNames);

        public abstract void getPerson(int page, int pageSize, String organOrgId, String starLevels);

        public abstract void loadMorePerson(int page, int pageSize, String organOrgId, String starLevels);

        public abstract void getCollectBranch(String sobId, int type);

        public abstract void getCollectPerson(String spId, int type);

        public abstract void getCollectHouse(String certNo, int type);
    }

    interface Model extends BaseModel {
        /**
         * The model has one branch call and one person call, and both presenter variants, first
         * load and load-more, share them.
         */
        Observable<BranchPageResult> getBranch(Context context,int page, int pageSize, String organNames);

        Observable<PersonPageResult> getPerson(Context context, int page, int pageSize, String organOrgId, String starLevels);

        Observable<BaseResult<AppCollectHouse>> getCollectBranch(Context context, String sobId, int type);

        Observable<BaseResult<AppCollectHouse>> getCollectPerson(Context context, String spId, int type);

        Observable<BaseResult<AppCollectHouse>> getCollectHouse(Context context, String certNo, int type);
    }

    interface View extends BaseView {
        void updateRecyclerView(List<Branch> branches, int total);

        void loadMoreRecyclerView(List<Branch> branches, int total);

        void updatePerson(List<Person> persons, int total);

        void loadMorePerson(List<Person> persons, int total);

        void returnAppCollectHouse(List<AppCollectHouse> houses);

        void doSuccess(int type, String data);

        /**
         * Carries a type tag and a message; OrganPresenter passes 1 for paged-list failures and 2
         * for collect failures, and the message may be null.
         */
        void doFail(int type, String message);
    }
}
