package srba.siss.jyt.jytadmin.bean;

import srba.siss.jyt.jytadmin.bean.result.BaseApiResult;
import srba.siss.jyt.jytadmin.bean.result.PageData;

/**
 * Paged HouseCooBusinessResult rows: {code, message, data: {data: [...], total}}.
 */
public class HouseBusinessCooPageResult extends BaseApiResult<PageData<HouseCooBusinessResult>> {
}
