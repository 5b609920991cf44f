package srba.siss.jyt.jytadmin.bean.result;

import srba.siss.jyt.jytadmin.bean.BuyerDemand;

/**
 * Paged BuyerDemand rows: {code, message, data: {data: [...], total}}.
 */
public class DemandPageResult extends BaseApiResult<PageData<BuyerDemand>> {
}
