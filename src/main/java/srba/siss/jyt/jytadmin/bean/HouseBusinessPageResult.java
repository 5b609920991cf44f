package srba.siss.jyt.jytadmin.bean;

import srba.siss.jyt.jytadmin.bean.result.BaseApiResult;
import srba.siss.jyt.jytadmin.bean.result.PageData;

/**
 * Paged HouseBusiness rows: {code, message, data: {data: [...], total}}.
 */
public class HouseBusinessPageResult extends BaseApiResult<PageData<HouseBusiness>> {
}
