/*
 * Declares the HTTP endpoints the app calls, one abstract method per server path, for Retrofit to
 * turn into requests. The endpoints cover house sales, purchase demands, leases, rents,
 * cooperation, viewing records, comments, contracts, file upload, messages and organ search. Each
 * method says how its arguments reach the server: as query strings, request headers, a
 * caller-built RequestBody, a CustomRequestBody, or multipart parts. Each method returns an RxJava
 * 1 Observable of the parsed reply type. With Retrofit's RxJava adapter, a request goes out only
 * when that Observable is subscribed to. The interface holds no state, and its declarations impose
 * no order of calls.
 */
package srba.siss.jyt.jytadmin.api;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

import srba.siss.jyt.jytadmin.bean.AppBaseData;
import srba.siss.jyt.jytadmin.bean.AppBranchDetail;
import srba.siss.jyt.jytadmin.bean.AppCollectCount;
import srba.siss.jyt.jytadmin.bean.AppCollectHouse;
import srba.siss.jyt.jytadmin.bean.AppContractResult;
import srba.siss.jyt.jytadmin.bean.AppCooperationBuyerConfirmResult;
import srba.siss.jyt.jytadmin.bean.AppCooperationContract;
import srba.siss.jyt.jytadmin.bean.AppCooperationContractModel;
import srba.siss.jyt.jytadmin.bean.AppNoticeRecord;
import srba.siss.jyt.jytadmin.bean.AppPersonInfo;
import srba.siss.jyt.jytadmin.bean.AppRenterCommissionContract;
import srba.siss.jyt.jytadmin.bean.AppSystemMessage;
import srba.siss.jyt.jytadmin.bean.AppTips;
import srba.siss.jyt.jytadmin.bean.BossBanner;
import srba.siss.jyt.jytadmin.bean.BrokerCommentBean;
import srba.siss.jyt.jytadmin.bean.BusinessRecord;
import srba.siss.jyt.jytadmin.bean.BuyerDemand;
import srba.siss.jyt.jytadmin.bean.CheckHouseResult;
import srba.siss.jyt.jytadmin.bean.ContractUserInfo;
import srba.siss.jyt.jytadmin.bean.DemandBusiness;
import srba.siss.jyt.jytadmin.bean.DemandBusinessPageResult;
import srba.siss.jyt.jytadmin.bean.DemandBusinessRecord;
import srba.siss.jyt.jytadmin.bean.DemandCommissionBroker;
import srba.siss.jyt.jytadmin.bean.DemandCooTakeLookModel;
import srba.siss.jyt.jytadmin.bean.DemandCooperationDetailResult;
import srba.siss.jyt.jytadmin.bean.DemandCooperationTakeLookRecord;
import srba.siss.jyt.jytadmin.bean.DemandTakeLookAppointment;
import srba.siss.jyt.jytadmin.bean.DemandTakeLookDetail;
import srba.siss.jyt.jytadmin.bean.DemandTakeLookModel;
import srba.siss.jyt.jytadmin.bean.HouseBusiness;
import srba.siss.jyt.jytadmin.bean.HouseBusinessCooPageResult;
import srba.siss.jyt.jytadmin.bean.HouseBusinessPageResult;
import srba.siss.jyt.jytadmin.bean.HouseBusinessRecord;
import srba.siss.jyt.jytadmin.bean.HouseCooTakeLookModel;
import srba.siss.jyt.jytadmin.bean.HouseCooperationDetailResult;
import srba.siss.jyt.jytadmin.bean.HouseCooperationTakeLookRecord;
import srba.siss.jyt.jytadmin.bean.HouseResource;
import srba.siss.jyt.jytadmin.bean.HouseTakeLookDetail;
import srba.siss.jyt.jytadmin.bean.IntentionLease;
import srba.siss.jyt.jytadmin.bean.LeaseBusiness;
import srba.siss.jyt.jytadmin.bean.LeaseBusinessRecord;
import srba.siss.jyt.jytadmin.bean.LeaseManagementOffice;
import srba.siss.jyt.jytadmin.bean.LeaseResource;
import srba.siss.jyt.jytadmin.bean.LeaseTakeLookAppointment;
import srba.siss.jyt.jytadmin.bean.LeaseTakelookRecord;
import srba.siss.jyt.jytadmin.bean.LoginResult;
import srba.siss.jyt.jytadmin.bean.RentBusiness;
import srba.siss.jyt.jytadmin.bean.RentBusinessRecord;
import srba.siss.jyt.jytadmin.bean.RentBusinessResource;
import srba.siss.jyt.jytadmin.bean.RentDetail;
import srba.siss.jyt.jytadmin.bean.RentResource;
import srba.siss.jyt.jytadmin.bean.RentTakeLookAppointment;
import srba.siss.jyt.jytadmin.bean.RentTakelookRecord;
import srba.siss.jyt.jytadmin.bean.SellerCommentBean;
import srba.siss.jyt.jytadmin.bean.SissFileVO;
import srba.siss.jyt.jytadmin.bean.SystemMessage;
import srba.siss.jyt.jytadmin.bean.TakeLookBean;
import srba.siss.jyt.jytadmin.bean.VagueSearchModel;
import srba.siss.jyt.jytadmin.bean.result.BaseApiResult;
import srba.siss.jyt.jytadmin.bean.result.BaseResult;
import srba.siss.jyt.jytadmin.bean.result.BranchPageResult;
import srba.siss.jyt.jytadmin.bean.result.CollectPageResult;
import srba.siss.jyt.jytadmin.bean.result.DemandCooperationPageResult;
import srba.siss.jyt.jytadmin.bean.result.DemandPageResult;
import srba.siss.jyt.jytadmin.bean.result.HouseCooperationPageResult;
import srba.siss.jyt.jytadmin.bean.result.LeasePageResult;
import srba.siss.jyt.jytadmin.bean.result.PageResult;
import srba.siss.jyt.jytadmin.bean.result.PersonPageResult;
import srba.siss.jyt.jytadmin.bean.result.RentPageResult;

public interface ApiService {

    /**
     * Posts the caller's RequestBody unchanged, so the caller chooses its media type and content
     * when building it. The reply is parsed as BaseApiResult<LoginResult>. Unlike most calls
     * below, no login field appears in the URL.
     */
    @POST("login")
    Observable<BaseApiResult<LoginResult>> login(@Body RequestBody loginJson);

    //获取APP推送的系统信息
    @GET("app_message/getAppSystemMessage")
    Observable<BaseResult<AppSystemMessage>> getAppSystemMessage(@Query("saId") String saId);

    //获取最新一条系统信息
    @GET("app_message/getLastAppSystemMessage")
    Observable<BaseApiResult<SystemMessage>> getLastAppSystemMessage(@Query("saId") String saId);

    //获取APP推送的通知信息
    @GET("app_message/getAppNoticeRecord")
    Observable<BaseResult<AppNoticeRecord>> getAppNoticeRecord();

    //获取最新一条通知信息
    @GET("app_message/getLastAppNoticeRecord")
    Observable<BaseApiResult<SystemMessage>> getLastAppNoticeRecord();


    // 获取所有轮播图
    @GET("app_admin/banner")
    Observable<BaseResult<BossBanner>> getBanner();
    //删除系统消息
    @GET("app_message/clearAppSystemMessage")
    Observable<BaseApiResult<String>> clearAppSystemMessage(
            @Query("saId") String saId);
    // 获取基础资料
    @GET("app_admin/base_data")
    Observable<BaseApiResult<AppBaseData>> getBaseData(
            @Query("soId") String soId);
    //获取新闻动态
    @GET("app_admin/news")
    Observable<BaseResult<AppTips>> getNews();

    // 获取合作店组织列表
    @GET("actorInfo/app/branch")
    Observable<BranchPageResult> getBranch(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize,
                                           @Query("organNames") String organNames, @Query("needOrgan") boolean needOrgan);

    /**
     * Fetches one branch detail keyed by sobId. getBranchBaseData and getCollectBranch take the
     * same key, so one sobId value can drive all three calls.
     */
    @GET("actorInfo/app/branch/detail")
    Observable<BaseApiResult<AppBranchDetail>> getBranchDetail(@Query("sobId") String sobId);

    // 获取基础资料 分店
    @GET("app_admin/base_data/branch")
    Observable<BaseApiResult<AppBaseData>> getBranchBaseData(@Query("sobId") String sobId);
    // 获取基础资料 商户
    @GET("app_admin/base_data/broker")
    Observable<BaseApiResult<AppBaseData>> getBrokerBaseData(@Query("spId") String spId);

    //获取房源收藏
    @POST("house_resource/collect/house/list")
    Observable<CollectPageResult> getCollectHouseList(
            @Body RequestBody body
    );

    // 机构信息初始化
    @GET("actorInfo/app/person")
    Observable<PersonPageResult> getPerson(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize,
                                           @Query("organOrgId") String organOrgId, @Query("starLevels") String levels);

    //修改密码
    @PUT("actor/get/password/reset")
    Observable<BaseApiResult<String>> getPasswordReset(@Body  RequestBody body);

    //房源收藏量基本界面
    @GET("house_resource/collect/count")
    Observable<BaseApiResult<AppCollectCount>> getCollectCount(@Query("soId") String soId);

    // 房源|个人|分店 搜索收藏记录
    @GET("house_resource/collect/house")
    Observable<BaseResult<AppCollectHouse>> getCollectHouse(@Query("certNo") String certNo, @Query("type") Integer type);

    /**
     * type is a boxed Integer. Retrofit skips null query values, so passing null sends only sobId,
     * while a value such as 2 adds type=2. getCollectHouse and getCollectPerson handle their type
     * argument the same way.
     */
    @GET("house_resource/collect/branch")
    Observable<BaseResult<AppCollectHouse>> getCollectBranch(@Query("sobId") String sobId, @Query("type") Integer type);

    /**
     * Same shape as getCollectBranch, but keyed by spId instead of sobId. A null type is likewise
     * left out of the URL.
     */
    @GET("house_resource/collect/person")
    Observable<BaseResult<AppCollectHouse>> getCollectPerson(@Query("spId") String spId, @Query("type") Integer type);

    //判断佣金确认状态
    @GET("contract")
    Observable<BaseResult<AppContractResult>> getContract(
            @Query("saId") String saId,
            @Query("abpId") String abpId,
            // 1买卖 2租赁 3 合作
            @Query("contract_type") int contract_type
    );

    //合作买卖经纪人确认
    @GET("house_cooperation/buyer/confirm")
    Observable<BaseApiResult<AppCooperationBuyerConfirmResult>>  getBuyerConfirm(
    @Query("abpId") String abpId
    );

    //获取合作合同状态
    @GET("house_cooperation/contract")
    Observable<BaseResult<AppCooperationContractModel>>  getCoContract(
            @Query("soId") String soId,
            @Query("state") int state
    );

    //更新合作合同
    @PUT("house_cooperation/contract")
    Observable<BaseApiResult<String>>  updateCoContract(
            @Query("id") String id,
            @Query("soId") String soId,
            @Query("state") int state
    );

    //上传文件多图
    @Multipart
    @POST("sissfile/upload/file/list/watermark")
    Observable<BaseResult<SissFileVO>> uploadFileWatermark(
            @Part MultipartBody.Part[] files,
            @Query("license_no") String license_no);
    //获得合作合同的显示界面
    @GET("house_cooperation/cooperationcontract")
    Observable<BaseApiResult<AppCooperationContract>>  getCooperationcontract(
            @Query("abpId") String abpId
    );

    //更新合同信息
    @PUT("contract/update")
    Observable<BaseApiResult<String>>  updatecontract(
            @Body CustomRequestBody body
    );
    //制作pdf
    @POST("contract/add")
    Observable<BaseApiResult<String>>  addContract(
            @Body CustomRequestBody body
    );

    /**
     * Posts to the bare "contract" path, the same path getContract reads with GET. Retrofit keeps
     * the two apart only by HTTP method. addContract posts to "contract/add" instead, so choosing
     * the wrong declaration sends the same CustomRequestBody to a different server handler.
     */
    @POST("contract")
    Observable<BaseApiResult<String>> addContractPdf(
            @Body CustomRequestBody body
    );
    //制作买卖的佣金见证
    @POST("contract/pdf")
    Observable<BaseApiResult<SissFileVO>>  makeSellerCommission(
            @Body CustomRequestBody body
    );

    //制作买卖的委托证明
    @POST("contract/makePdf5")
    Observable<BaseApiResult<SissFileVO>>  makeBuyerCommission(
            @Body CustomRequestBody body
    );
   //制作买卖的际遇证
    @POST("contract/makePdf3")
    Observable<BaseApiResult<SissFileVO>>  makeBuyerImpo(
            @Body CustomRequestBody body
    );

    //制作买卖的际遇证
    @POST("contract/makePdf4")
    Observable<BaseApiResult<SissFileVO>>  makeSellerImpo(
            @Body CustomRequestBody body
    );
    //添加中间合同
    @POST("contract/makePdf2")
    Observable<BaseApiResult<SissFileVO>>  makeMiddleContract(
            @Body CustomRequestBody body
    );

    //获取买卖委托合同
    @GET("house_business/getHouseBusinessRecordInfo")
    Observable<BaseApiResult<HouseBusinessRecord>>  getHouseBusinessRecordInfo(
            @Query("ahbpId") String ahbpId
    );
    //获取求购委托合同
    @GET("demand_business/getDemandBusinessRecordInfo")
    Observable<BaseApiResult<DemandBusinessRecord>>  getDemandBusinessRecordInfo(
            @Query("adbpId") String adbpId
    );
    //获取买卖合作合同
    @GET("house_cooperation/getHouseCooperationBusinessRecordInfo")
    Observable<BaseApiResult<BusinessRecord>>  getHouseCooperationBusinessRecordInfo(
            @Query("ahbId") String ahbId,
            @Query("spId") String spId
    );
    //租赁委托合同
    @GET("lease_business/getLeaseBusinessRecordInfo")
    Observable<BaseApiResult<LeaseBusinessRecord>> getLeaseBusinessRecordInfo(@Query("albpId") String albpId);



    //获取租赁委托
    @GET("rent_business/getRentBusinessRecordInfo")
    Observable<BaseApiResult<RentBusinessRecord>> getRentBusinessRecordInfo(
            @Query("arbpId") String arbpId
    );
    //搜索推荐会员
    @GET("app_person/getCommissionBrokerInfo")
    Observable<BaseApiResult<DemandCommissionBroker>> getCommissionBrokerInfo(
            @Query("spId") String spId

    );

    //获取租赁意向源
    @GET("lease_business/getLeaseRecommendRent")
    Observable<BaseApiResult<RentBusinessResource>>  getLeaseRecommendRent(
            @Query("albpId") String abpId
    );
    //设置租赁跳转意向源
    @GET("lease_business/traderent")
    Observable<BaseApiResult<String>>  setTraderent(
            @Query("albpId") String abpId,
            @Query("arbpId") String arbpId,
            @Query("arrId") String arrId,
            @Query("rentType") int lease_type
    );

    //获取租赁看房记录
    @GET("lease_business/getLeaseTakelookRecord")
    Observable<BaseResult<LeaseTakelookRecord>>  getLeaseTakelookRecord(
            @Query("albpId") String abpId
    );

    //获取业务出租和租赁受托
    @GET("rent_business/getBusinessRent")
    Observable<BaseApiResult<RentResource>>  getBusinessRent(
            @Header("userName") String userName,
            @Header("token") String token,
            @Query("arbpId") String arbpId
    );


    /**
     * Lists viewing appointments for one lease business, keyed by albpId. The reply is a
     * BaseResult of LeaseTakeLookAppointment, the same bean getHouseTakelookAppointment parses for
     * house business.
     */
    @GET("lease_business/getLeaseTakelookAppointment")
    Observable<BaseResult<LeaseTakeLookAppointment>>getLeaseTakelookAppointment(
            @Query("albpId") String albpId
    );

    /**
     * Reads a single viewing record by ltlrId into BaseApiResult<LeaseTakelookRecord>.
     * getLeaseTakelookRecord parses the same bean but wraps it in BaseResult, so callers must
     * unwrap the two replies through different wrapper types.
     */
    @GET("lease_business/getLeaseTakeLookDetail")
    Observable<BaseApiResult<LeaseTakelookRecord>>  getLeaseTakeLookDetail(
            @Query("ltlrId") String ltlrId
    );

    //取消看房委托
    @GET("lease_business/deleteLeaseTakeLookRecord")
    Observable<BaseApiResult<String>> deleteLeaseTakeLookRecord(
            @Header("userName") String userName,
            @Header("token") String token,
            @Query("id") String id
    );
    //房源取消看房委托
    @GET("takelook/deleteHouseCooperationTakeLook")
    Observable<BaseApiResult<String>> deleteHouseCooperationTakeLook(
            @Query("id") String id
    );

    //取消求购看房委托
    @GET("takelook/deleteDemandCooperationTakeLook")
    Observable<BaseApiResult<String>> deleteDemandCooperationTakeLook(
            @Query("id") String id
    );

    /**
     * Deletes through a GET, with both values in the query string. type is a primitive int, so it
     * is always sent, even as type=0 when the caller passes zero. The cooperation deletes above
     * send no such discriminator.
     */
    @GET("takelook/deleteDemandTakeLook")
    Observable<BaseApiResult<String>> deleteDemandTakeLook(
            @Query("id") String id,
            @Query("type") int type

    );


    //房源取消委托
    @GET("house_business/deleteHouseBusiness")
    Observable<BaseApiResult<String>> deleteHouseBusiness(
            @Query("ahbpId") String ahbpId
    );
    //求购取消委托
    @GET("demand_business/deleteDemandBusiness")
    Observable<BaseApiResult<String>> deleteDemandBusiness(
            @Query("adbpId") String adbpId
    );


    /**
     * Changes state through a GET, with id and state as query parameters. state is a primitive int
     * and can never be omitted, so a caller that passes 0 still sends state=0 explicitly.
     */
    @GET("lease_business/updateLeaseTakeLookAppointmentState")
    Observable<BaseApiResult<String>> updateLeaseTakeLookAppointmentState(
            @Query("id") String id,
            @Query("state") int state
            //0未反馈 1无效信息 2有效信息
    );

    //租赁发布看房记录
    @POST("takelook/insertTakeLookRecord")
    Observable<BaseApiResult<String>> insertTakeLookRecord(
            @Body CustomRequestBody body
    );

    //求购发布看房记录
    @POST("takelook/insertDemandTakeLookRecord")
    Observable<BaseApiResult<String>> insertDemandTakeLookRecord(
            @Body CustomRequestBody body
    );

    //租赁发布看房详情
    @GET("takelook/getTakeLookRecord")
    Observable<BaseResult<TakeLookBean>>  getTakeLookRecord(
            @Query("ahbpId") String ahbpId
    );

    /**
     * Uses a house_business path but parses into LeaseTakeLookAppointment. Any change to that
     * bean's fields therefore affects house and lease appointment lists alike.
     */
    @GET("house_business/getHouseTakelookAppointment")
    Observable<BaseResult<LeaseTakeLookAppointment>>  getHouseTakelookAppointment(
            @Query("ahbpId") String ahbpId
    );


    //队员点击合作接受
    @POST("takelook/insertHouseCooperationTakeLook")
    Observable<BaseApiResult<String>> insertHouseCooperationTakeLook(
            @Body CustomRequestBody body
    );
    //队员点击合作拒绝
    @POST("takelook/updateHouseCooperationTakeLook")
    Observable<BaseApiResult<String>> updateHouseCooperationTakeLook(
            @Query("ahcrId")  String ahcrId,
            @Query("state") int state
    );


    //求购合作点击接受
    @POST("takelook/insertDemandCooperationTakeLook")
    Observable<BaseApiResult<String>> insertDemandCooperationTakeLook(
            @Body CustomRequestBody body
    );
    //求购合作点击拒绝
    @POST("takelook/updateDemandCooperationTakeLook")
    Observable<BaseApiResult<String>> updateDemandCooperationTakeLook(
            @Query("adcrId")  String adcrId,
            @Query("state") int state
    );

    //求购方获取委托详情
    @GET("buyer_demand/getDemandDetailByAbdId")
    Observable<BaseApiResult<BuyerDemand>>  getDemandDetailByAbdId(
            @Query("abdId") String abdId
    );
    //业务方获取委托详情
    @GET("buyer_demand/getDemandDetailByAbdIdOffline")
    Observable<BaseApiResult<BuyerDemand>>  getDemandDetailByAbdIdOffline(
            @Query("abdId") String abdId
    );

    /**
     * Looks up one lease resource by alrId. The declaration below differs only by its Offline path
     * suffix. Both parse into LeaseResource, so the result type alone does not show which endpoint
     * produced it, and callers must pick the variant that matches the record.
     */
    @GET("webAppLeaseResource/getLeaseResourceByAlrId")
    Observable<BaseApiResult<LeaseResource>>  getLeaseResourceByAlrId(
            @Query("alrId") String alrId
    );

    /**
     * Offline twin of getLeaseResourceByAlrId, with the same alrId key and result type; only the
     * path differs. The same online/offline pairing is used by getRentDetailByArrId,
     * getHouseDetailByAhrId and getDemandDetailByAbdId.
     */
    @GET("webAppLeaseResource/getLeaseResourceByAlrIdOffline")
    Observable<BaseApiResult<LeaseResource>>  getLeaseResourceByAlrIdOffline(
            @Query("alrId") String alrId
    );

    //根据arrId查询出租详情
    @GET("webAppRentResource/getRentDetailByArrId")
    Observable<BaseApiResult<RentDetail>>  getRentDetailByArrId(
            @Query("arrId") String arrId
    );

    //根据arrId查询出租详情
    @GET("webAppRentResource/getRentDetailByArrIdOffline")
    Observable<BaseApiResult<RentDetail>>  getRentDetailByArrIdOffline(
            @Query("arrId") String arrId
    );
    //设置租赁跳转出租
    @GET("rent_business/tradelease")
    Observable<BaseApiResult<String>>  setTradelease(
            @Query("arbpId") String arbpId,
            @Query("albpId") String albpId,
            @Query("alrId") String alrId,
            @Query("leaseType") int lease_type
    );

    //查询房东对商户的看房点评
    @GET("lease_business/getTakeLookLandlordCommentBroker")
    Observable<BaseApiResult<SellerCommentBean>>  getTakeLookLandlordCommentBroker(
            @Query("id") String id

    );

    /**
     * Posts a caller-built filter body and parses a LeasePageResult. This declaration and the two
     * after it share request and response types and differ only by path suffix (online, offline,
     * none). The same body can therefore be sent to any of them without changing the parsing code.
     */
    @POST("app_admin/lease_resource/online")
    Observable<LeasePageResult>  filterAppLeaseResourceOnline(
            @Body RequestBody body

    );

    /**
     * Offline lease search. It takes the same RequestBody and returns the same LeasePageResult as
     * the online variant, so only the path decides which records the server searches.
     */
    @POST("app_admin/lease_resource/offline")
    Observable<LeasePageResult>  filterAppLeaseResourceOffline(
            @Body RequestBody body
    );

    /**
     * Lease search on the bare app_admin/lease_resource path. Its body and result types match the
     * online and offline variants above.
     */
    @POST("app_admin/lease_resource")
    Observable<LeasePageResult>  filterOrganAppLeaseResource(
            @Body RequestBody body
    );

    /**
     * The rent searches mirror the lease ones. Each takes a RequestBody and parses a
     * RentPageResult. Here they are declared bare, offline, online, the reverse of the lease
     * order, so match by path rather than by position.
     */
    @POST("app_admin/rent_resource")
    Observable<RentPageResult>  filterOrganAppRentResource(
            @Body RequestBody body
    );

    /**
     * Offline rent search. Its body and reply are interchangeable with the bare and online rent
     * variants beside it.
     */
    @POST("app_admin/rent_resource/offline")
    Observable<RentPageResult>  filterOrganAppRentResourceOffline(
            @Body RequestBody body
    );

    /**
     * Online rent search, completing the three rent paths that share RentPageResult.
     */
    @POST("app_admin/rent_resource/online")
    Observable<RentPageResult>  filterOrganAppRentResourceOnline(
            @Body RequestBody body
    );

    //查询房东对商户的点评
    @GET("lease_business/getLandlordCommentBroker")
    Observable<BaseApiResult<SellerCommentBean>>  getLandlordCommentBroker(
            @Query("spId") String spId,
            @Query("ltlrId") String ltlrId,
            @Query("albpId") String aId,
            @Query("comment_type") int comment_type
    );
    //查询某个商户的商户评价
    @GET("lease_business/getBrokerCommentLandlord")
    Observable<BaseApiResult<BrokerCommentBean>>  getBrokerCommentLandlord(
            @Query("spId") String spId,
            @Query("ltlrId") String ltlrId,
            @Query("albpId") String albpId,
            @Query("comment_type") int comment_type
    );

    /**
     * district is the only filter. If it is null, Retrofit leaves it out and the GET goes to the
     * path with no query string.
     */
    @GET("lease_business/lease/office")
    Observable<BaseResult<LeaseManagementOffice>> getLeaseoffice(@Query("district") String district);

    //查询出租业务
    @POST("rent_business/filterAppRentBusiness")
    Observable<BaseResult<RentBusiness>>  filterAppRentBusiness(
            @Body RequestBody body

    );
    //查询租赁业务
    @POST("lease_business/filterAppLeaseBusiness")
    Observable<BaseResult<LeaseBusiness>>  filterAppLeaseBusiness(
            @Body RequestBody body
    );

    //查询买卖业务
    @POST("house_business/filterAppHouseBusiness")
    Observable<HouseBusinessPageResult>  getAppHouseBusiness(
            @Body RequestBody body

    );

    //查询求购业务
    @POST("demand_business/filterAppDemandBusiness")
    Observable<DemandBusinessPageResult>  filterAppDemandBusiness(
            @Body RequestBody body
    );


    //查询合作方发布看房记录
    @POST("house_cooperation/boss/getHouseCooperationBusiness")
    Observable<HouseBusinessCooPageResult> getHouseCooperationBusiness(

            @Body RequestBody jsonObject
    );



    //查询看房记录
    @GET("takelook/getHouseTakeLookDetail")
    Observable<BaseApiResult<HouseTakeLookDetail>>getHouseTakeLookDetail(
            @Query("id") String ids,
            @Query("type") int type
    );
    // 查询某看房记录
    @GET("house_cooperation/getHouseCooperationDetail")
    Observable<BaseResult<HouseCooperationDetailResult>>getHouseCooperationDetail(
            @Query("ahcrId") String ahcrId
    );

    // 查询某看房记录
    @GET("takelook/getHouseCooperationTakeLookDetail")
    Observable<BaseApiResult<HouseCooTakeLookModel>>getHouseCooperationTakeLookDetail(
            @Query("ahcrId") String ahcrId
    );

    // 查询房源合作的委托历史记录
    @GET("takelook/getHouseCooperationTakeLook")
    Observable<BaseResult<HouseCooperationTakeLookRecord>> getHouseCooperationTakeLook(
        @Query("acbId") String acbId
    );

    // 查询求购合作的委托历史记录
    @GET("takelook/getDemandCooperationTakeLook")
    Observable<BaseResult<DemandCooperationTakeLookRecord>> getDemandCooperationTakeLook(
        @Query("acbId") String acbId
    );

    /**
     * Reads one renter viewing comment by id into BaseApiResult<SellerCommentBean>. The appComment
     * reads below put the same bean in BaseResult, so the two reply shapes need different
     * unwrapping.
     */
    @GET("rent_business/getTakeLookRenterCommentBroker")
    Observable<BaseApiResult<SellerCommentBean>>  getTakeLookRenterCommentBroker(
            @Query("id") String id
    );

    //查询求租的评论
    @GET("appComment/getTakeLookBuyerCommentBroker")
    Observable<BaseResult<SellerCommentBean>> getTakeLookBuyerCommentBroker(@Query("atlrId") String atlrId);


    //查询求售的评论
    @GET("appComment/getTakeLookBrokerCommentBuyer")
    Observable<BaseResult<BrokerCommentBean>> getTakeLookBrokerCommentBuyer(@Query("spId") String spId,@Query("atlrId") String atlrId,@Query("takelook_type") int takelook_type);

    /**
     * Fetches a broker-on-renter comment by spId and id under rent_business, parsed into
     * BaseApiResult<BrokerCommentBean>. The next declaration is its lease_business twin.
     */
    @GET("rent_business/getTakeLookBrokerCommentRenter")
    Observable<BaseApiResult<BrokerCommentBean>> getTakeLookBrokerCommentRenter(@Query("spId") String spId,@Query("id") String id);

    /**
     * Lease-side twin of getTakeLookBrokerCommentRenter. It uses the same two query keys and
     * result type, with only the path prefix differing.
     */
    @GET("lease_business/getTakeLookBrokerCommentLandlord")
    Observable<BaseApiResult<BrokerCommentBean>> getTakeLookBrokerCommentLandlord(@Query("spId") String spId,@Query("id") String id);

    //查看出租关于某个商户的评价
    @GET("rent_business/getBrokerCommentRenter")
    Observable<BaseApiResult<BrokerCommentBean>>  getBrokerCommentRenter(@Query("spId") String spId,@Query("ltlrId") String ltlrId,@Query("arbpId") String arbpId,@Query("comment_type") int comment_type);

    //租赁插入手动插入点评记录
    @POST("lease_business/insertBrokerCommentLandlord")
    Observable<BaseApiResult<String>>  insertBrokerCommentLandlord(@Query("spId") String spId,
                                                                   @Query("ltlrId") String ltlrId,
                                                                   @Query("alId") String alId,
                                                                   @Query("albpId") String albpId,
                                                                   @Query("score") double score,
                                                                   @Query("content") String content,
                                                                   @Query("comment_type") int comment_type
    );

    /**
     * Sends every comment field as a URL query parameter on a POST with no body, including the
     * free-text content, which Retrofit URL-encodes. score is a double sent in its string form, so
     * 4.5 goes out as score=4.5 and 5 as score=5.0. This mirrors insertBrokerCommentLandlord, with
     * arId and arbpId in place of alId and albpId.
     */
    @POST("rent_business/insertBrokerCommentRenter")
    Observable<BaseApiResult<String>>  insertBrokerCommentRenter(@Query("spId") String spId,
                                                                  @Query("ltlrId") String ltlrId,
                                                                  @Query("arId") String arId,
                                                                  @Query("arbpId") String arbpId,
                                                                  @Query("score") double score,
                                                                  @Query("content") String content,
                                                                  @Query("comment_type") int comment_type
    );

    //查询租客对商户的点评
    @GET("rent_business/getRenterCommentBroker")
    Observable<BaseApiResult<SellerCommentBean>>  getRenterCommentBroker(@Query("spId") String spId,
                                                                         @Query("ltlrId") String ltlrId,
                                                                         @Query("arbpId") String arbpId,
                                                                         @Query("comment_type") int comment_type
    );


    /**
     * Rent counterpart of getLeaseTakelookAppointment. It is keyed by arbpId and parses a
     * BaseResult of RentTakeLookAppointment.
     */
    @GET("rent_business/getRentTakelookAppointment")
    Observable<BaseResult<RentTakeLookAppointment>>getRentTakelookAppointment(
            @Query("arbpId") String arbpId
    );

    /**
     * Fetches a single rent viewing record by ltlrId into BaseApiResult<RentTakelookRecord>.
     * getRentTakelookRecord just below wraps the same bean in BaseResult.
     */
    @GET("rent_business/getRentTakeLookDetail")
    Observable<BaseApiResult<RentTakelookRecord>>  getRentTakeLookDetail(
            @Query("ltlrId") String ltlrId
    );

    //出租租赁看房明细
    @GET("rent_business/getRentTakelookRecord")
    Observable<BaseResult<RentTakelookRecord>>  getRentTakelookRecord(
            @Query("arbpId") String arbpId
    );

    /**
     * Declares userName and token as request headers. Like the other rent_business calls that
     * carry them, it makes the caller supply both values on every call. The reply is a single
     * IntentionLease.
     */
    @GET("rent_business/getRentIntentionLease")
    Observable<BaseApiResult<IntentionLease>>  getRentIntentionLease(
            @Header("userName") String userName,
            @Header("token") String token,
            @Query("arbpId") String arbpId
    );


    /**
     * Returns a LeaseResource for a rent business. It mirrors getLeaseRecommendRent, which returns
     * a RentBusinessResource for a lease business.
     */
    @GET("rent_business/getRentRecommendLease")
    Observable<BaseApiResult<LeaseResource>>  getRentRecommendLease(
            @Query("arbpId") String arbpId
    );
    //取消出租委托
    @GET("rent_business/deleteRentBusiness")
    Observable<BaseApiResult<String>> deleteRentBusiness(
            @Header("userName") String userName,
            @Header("token") String token,
            @Query("arbpId") String arbpId
           );


    @GET("rent_business/updateRenterCommissionContractState")
    Observable<BaseApiResult<String>>  updateRenterCommissionContractState(
            @Header("userName") String userName,
            @Header("token") String token,
            @Query("id") String arbpId,
            @Query("state") int state
    );

    //查询出租合同
    @GET("rent_business/getRenterCommissionContract")
    Observable<BaseApiResult<AppRenterCommissionContract>>  getRenterCommissionContract(
            @Header("userName") String userName,
            @Header("token") String token, @Query("arbpId") String arbpId
    );
    /**
     * Takes the same two headers and arbpId key as getRenterCommissionContract just above. Only
     * the path and the parsed type, ContractUserInfo, differ.
     */
    @GET("rent_business/getRenterCommissionRenterInfo")
    Observable<BaseApiResult<ContractUserInfo>>  getRenterCommissionRenterInfo(
            @Header("userName") String userName,
            @Header("token") String token, @Query("arbpId") String arbpId
    );

    //商户对房源委托点评
    @POST("appComment/insertBrokerCommentBroker")
    Observable<BaseApiResult<String>>  insertBrokerCommentBroker(
            @Query("spId") String spId,
            @Query("be_comment_sp_id") String be_comment_sp_id,
                                                             @Query("atlrId") String atlrId,
                                                             @Query("acbId") String acbId,
                                                                 @Query("house_true_score") float house_true_score,
                                                                 @Query("satisfaction_score") float satisfaction_score,
                                                                 @Query("profession_score") float profession_score,
                                                                 @Query("content") String content,
                                                                 @Query("takelook_type") int takelook_type,
                                                                 @Query("comment_type") int comment_type,
                                                                 @Query("cooperation_type") int cooperation_type
    );
    //查询商户对合作委托的求房点评
    @GET("appComment/getBrokerCommentBroker")
    Observable<BaseResult<SellerCommentBean>>  getBrokerCommentBroker(
            @Query("spId") String spId,
            @Query("atlrId") String atlrId,
            @Query("acbId") String acbId,
            @Query("comment_type") int comment_type,
            @Query("cooperation_type") int cooperation_type
    );
//获得求售点评商户
    @GET("appComment/getSellerCommentBroker")
    Observable<BaseResult<SellerCommentBean>>  getSellerCommentBroker(
            @Query("spId") String spId,
            @Query("atlrId") String atlrId,
            @Query("ahbpId") String ahbpId,
            @Query("comment_type") int comment_type,
            @Query("takelook_type") int take_look_type
    );

    //获得商户对商户添加额外意见
    @POST("appComment/insertAdditionalComment")
    Observable<BaseApiResult<String>> insertAdditionalComment(
            @Query("acrId") String acrId,
            @Query("content") String content,
            @Query("comment_type") int comment_type
    );

    //获得购房人增加点评
    @POST("appComment/insertBuyerComment")
    Observable<BaseApiResult<String>> insertBuyerComment(
            @Query("spId") String spId,
            @Query("atlrId") String atlrId,
            @Query("adbpId") String adbpId,
            @Query("score") float score,
            @Query("content") String content,
            @Query("comment_type") int comment_type,
            @Query("takelook_type") int takelook_type
    );
    //获得求售人添加点评
    @POST("appComment/insertSellerComment")
    Observable<BaseApiResult<String>> insertSellerComment(
            @Query("spId") String spId,
            @Query("atlrId") String atlrId,
            @Query("ahbpId") String ahbpId,
            @Query("score") float score,
            @Query("content") String content,
            @Query("comment_type") int comment_type,
            @Query("takelook_type") int takelook_type
    );

    //获取房源详情
    @GET("house_resource/getHouseDetailByAhrId")
    Observable<BaseApiResult<HouseResource>> getHouseDetailByAhrId(@Query("ahrId") String ahrId);
    /**
     * Offline twin of getHouseDetailByAhrId. It uses the same ahrId key and HouseResource result;
     * only the path suffix selects the offline record.
     */
    @GET("house_resource/getHouseDetailByAhrIdOffline")
    Observable<BaseApiResult<HouseResource>> getHouseDetailByAhrIdOffline(@Query("ahrId") String ahrId);

    //获取房源核验结果
    @GET("house_resource/check_house/result")
    Observable<BaseApiResult<CheckHouseResult>> getCheckHouseResult(@Query("ahrId") String ahrId);

    //获取租赁房源核验结果
    @GET("lease_resource/check_house/result")
    Observable<BaseApiResult<CheckHouseResult>> getCheckLeaseResult(@Query("alrId") String alrId);

    //删除线下房源
    @GET("house_resource/deleteOfflineHouseResource")
    Observable<BaseApiResult<String>> deleteOfflineHouseResource(@Query("id") String id);

    //删除线下租赁
    @GET("leaseresource_offline/deleteLeaseOffline")
    Observable<BaseApiResult<String>> deleteLeaseOffline(@Query("id") String id);

    //删除线下出租
    @GET("rentresource_offline/deleteRentOffline")
    Observable<BaseApiResult<String>> deleteRentOffline(@Query("id") String id);

    //通过业务方搜索线上求购
    @POST("app_admin/buyer_demand/online")
    Observable<DemandPageResult> filterAppDemandResourceOnline(@Body RequestBody body);

    //通过业务方搜索线下求购
    @POST("app_admin/buyer_demand/offline")
    Observable<DemandPageResult> filterAppDemandResourceOffline(@Body RequestBody body);

    //搜索机构求购
    @POST("app_admin/buyer_demand")
    Observable<DemandPageResult> filterAppOrganDemandResource(@Body RequestBody body);

    //删除线下求购
    @GET("buyerdemand_offline/deleteOfflineDemand")
    Observable<BaseApiResult<String>> deleteOfflineDemand(@Query("id") String abdId);
    //通过boss搜索线上房源
    @POST("app_admin/house_resource/online")
    Observable<PageResult> filterAppHouseResourceOnline(@Body RequestBody body);
    //通过boss搜索线下房源
    @POST("app_admin/house_resource/offline")
    Observable<PageResult> filterAppHouseResourceOffline(@Body RequestBody body);
    //通过boss搜索房源
    @POST("app_admin/house_resource")
    Observable<PageResult> filterAppHouseResource(@Body RequestBody body);

    //隐藏房源
    @PUT("app_admin/house/hide")
    Observable<BaseApiResult<String>> hideHouse(
            @Query("ahrId") String ahrId,
            @Query("hide") Integer hide,
            //1 boss
            @Query("house_type") Integer house_type
    );

    //隐藏租赁
    @PUT("app_admin/lease/hide")
    Observable<BaseApiResult<String>> hideLease(
            @Query("alrId") String alrId,
            @Query("hide") Integer hide,
            //1 boss
            @Query("lease_type") Integer lease_type
    );

    //隐藏出租
    @PUT("app_admin/rent/hide")
    Observable<BaseApiResult<String>> hideRent(
            @Query("arrId") String arrId,
            @Query("hide") Integer hide,
            //1 boss
            @Query("rent_type") Integer rent_type
    );

    //隐藏求购
    @PUT("app_admin/demand/hide")
    Observable<BaseApiResult<String>> hideDemand(
            @Query("abdId") String abdId,
            @Query("hide") Integer hide,
            //1 boss
            @Query("demand_type") Integer demand_type
    );

    //boss查询所有买卖业务
    @POST("app_admin/business_record")
    Observable<PageResult> filterAppHouseBusiness(@Body RequestBody body);

    /**
     * Lists house business history for one spId, parsed as a BaseResult of HouseBusiness. The
     * demand and rent history calls below follow the same spId pattern.
     */
    @GET("house_business/getHouseBusinessHistory")
    Observable<BaseResult<HouseBusiness>> getHouseBusinessHistory(@Query("spId") String spId);

    /**
     * Demand-side history, keyed by spId like the house history above and parsed as a BaseResult
     * of DemandBusiness.
     */
    @GET("demand_business/getDemandBusinessHistory")
    Observable<BaseResult<DemandBusiness>> getDemandBusinessHistory(@Query("spId") String spId);

    /**
     * Rent-side history. Unlike the house and demand history calls, it also requires userName and
     * token headers from the caller.
     */
    @GET("rent_business/getRentBusinessHistory")
    Observable<BaseResult<RentBusiness>> getRentBusinessHistory(@Header("userName") String userName,
                                                                @Header("token") String token,
                                                                @Query("spId") String spId);

    /**
     * Lists demand viewing appointments keyed by adbpId, parsed as a BaseResult of
     * DemandTakeLookAppointment. It is the demand counterpart of the lease and rent appointment
     * lookups.
     */
    @GET("demand_business/getDemandTakelookAppointment")
    Observable<BaseResult<DemandTakeLookAppointment>>getDemandTakelookAppointment(@Query("adbpId") String adbpId);

    //查询求购合作详情
    @GET("demand_cooperation/getDemandCooperationDetail")
    Observable<BaseResult<DemandCooperationDetailResult>>getDemandCooperationDetail(@Query("adcrId") String adcrId);
    //查询求购合作详情
    @GET("takelook/getDemandCooperationTakeLookDetail")
    Observable<BaseApiResult<DemandCooTakeLookModel>>getDemandCooperationTakeLookDetail(@Query("id") String id);
    //查询看房历史记录
    @GET("takelook/getDemandTakeLookDetail")
    Observable<BaseApiResult<DemandTakeLookDetail>>getDemandTakeLookDetail(@Query("id") String id, @Query("type") int type);
    //获取买卖的求购信息
    @GET("takelook/getDemandTakeLookRecord")
    Observable<BaseResult<DemandTakeLookModel>>getDemandTakeLookRecord(@Query("adbpId") String adbpId);

    //获取商户对某个买卖业务点评买方
    @GET("appComment/getBuyerCommentBroker")
    Observable<BaseResult<SellerCommentBean>>getBuyerCommentBroker(
            @Query("spId") String spId,
            @Query("atlrId") String atlrId,
            @Query("adbpId") String adbpId,
            @Query("comment_type") int comment_type,
            @Query("takelook_type") int take_look_type
    );

    //获取商户对某个求购业务的买方点评
    @GET("appComment/getBrokerCommentBuyer")
    Observable<BaseResult<BrokerCommentBean>>getBrokerCommentBuyer(
            @Query("spId") String spId,
            @Query("atlrId") String atlrId,
            @Query("adbpId") String adbpId,
            @Query("comment_type") int comment_type,
            @Query("takelook_type") int take_look_type
    );

    //获取商户对某个买卖业务点评卖方
    @GET("appComment/getBrokerCommentSeller")
    Observable<BaseResult<BrokerCommentBean>>getBrokerCommentSeller(
            @Query("spId") String spId,
            @Query("atlrId") String atlrId,
            @Query("ahbpId") String ahbpId,
            @Query("comment_type") int comment_type,
            @Query("takelook_type") int take_look_type
    );

    //新闻详情
    @GET("app_message/news/detail")
    Observable<BaseApiResult<AppTips>> getNewsDetail(@Query("id") String id);
    //机构成员模糊查询
    @GET("organ/search/organ/code/list")
    Observable<BaseResult<VagueSearchModel>> searchOrganByVague(@Query("name") String name);
    //添加合作机构审核查询公司
    @GET("app_organ/organ_info")
    Observable<BaseApiResult<AppPersonInfo>> getOrganInfo(@Query("name") String name);
    //添加合作机构
    @POST("app_organ/organ/cooperation")
    Observable<BaseApiResult<String>> insertCooperationOrgan(
            @Query("orgId") String orgId,
            @Query("period_from") String period_from,
            @Query("period_to") String period_to,
            @Query("invitation_code") String invitation_code
    );

    //Boss 查询买卖合作明细
    @POST("app_admin/house_cooperation")
    Observable<HouseCooperationPageResult>  filterHouseCooperationOrgan(
            @Body RequestBody body
    );
    //Boss 查询求购合作明细
    @POST("app_admin/demand_cooperation")
    Observable<DemandCooperationPageResult> filterDemandCooperationOrgan(
            @Body RequestBody body
    );



}
