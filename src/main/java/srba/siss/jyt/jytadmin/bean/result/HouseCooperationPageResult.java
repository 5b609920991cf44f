package srba.siss.jyt.jytadmin.bean.result;

import srba.siss.jyt.jytadmin.bean.HouseCooperationResult;

/**
 * Paged HouseCooperationResult rows: {code, message, data: {data: [...], total}}.
 */
public class HouseCooperationPageResult extends BaseApiResult<PageData<HouseCooperationResult>> {
}
