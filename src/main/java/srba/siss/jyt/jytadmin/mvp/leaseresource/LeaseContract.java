/*
 * Declares the MVP contract for the lease resource list: the View receives paged lists, a single
 * resource, business lists and success or failure notices tagged with an integer request code. The
 * Presenter exposes paging and filtering entry points that all share one filter signature: page
 * number and size, three optional ids, keyword, region, region detail, price, house type and three
 * string lists. It also offers hide, delete and lookup by id. The Model declares the filter, hide,
 * delete and lookup calls, each taking a Context and returning an Observable.
 */
package srba.siss.jyt.jytadmin.mvp.leaseresource;

import android.content.Context;

import java.util.List;
import java.util.Map;

import rx.Observable;

import srba.siss.jyt.jytadmin.base.BaseModel;
import srba.siss.jyt.jytadmin.base.BasePresenter;
import srba.siss.jyt.jytadmin.base.BaseView;
import srba.siss.jyt.jytadmin.bean.LeaseBusiness;
import srba.siss.jyt.jytadmin.bean.LeaseBusinessResource;
import srba.siss.jyt.jytadmin.bean.LeaseResource;
import srba.siss.jyt.jytadmin.bean.result.BaseApiResult;
import srba.siss.jyt.jytadmin.bean.result.BaseResult;
import srba.siss.jyt.jytadmin.bean.result.LeasePageResult;

public interface LeaseContract {


    interface View extends BaseView {

        /**
         * Both list callbacks take the same row type plus an int type argument, so the caller
         * chooses which list a response belongs to.
         */
        void loadMoreRecyclerView(List<LeaseBusinessResource> dataResource, int type);
        void updateRecyclerView(List<LeaseBusinessResource> dataResource, int type);
        void returnLeaseResource(LeaseResource leaseResource);
        void updateLeaseBusiness(List<LeaseBusiness> list);
        /**
         * doSuccess and doFailure share the requestCode scheme, letting one View handle the
         * results of several different requests.
         */
        void doSuccess(int requestCode, String remark);
        void doFailure(int requestCode, String remark);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * The three loadMore variants take exactly the same parameters as the three filter methods
         * below, in the same order: pageNo, pageSize, spId, soId, sobId, keyword, region,
         * regionDetail, price, houseType, area, direction, decoration.
         */
        public abstract void loadMoreHouseOnline(int pageNo,int pageSize,String spId,String soId,
                                                 String sobId,String keyword,String region,String regionDetail,String price,String houseType,
                                                 List<String> area,List<String> direction,List<String> decoration);
        public abstract void loadMoreHouseOffline(int pageNo,int pageSize,String spId,String soId,
                                                  String sobId,String keyword,String region,String regionDetail,String price,String houseType,
                                                  List<String> area,List<String> direction,List<String> decoration);
        public abstract void loadMoreHouse(int pageNo,int pageSize,String spId,String soId,
                                           String sobId,String keyword,String region,String regionDetail,String price,String houseType,
                                           List<String> area,List<String> direction,List<String> decoration);
        /**
         * Takes the record id plus two int flags, matching Model.hideLease, which answers with a
         * BaseApiResult<String>.
         */
        public abstract void hideLease(String alrId,int hide,int leaseType);
        public abstract void deleteLeaseOffline(String id);
        public abstract void getLeaseResourceByAlrId(String alrId);
        public abstract void getLeaseResourceByAlrIdOffline(String alrId);
        /**
         * Unlike the resource filters, the business filter takes a ready-made map, so callers
         * choose the field names that end up in the request.
         */
        public abstract void filterAppLeaseBusiness(Map<String, Object> params);
        public abstract void filterOrganAppLeaseResource(int pageNo, int pageSize, String spId,String soId, String sobId,
                                                         String keyword, String region, String regionDetail,
                                                         String price, String houseType, List<String> area, List<String> direction,
                                                         List<String> decoration);
        public abstract void filterAppLeaseResourceOnline(int pageNo, int pageSize, String spId,String soId, String sobId,
                                                          String keyword, String region, String regionDetail,
                                                          String price, String houseType, List<String> area, List<String> direction,
                                                          List<String> decoration);
        public abstract void filterAppLeaseResourceOffline(int pageNo, int pageSize, String spId,String soId, String sobId,
                                                           String keyword, String region, String regionDetail,
                                                           String price, String houseType, List<String> area, List<String> direction,
                                                           List<String> decoration);
    }

    interface Model extends BaseModel {
        /**
         * The Model keeps the Presenter's parameter order, spId before soId and keyword after
         * sobId, so arguments can be forwarded by position; a swap of the three id strings would
         * still compile because all are String.
         */
        Observable<LeasePageResult> filterAppLeaseResourceOnline(Context ctx, int pageNo, int pageSize,String spId,String soId,
                                                                 String sobId,String keyword,String region, String regionDetail,
                                                                 String price,String houseType, List<String> area, List<String> direction,
                                                                 List<String> decoration);
        Observable<LeasePageResult> filterAppLeaseResourceOffline(Context ctx, int pageNo, int pageSize,String spId,String soId,
                                                                  String sobId,String keyword,String region, String regionDetail,
                                                                  String price,String houseType, List<String> area, List<String> direction,
                                                                  List<String> decoration);
        Observable<LeasePageResult> filterOrganAppLeaseResource(Context ctx, int pageNo, int pageSize,String spId,String soId,
                                                                 String sobId,String keyword,String region, String regionDetail,
                                                                 String price,String houseType, List<String> area, List<String> direction,
                                                                 List<String> decoration);
        /**
         * hideLease and deleteLeaseOffline return BaseApiResult<String>, while the two lookups
         * wrap a single LeaseResource.
         */
        Observable<BaseApiResult<String>> hideLease(Context ctx, String alrId, int hide, int leaseType);
        Observable<BaseApiResult<String>> deleteLeaseOffline(Context ctx, String id);
        Observable<BaseApiResult<LeaseResource>> getLeaseResourceByAlrId(Context ctx, String alrId);
        Observable<BaseApiResult<LeaseResource>> getLeaseResourceByAlrIdOffline(Context ctx, String alrId);
        /**
         * The business filter returns BaseResult rather than BaseApiResult, the same wrapper the
         * lease business office lookup uses for lists.
         */
        Observable<BaseResult<LeaseBusiness>> filterAppLeaseBusiness(Context ctx,Map<String, Object> params);
    }
}
