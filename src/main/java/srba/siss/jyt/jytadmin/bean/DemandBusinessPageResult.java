package srba.siss.jyt.jytadmin.bean;

import srba.siss.jyt.jytadmin.bean.result.BaseApiResult;
import srba.siss.jyt.jytadmin.bean.result.PageData;

/**
 * Paged DemandBusiness rows: {code, message, data: {data: [...], total}}.
 */
public class DemandBusinessPageResult extends BaseApiResult<PageData<DemandBusiness>> {
}
